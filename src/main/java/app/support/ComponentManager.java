/*
 * Narrows Hilt's GeneratedComponentManager by redeclaring generatedComponent with the same type T.
 */
package app.support;

public interface ComponentManager<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
   T generatedComponent();
}
