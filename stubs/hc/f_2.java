// Stand-in for kotlinx.coroutines' diagnostic exception: names the coroutine context an exception was thrown in.
package hc;

public final class f_2 extends RuntimeException {
    public f_2(mb.f_2 context) {
        super(String.valueOf(context));
    }
}
