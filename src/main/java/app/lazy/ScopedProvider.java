package app.lazy;

/**
 * Ensures the provided instance is initialized only once.
 *
 * <p>Uses double-checked locking with synchronized access to guarantee only one instance is
 * returned.
 */
public final class ScopedProvider<T> implements hb.a_2<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile hb.a_2<T> provider;
    public volatile Object instance = UNINITIALIZED;
    @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
    @Override
    public T get() {
        // Reads the volatile field once, so the unlocked path does a single volatile read.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // The provider may call get() on this object recursively and set instance. The
                    // same result is accepted; a different one is an error.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    // instance is written before provider is cleared. Callers outside the lock
                    // only read instance, so they never touch the cleared provider.
                    instance = result;
                    /* Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC. */
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public ScopedProvider(a8.p delegate) {
        this.provider = delegate;
    }
}
