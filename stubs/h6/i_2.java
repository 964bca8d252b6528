// Stand-in for the measurement script interpreter's native function value (not served).
package h6;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class i_2 implements o_2 {
    public final String name;
    private final Function<List<o_2>, o_2> body;

    public i_2(String name, Function<List<o_2>, o_2> body) {
        this.name = name;
        this.body = body;
    }

    /** Evaluates each argument in the scope, then runs the function on the values. */
    public o_2 a(p2.j_2 scope, List<?> args) {
        List<o_2> values = new ArrayList<>();
        for (Object arg : args) {
            values.add(scope.b((o_2) arg));
        }
        return body.apply(values);
    }

    @Override
    public String f() {
        return "function " + name + "() { [native code] }";
    }
}
