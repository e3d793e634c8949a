/*
 * Marks a javax.inject Provider that ScopedProvider.of takes as the source it wraps.
 */
package scope;

public interface DelegateProvider<T> extends javax.inject.Provider<T> {
}
