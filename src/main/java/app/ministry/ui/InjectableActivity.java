package app.ministry.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.ActivityComponentHolder;
import app.support.ComponentManager;
import app.ui.BaseActivity;

import holder.ComponentReference;

import viewmodel.ViewModelFactories;

/**
 * Lazily creates one component holder per activity and ties the injection step to context
 * availability.
 */
public abstract class InjectableActivity extends BaseActivity implements ComponentManager {
  public volatile ActivityComponentHolder componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ComponentReference savedStateCallbacks;

  public InjectableActivity() {
    // Registered in the constructor so the listener exists before any context is delivered.
    addOnContextAvailableListener(new InjectableActivityListener(this));
  }

  public final ActivityComponentHolder getComponentManager() {
    // Double-checked locking. The volatile field lets other threads see the fully built holder.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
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
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The component reference is used only when the application is a ComponentManager.
    if (getApplication() instanceof ComponentManager) {
      ComponentReference componentReference = getComponentManager().getComponentReference();
      this.savedStateCallbacks = componentReference;
      // An invalid reference gets the default creation extras here. onDestroy clears them again.
      if (componentReference.isInvalid()) {
        this.savedStateCallbacks.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ComponentReference componentReference = this.savedStateCallbacks;
    if (componentReference != null) {
      // Clearing the extras stops the reference from keeping them after the activity is destroyed.
      componentReference.extras = null;
    }
  }
}
