// Stand-in for kotlinx.coroutines' thread-context swap: a coroutine's thread value is put in place while it runs.
package hc;

import mb.f_2;

public final class u_2 {
    /** Returned when there is nothing to swap. */
    public static final Object a_5 = new Object();
    /** The value of the coroutine running on this thread. */
    public static final ThreadLocal<Object> current = new ThreadLocal<>();

    private u_2() {
    }

    /** Puts value in place for the thread and returns the one it replaces, or a_5 when value is null. */
    public static Object b(f_2 context, Object value) {
        if (value == null) {
            return a_5;
        }
        Object old = current.get();
        current.set(value);
        return old;
    }

    /** Puts back the value that b returned. */
    public static void a(f_2 context, Object oldValue) {
        if (oldValue != a_5) {
            current.set(oldValue);
        }
    }
}
