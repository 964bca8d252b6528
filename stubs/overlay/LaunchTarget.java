// Stand-in for the ad SDK's listener told when an ad's intent has been started.
package overlay;

public interface LaunchTarget {
    void onLaunched();
}
