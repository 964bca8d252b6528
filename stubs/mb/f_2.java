// Stand-in for Kotlin's coroutine context: the context a coroutine runs in, passed on as it is.
package mb;

public interface f_2 {
}
