// Stand-in for the measurement script interpreter's object value (not served): its own properties by name.
package h6;

import java.util.HashMap;
import java.util.Map;

public class k_2 implements o_2 {
    public final Map<String, o_2> a = new HashMap<>();

    /** Whether the object has an own property of that name. */
    public boolean V(String name) {
        return a.containsKey(name);
    }

    /** The own property of that name, or null. */
    public o_2 o0(String name) {
        return a.get(name);
    }

    @Override
    public String f() {
        return "[object Object]";
    }
}
