/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, then build creates a ViewModelFactory from
 * the singleton component, the RetainedComponent and the handle. Both setters reject null at once
 * and return the builder for chaining.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the ViewModel component that holds one provider per ViewModel.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {

  public final SingletonComponentImpl appModule;
  public final RetainedComponent singletonModule;
  /**
   * Stays null until its setter runs.
   */
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelBuilder(SingletonComponentImpl appModule, RetainedComponent singletonModule) {
    this.appModule = appModule;
    this.singletonModule = singletonModule;
  }

  @Override
  public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelFactory build() {
    // build throws if either setter was never called; the lifecycle is required here even though
    // only the handle is passed on.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelFactory(appModule, singletonModule, savedStateHandle);
  }
}
