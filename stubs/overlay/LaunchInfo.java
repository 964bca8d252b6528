// Stand-in for the ad SDK's launch info: the intent an ad opens, and whether to start it from the ad's activity.
package overlay;

import android.content.Intent;

public class LaunchInfo {
    public Intent intent;
    public boolean preferActivityContext;
    public LaunchTarget target;
}
