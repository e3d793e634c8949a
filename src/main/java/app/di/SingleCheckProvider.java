/*
 * Caches the first result of a ServiceFactory without locking. While value holds UNINITIALIZED,
 * get calls the delegate, stores the result and then drops the delegate.
 */
package app.di;

import app.di2.SingletonComponentImpl;

public final class SingleCheckProvider<T> implements LazyProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile SingletonComponentImpl.ServiceFactory<T> delegate;
    public volatile Object value;

    @Override
    public final T get() {
        Object instance = value;
        if (instance == UNINITIALIZED) {
            SingletonComponentImpl.ServiceFactory<T> delegate = this.delegate;
            // The delegate is cleared only after value is written, so a null delegate sends get
            // back to value instead.
            if (delegate == null) {
                instance = value;
            } else {
                instance = delegate.get();
                value = instance;
                this.delegate = null;
            }
        }
        return (T) instance;
    }
}
