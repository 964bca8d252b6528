// Stand-in for the measurement script interpreter's argument checks (not served).
package h6;

import java.util.List;

public final class l3_2 {
    private l3_2() {}

    /** Throws IllegalArgumentException unless the operation got exactly count arguments. */
    public static void h(String operation, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format(
                    "%s operation requires %s parameters found %s", operation, count, args.size()));
        }
    }
}
