package app.di;

import dagger.internal.Provider;

/**
 * Adds nothing to Provider; it is the shared type of the caching providers.
 */
public interface LazyProvider<T> extends Provider<T> {
}
