// Stand-in for Kotlin's continuation: it runs in a context and is resumed once with a result.
package mb;

public interface d_2 {
    f_2 getContext();

    /** Resumes with result; a failure made by ib.f_2.a carries the exception. */
    void f(Object result);
}
