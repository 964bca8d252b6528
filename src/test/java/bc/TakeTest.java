package bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TakeTest {
    @Test
    public void takesAtMostTheFirstCharacters() {
        assertEquals("ab", q_2.c0("abc", 2));
        assertEquals("abc", q_2.c0("abc", 5));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> q_2.c0("abc", -1));
        assertEquals("Requested character count -1 is less than zero.", e.getMessage());
    }
}
