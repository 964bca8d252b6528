// Stand-in for kotlinx.coroutines' coroutine exception handler.
package hc;

import mb.f_2;

public interface ExceptionHandler {
    void q(f_2 context, Throwable exception);
}
