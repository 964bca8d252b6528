// Stand-in for the generated factory that ScopedProvider wraps: it provides the instance it was given.
package a8;

public class p<T> implements hb.a_2<T> {
    private final T instance;

    public p(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
