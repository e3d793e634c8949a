/*
 * Wraps a provider so that later calls return a cached result without running the delegate again.
 * It uses double-checked locking on the volatile value field, with UNINITIALIZED as the
 * not-yet-computed sentinel.
 */
package app.di;

public final class ScopedProvider<T> implements LazyProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile LazyProvider<T> delegate;
    public volatile Object value;

    public static <P extends LazyProvider<T>, T> LazyProvider<T> of(P delegate) {
        // A provider that is already scoped is returned as is, so wrapping twice adds no second
        // layer.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider<T> t = new ScopedProvider();
        t.value = UNINITIALIZED;
        t.delegate = delegate;
        return t;
    }

    @Override
    public final T get() {
        Object o = this.value;
        if (o == UNINITIALIZED) {
            synchronized (this) {
                o = this.value;
                if (o == UNINITIALIZED) {
                    o = this.delegate.get();
                    // If the delegate called back into this get and stored a value, a different
                    // second result is an error; the same object is accepted.
                    Object o2 = this.value;
                    if (!(o2 == UNINITIALIZED || o2 == o)) {
                        String stringBuilder = "Scoped provider was invoked recursively returning different results: " +
                                o2 +
                                " & " +
                                o +
                                "." +
                                " This is likely due to a circular dependency.";
                        throw new IllegalStateException(stringBuilder);
                    }
                    this.value = o;
                    // Drops the delegate once the value is cached, so nothing keeps it reachable
                    // from here.
                    this.delegate = null;
                }
            }
        }
        return (T) o;
    }
}
