package app.di;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import dagger.internal.LazyClassKeyMap;

/**
 * ViewModel providers keyed by class, looked up by the class's name so no ViewModel class is
 * loaded before it is asked for.
 */
public final class ProviderMap<V> extends AbstractMap<Class<?>, V> {

  private final Map<Class<?>, V> delegate;

  public ProviderMap(Map<String, V> providers) {
    this.delegate = LazyClassKeyMap.of(providers);
  }

  @Override
  public V get(Object key) {
    return delegate.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return delegate.containsKey(key);
  }

  @Override
  public Set<Map.Entry<Class<?>, V>> entrySet() {
    return delegate.entrySet();
  }
}
