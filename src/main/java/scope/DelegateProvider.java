package scope;

import javax.inject.Provider;

/**
 * The type ScopedProvider.of accepts; it adds no methods of its own.
 */
public interface DelegateProvider<T> extends Provider<T> {
}
