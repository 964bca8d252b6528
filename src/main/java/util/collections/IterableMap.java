/*
 * Keeps key/value entries in a doubly linked list in insertion order, which can be iterated while
 * entries are being removed. head, tail and size describe the list. iterator() registers each
 * AscendingIterator in the weak iterators map, and remove() tells every registered listener about
 * the entry before unlinking it, so each can move its cursor off. Lookups scan from head unless a
 * subclass such as FastIterableMap overrides findEntry.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Entry<K, V> head;
    /**
     * Weak keys let iterators that are no longer reachable drop out without being unregistered;
     * the Boolean values are only stored, never read.
     */
    public final WeakHashMap<RemoveListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Kept in step by remove and by inserting subclasses such as FastIterableMap.putIfAbsent.
     */
    public int size = 0;
    public Entry<K, V> tail;

    public static final class AscendingIterator<K, V> extends LinkIterator<K, V> {
        public AscendingIterator(Entry<K, V> entry, Entry<K, V> entry2) {
            super(entry, entry2);
        }

        @Override
        public final Entry<K, V> moveLeft(Entry<K, V> entry) {
            return entry.prev;
        }

        @Override
        public final Entry<K, V> moveRight(Entry<K, V> entry) {
            return entry.next;
        }
    }

    /**
     * Mirror of AscendingIterator: moving right follows prev toward head, and onRemove's step back
     * follows next.
     */
    public static final class DescendingIterator<K, V> extends LinkIterator<K, V> {
        public DescendingIterator(Entry<K, V> entry, Entry<K, V> entry2) {
            super(entry, entry2);
        }

        @Override
        public final Entry<K, V> moveLeft(Entry<K, V> entry) {
            return entry.next;
        }

        @Override
        public final Entry<K, V> moveRight(Entry<K, V> entry) {
            return entry.prev;
        }
    }

    /**
     * Walks from cursor up to and including end, both fixed at creation, so entries added beyond
     * end afterwards are never visited. Subclasses choose the direction through moveRight and
     * moveLeft.
     */
    public abstract static class LinkIterator<K, V> extends RemoveListener<K, V> implements Iterator {
        public Entry<K, V> cursor;
        public Entry<K, V> end;

        public LinkIterator(Entry<K, V> entry, Entry<K, V> entry2) {
            this.end = entry2;
            this.cursor = entry;
        }

        public abstract Entry<K, V> moveLeft(Entry<K, V> entry);

        public abstract Entry<K, V> moveRight(Entry<K, V> entry);

        @Override
        public final Object next() {
            // Returns the current entry and moves on. Once the returned entry is end, or end is
            // null, the cursor becomes null and hasNext turns false. On an empty map both start as
            // null, so hasNext is false from the start.
            Entry<K, V> entry = this.cursor;
            Entry<K, V> entry2 = null;
            Entry<K, V> entry3;
            if (entry != this.end) {
                entry3 = this.end;
                if (entry3 != null) {
                    entry2 = moveRight(entry);
                }
            }
            this.cursor = entry2;
            return entry;
        }

        @Override
        public final boolean hasNext() {
            return this.cursor != null;
        }

        @Override
        public final void onRemove(Entry<K, V> entry) {
            // Removing the only entry still to be visited ends the walk. Otherwise a removed end
            // is pulled back one step, and a removed cursor moves one step on unless it is now
            // end. Example: for A,B,C ascending with cursor B and end C, removing B moves the
            // cursor to C, while removing C instead makes end B, so B is the last entry returned.
            // This relies on remove() calling here while the entry's links still point at its
            // neighbours.
            if (this.end == entry && entry == this.cursor) {
                this.end = null;
                this.cursor = null;
            }
            Entry<K, V> entry2 = this.end;
            if (entry2 == entry) {
                this.end = moveLeft(entry2);
            }
            if (this.cursor == entry) {
                Entry<K, V> entry3;
                Entry<K, V> entry4 = null;
                if (this.end != this.cursor) {
                    entry3 = this.end;
                    if (entry3 != null) {
                        entry4 = moveRight(this.cursor);
                    }
                }
                this.cursor = entry4;
            }
        }
    }

    /**
     * Moves forward from head one entry at a time and reads next only when asked, so it also
     * reaches entries appended at the tail after it was made.
     */
    public final class WeakIterator extends RemoveListener<K, V> implements Iterator {
        public Entry<K, V> cursor;
        public boolean beforeStart = true;

        @Override
        public final Object next() {
            Entry<K, V> entry;
            if (this.beforeStart) {
                entry = IterableMap.this.head;
                this.beforeStart = false;
            } else {
                entry = this.cursor != null ? this.cursor.next : null;
            }
            this.cursor = entry;
            return this.cursor;
        }

        @Override
        public final boolean hasNext() {
            boolean z = true;
            if (this.beforeStart) {
                if (IterableMap.this.head == null) {
                    z = false;
                }
                return z;
            }
            if (this.cursor == null || this.cursor.next == null) {
                z = false;
            }
            return z;
        }

        @Override
        public final void onRemove(Entry<K, V> entry) {
            // Steps back to the previous entry, or to before the start when the first entry is
            // removed. After the entry is unlinked, the following next() then returns whatever
            // came after it.
            if (entry == this.cursor) {
                this.cursor = this.cursor.prev;
                this.beforeStart = this.cursor == null;
            }
        }
    }

    /**
     * Linear scan from head using equals; it returns null when the key is absent. Stored keys must
     * be non-null because equals is called on them.
     */
    public Entry<K, V> findEntry(K k) {
        Entry<K, V> entry = this.head;
        while (entry != null && !entry.key.equals(k)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Returns the removed value, or null when no entry has this key.
     */
    public V remove(K key) {
        Entry<K, V> findEntry = findEntry(key);
        if (findEntry == null) {
            return null;
        }
        this.size--;
        // Live iterators step past the entry before it is unlinked
        if (!this.iterators.isEmpty()) {
            for (RemoveListener<K, V> onRemove : this.iterators.keySet()) {
                onRemove.onRemove(findEntry);
            }
        }
        // Unlinking joins the neighbours, moving head or tail when the entry was first or last;
        // clearing the entry's own links afterwards keeps it from reaching back into the list.
        Entry<K, V> entry = findEntry.prev;
        Entry<K, V> entry2 = findEntry.next;
        if (entry != null) {
            entry.next = entry2;
        } else {
            this.head = entry2;
        }
        if (entry2 != null) {
            entry2.prev = entry;
        } else {
            this.tail = entry;
        }
        findEntry.next = null;
        findEntry.prev = null;
        return findEntry.value;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Each call registers a new iterator, so equals, hashCode and toString, which all iterate,
        // add entries to iterators as well.
        AscendingIterator iterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap iterableMap = (IterableMap) obj;
        // Sizes are compared first, then entries pairwise in list order, so the same pairs in a
        // different order make the maps unequal.
        if (this.size != iterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = iterableMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        if (it.hasNext() || it2.hasNext()) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // Summing the entry hashes ignores order, so maps that compare equal always hash
            // alike.
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        // Example: entries a=1 then b=2 give "[a=1, b=2]", and an empty map gives "[]".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            stringBuilder.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public abstract static class RemoveListener<K, V> {
        public abstract void onRemove(Entry<K, V> entry);
    }

    public static final class Entry<K, V> implements java.util.Map.Entry<K, V> {
        public final K key;
        public Entry<K, V> next;
        public Entry<K, V> prev;
        public final V value;

        public Entry(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V v) {
            // value is final, so an entry cannot be changed in place.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            // Calls equals on this entry's own key and value, so a null key or value throws
            // NullPointerException here, as it does in hashCode.
            if (!this.key.equals(entry.key) || !this.value.equals(entry.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }
}
