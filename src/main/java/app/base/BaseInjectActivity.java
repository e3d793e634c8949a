/*
 * Base activity that builds an activity component manager on first use, exposes its component, and
 * sends default view model creation through the Hilt factory. The constructor registers
 * ActivityInjectionListener, which reads generatedComponent and the injected flag. onCreate then
 * takes the saved-state holder from the same manager, and onDestroy clears it.
 */
package app.base;

import android.os.Bundle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  public SavedStateHandleHolder componentReference;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by ActivityInjectionListener before it injects, so the step runs at most once per
   * instance.
   */
  public boolean injected = false;

  public BaseInjectActivity() {
    addOnContextAvailableListener(new ActivityInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // Checked again under the lock because another thread may have built the manager after the
      // first check. The field is volatile, so the finished manager is visible to every thread.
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
    // When the application does not implement GeneratedComponentManager, componentReference stays null, which
    // onDestroy allows for.
    boolean isAppExtended =
        getApplication() instanceof GeneratedComponentManager;
    if (isAppExtended) {
      componentReference = getComponentManager().getSavedStateHandleHolder();
      // Only a holder that reports itself invalid is given the current creation extras.
      if (componentReference.isInvalid()) {
        componentReference.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentReference != null) {
      componentReference.clear();
    }
  }
}
