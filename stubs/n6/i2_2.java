// Stand-in for the measurement service's flag definitions (not served): the flags defined so far.
package n6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i2_2 {
    public static final List<Object> a = Collections.synchronizedList(new ArrayList<>());

    private i2_2() {
    }
}
