/*
 * Subclasses supply viewModelProviders and dynamicKeys, and the two final methods only retype them
 * into the maps HiltViewModelFactory reads.
 */
package app.di2;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import app.di.ProviderMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The ViewModel component's base: HiltViewModelFactory reads the ViewModel providers (keyed by
 * class) and the assisted factories through this entry point.
 */
public abstract class ViewModelFactoryBase implements GeneratedComponent, ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  public abstract ProviderMap<?> viewModelProviders();

  public abstract ImmutableMap<?, ?> dynamicKeys();

  @SuppressWarnings("unchecked")
  @Override
  public final Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // The cast through Map<?, ?> retypes the same map without copying or checking it, so an entry
    // of another type fails only where HiltViewModelFactory uses it.
    return (Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>>) (Map<?, ?>) viewModelProviders();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return (Map<Class<?>, Object>) (Map<?, ?>) dynamicKeys();
  }
}
