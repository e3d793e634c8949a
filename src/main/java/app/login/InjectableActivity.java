/*
 * Base activity that wires Hilt injection. The component manager is created lazily and shared
 * between threads. Injection is triggered once through a context-available listener registered in
 * the constructor, and view models get Hilt's factory. The saved-state holder is fetched in
 * onCreate only when the application is itself a component manager, and it is cleared in
 * onDestroy.
 */
package app.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Being volatile, together with componentLock, makes the double-checked creation below build one
   * manager even when threads race.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * LoginActivityInjector sets this so that injection runs only on the first context-available
   * callback.
   */
  public boolean injected = false;
  public SavedStateHandleHolder componentReference;

  public InjectableActivity() {
    // Registered in the constructor so that the listener is in place before any context becomes
    // available.
    addOnContextAvailableListener(new LoginActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder reference = this.componentManager().getSavedStateHandleHolder();
      this.componentReference = reference;
      // Extras are set only when the holder reports itself invalid.
      if (reference.isInvalid()) {
        this.componentReference.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // This stays null when the application was not a component manager, because onCreate then
    // skips the assignment.
    if (componentReference != null) {
      componentReference.clear();
    }
  }
}
