/*
 * Checks the message format of InstallException: the code, then "Install Error(code)", the error's
 * description, and a reference to the matching error constant in parentheses. Code 0 is refused
 * with IllegalArgumentException.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.install.InstallException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallExceptionTest {
    @Test
    public void messageCarriesCodeTextAndReference() {
        assertEquals("-9: Install Error(-9): The Play Store app is either not installed or not the official version."
                        + " (https://developer.android.com/reference/com/google/android/play/core/install/model/"
                        + "InstallErrorCode#ERROR_PLAY_STORE_NOT_FOUND)",
                new InstallException(-9).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new InstallException(0));
    }
}
