// Stand-in for the constraint solver's row: the sum of coefficient × variable plus a constant, related to 0.
package t;

import java.util.LinkedHashMap;

public class b_2 {
    /** The constant term. */
    public float b_4;
    /** How the row relates to 0: 0 equal, 1 greater than or equal, -1 lower than or equal. */
    public int relation;
    /** 1 low, 4 highest, 5 equality, 6 barrier, 7 centering, 8 fixed. */
    public int strength = 8;
    public final Variables d = new Variables();

    /** The row's variables with their coefficients, in the order they were first given. */
    public static class Variables extends LinkedHashMap<h_2, Float> {
        /** Adds value to the variable's coefficient; a coefficient that becomes 0 drops the variable. */
        public void g(h_2 variable, float value) {
            Float old = get(variable);
            float sum = (old == null ? 0f : old) + value;
            if (sum == 0f) {
                remove(variable);
            } else {
                put(variable, sum);
            }
        }
    }
}
