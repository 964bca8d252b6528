/*
 * Tests that ContextProvider returns the context given to r_2 unchanged, and throws
 * NullPointerException instead of returning null when that context is null.
 */
package app.update;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import s1.r_2;

@RunWith(RobolectricTestRunner.class)
public class ContextProviderTest {
    @Test
    public void providesTheModulesContextOrThrows() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, new ContextProvider(new r_2(app)).a_8());
        assertThrows(NullPointerException.class, () -> new ContextProvider(new r_2(null)).a_8());
    }
}
