// Stand-in for the Play Store update service's callback: c3 is onCompleteUpdate, B2 is onRequestInfo.
package b8;

import android.os.Bundle;

public abstract class i_2 {
    public abstract void c3(Bundle extras);

    public abstract void B2(Bundle extras);
}
