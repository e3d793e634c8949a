package app.login;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import app.hilt.ActivityComponentManager;

import app.support.ComponentManager;

import app.ui.BaseActivity;

import holder.ComponentReference;

import viewmodel.DefaultViewModelFactories;

/**
 * Creates the activity component lazily and keeps a component reference only when the application
 * is itself a ComponentManager.
 */
public abstract class InjectableActivity extends BaseActivity implements ComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;
  public ComponentReference componentReference;

  public InjectableActivity() {
    A(new LoginActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Double-checked locking. Because the field is volatile, other threads see a fully built
   * manager, and only one manager is ever created.
   */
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
  public final X_2 k() {
    return DefaultViewModelFactories.getActivityFactory(this, super.k());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a ComponentManager, componentReference stays null.
    if (getApplication() instanceof ComponentManager) {
      ComponentReference reference = this.componentManager().getComponentReference();
      this.componentReference = reference;
      // Extras are filled only when the reference reports itself invalid.
      if (reference.isInvalid()) {
        this.componentReference.extras = this.l();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // A null check is needed because onCreate may have skipped setting the reference.
    if (componentReference != null) {
      componentReference.extras = null;
    }
  }
}
