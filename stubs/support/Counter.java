// Stand-in for a counter module of the ad SDK: a count that starts at the given value.
package support;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter extends AtomicInteger {
    public Counter(int initialValue) {
        super(initialValue);
    }
}
