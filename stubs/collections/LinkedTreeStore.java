// Stand-in for Gson's insertion-ordered map.
package collections;

import java.util.LinkedHashMap;

public class LinkedTreeStore<K, V> extends LinkedHashMap<K, V> {
}
