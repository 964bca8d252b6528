/*
 * Unit tests of FastIterableMap covering insertion order, iteration that tolerates removal,
 * putIfAbsent keeping the first value, and equality that depends on entry order.
 */
package util.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

public class FastIterableMapTest {

    /**
     * Maps each key to its index, so "b","a","c" gives b=0, a=1, c=2.
     */
    private static FastIterableMap<String, Integer> mapOf(String... keys) {
        FastIterableMap<String, Integer> map = new FastIterableMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.putIfAbsent(keys[i], i);
        }
        return map;
    }

    @Test
    public void keepsInsertionOrderAndSkipsEntriesRemovedDuringIteration() {
        FastIterableMap<String, Integer> map = mapOf("b", "a", "c");
        Iterator<Map.Entry<String, Integer>> it = map.iterator();
        assertEquals("b", it.next().getKey());
        // Removing "a" while the iterator sits after "b" returns its value 1; the iterator then
        // moves straight to "c", and a second remove finds nothing.
        assertEquals(Integer.valueOf(1), map.remove("a"));
        assertEquals("c", it.next().getKey());
        assertFalse(it.hasNext());
        assertNull(map.remove("a"));
        assertEquals("[b=0, c=2]", map.toString());
    }

    @Test
    public void putIfAbsentKeepsTheFirstValueAndFindsKeysByHash() {
        FastIterableMap<String, Integer> map = mapOf("k");
        // new String gives a distinct object, so the lookup goes by equals and hashCode, not
        // identity; the existing 0 is returned and the size stays 1.
        assertEquals(Integer.valueOf(0), map.putIfAbsent(new String("k"), 5));
        assertEquals(Integer.valueOf(0), map.findEntry("k").getValue());
        assertEquals(1, map.size);
    }

    @Test
    public void equalityFollowsTheEntries() {
        assertEquals(mapOf("x", "y"), mapOf("x", "y"));
        assertEquals(mapOf("x", "y").hashCode(), mapOf("x", "y").hashCode());
        assertNotEquals(mapOf("x", "y"), mapOf("x"));
        // Same entries in another order are unequal, so equality depends on insertion order.
        assertNotEquals(mapOf("x", "y"), mapOf("y", "x"));
    }
}
