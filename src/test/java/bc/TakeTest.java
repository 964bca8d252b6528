/*
 * Checks that Strings.take returns at most the requested number of leading characters, returns the
 * whole string when the count exceeds its length, and rejects a negative count with a message
 * naming the count.
 */
package bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TakeTest {
    @Test
    public void takesAtMostTheFirstCharacters() {
        assertEquals("ab", Strings.take("abc", 2));
        assertEquals("abc", Strings.take("abc", 5));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> Strings.take("abc", -1));
        assertEquals("Requested character count -1 is less than zero.", e.getMessage());
    }
}
