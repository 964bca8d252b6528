// Stand-in for the measurement script interpreter's evaluation scope (not served).
package p2;

import h6.o_2;

public class j_2 {
    /** Evaluates an expression. The interpreter's values are its only expressions, and each stands for itself. */
    public o_2 b(o_2 expression) {
        return expression;
    }
}
