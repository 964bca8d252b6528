// Stand-in for kotlinx.coroutines' undispatched coroutine; none is ever created here.
package dc;

public final class l1_2 {
    private l1_2() {
    }
}
