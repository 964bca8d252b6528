/*
 * Tests that ScopedProvider calls its wrapped provider once, caches the result even when it is
 * null, and then drops the provider reference. It also checks that a recursive call made during
 * the first get, which returns a different value, raises IllegalStateException.
 */
package app.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import a8.p;

import org.junit.Test;

public class ScopedProviderTest {
    @Test
    public void providesOnceCachesAndRejectsRecursiveDifferentResult() {
        // Counts calls to the delegate. A cached null must not cause a second call.
        int[] calls = {0};
        ScopedProvider<Object> scoped = new ScopedProvider<>(new p<Object>(null) {
            @Override
            public Object get() {
                calls[0]++;
                return super.get();
            }
        });

        assertNull(scoped.get());
        assertNull(scoped.get());
        assertEquals(1, calls[0]);
        assertNull(scoped.provider);

        int[] depth = {0};
        ScopedProvider<?>[] self = new ScopedProvider<?>[1];
        self[0] = new ScopedProvider<>(new p<Object>("outer") {
            @Override
            public Object get() {
                // The outer call (depth 0) calls back into the same scoped provider. That inner
                // call (depth 1) returns "inner", and then the outer call returns "outer". Because
                // the two values differ, the error lists "inner" first and "outer" second.
                return depth[0]++ == 0 && self[0].get() != null ? super.get() : "inner";
            }
        });

        IllegalStateException e = assertThrows(IllegalStateException.class, self[0]::get);
        assertEquals("Scoped provider was invoked recursively returning different results: inner & outer."
                + " This is likely due to a circular dependency.", e.getMessage());
    }
}
