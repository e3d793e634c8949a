/*
 * Wraps a delegate provider so its value is created on the first get and that same object is
 * returned afterwards. The instance field starts as the UNINITIALIZED sentinel and is replaced
 * with the delegate's result under the provider's lock. The delegate is then dropped so it can be
 * collected.
 */
package scope;

public final class ScopedProvider<T> implements javax.inject.Provider<T> {
    /**
     * A private sentinel lets null be cached as a real result, since only this object marks the
     * empty state.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile DelegateProvider<T> delegate;
    /**
     * Volatile so a thread that reads a set instance outside the lock also sees a fully published
     * value.
     */
    public volatile Object instance;

    public static <T> javax.inject.Provider<T> of(DelegateProvider<T> delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider<T> provider = new ScopedProvider<>();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    // double-checked locking: the delegate is asked only once
    @Override
    public final T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                // Checked again inside the lock, because another thread may have set the value
                // while this one waited.
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object currentInstance = this.instance;
                    // A recursive get during delegate.get may already have stored a value; a
                    // different one is rejected with IllegalStateException.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Once instance is set the delegate is never read again, so it is released.
                    this.delegate = null;
                }
            }
        }

        return (T)result;
    }
}
