package app.di;

import app.inject.InstanceProvider;

/**
 * Adds nothing to InstanceProvider; it is the shared type of the caching providers.
 */
public interface LazyProvider<T> extends InstanceProvider<T> {
}
