// Stand-in for kotlinx.coroutines' dispatched task: a task whose state is its result, or the Throwable it failed with.
package dc;

public abstract class g0_2 {
    /** Takes the task's state. */
    public abstract Object h();

    /** The exception of a failed state, or null. */
    public Throwable d(Object state) {
        return state instanceof Throwable ? (Throwable) state : null;
    }

    /** The result of a successful state. */
    public Object e(Object state) {
        return state;
    }
}
