/*
 * Adds a HashMap from key to linked entry so that lookups, inserts and removals skip IterableMap's
 * linear scan, while the linked list still gives insertion-ordered iteration. Every insertion and
 * removal here updates both the list and map.
 */
package util.collections;

import java.util.HashMap;

// Keeps a hash index of the entries so lookups don't walk the linked list
public final class FastIterableMap<K, V> extends IterableMap<K, V> {
    public final HashMap<K, Entry<K, V>> map = new HashMap<>();

    @Override
    public final Entry<K, V> findEntry(K key) {
        return this.map.get(key);
    }

    @Override
    public final V remove(K key) {
        // super.remove finds the entry through the overridden findEntry, so the key must still be
        // in map at that point; dropping it first would leave the entry linked.
        V remove = super.remove(key);
        this.map.remove(key);
        return remove;
    }

    /**
     * Appends at the tail and returns null when the key is new. For an existing key it returns the
     * stored value and leaves it unchanged. A LinkIterator made earlier stops at its old end, so
     * it never visits the appended entry.
     */
    public final V putIfAbsent(K key, V val) {
        Entry<K, V> findEntry = findEntry(key);
        if (findEntry != null) {
            return findEntry.value;
        }
        HashMap<K, Entry<K, V>> hashMap = this.map;
        IterableMap<K, V> iterableMap = this;
        Entry<K, V> entry = new Entry<>(key, val);
        iterableMap.size++;
        Entry<K, V> entry2 = iterableMap.tail;
        if (entry2 == null) {
            iterableMap.head = entry;
        } else {
            entry2.next = entry;
            entry.prev = entry2;
        }
        iterableMap.tail = entry;
        hashMap.put(key, entry);
        return null;
    }
}
