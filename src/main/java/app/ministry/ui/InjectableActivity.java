/*
 * Base activity that hooks into Hilt. It lazily creates one ActivityComponentManager, exposes its
 * generated component and wraps the default view-model factory with Hilt's. The constructor
 * registers a listener that runs one-time injection once a context is available. onCreate fetches
 * the saved-state holder, and onDestroy clears it.
 */
package app.ministry.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.support.ComponentManager;
import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements ComponentManager {
  /**
   * Created lazily with double-checked locking on componentLock; volatile makes the fully built
   * manager visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateCallbacks;

  public InjectableActivity() {
    // The listener is registered in the constructor so it is in place before the context becomes
    // available.
    addOnContextAvailableListener(new InjectableActivityListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The holder is fetched only when the application is a ComponentManager. Otherwise
    // savedStateCallbacks stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof ComponentManager) {
      SavedStateHandleHolder componentReference = getComponentManager().getSavedStateHandleHolder();
      this.savedStateCallbacks = componentReference;
      if (componentReference.isInvalid()) {
        this.savedStateCallbacks.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder componentReference = this.savedStateCallbacks;
    if (componentReference != null) {
      componentReference.clear();
    }
  }
}
