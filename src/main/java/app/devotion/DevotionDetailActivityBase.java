/*
 * Base activity for the devotion detail screen, built the same way as DevotionActivityBase. A
 * lazily created ActivityComponentManager supplies the generated component, and the constructor
 * registers DevotionDetailActivityInjector to inject the activity once a context becomes
 * available. onCreate fetches the SavedStateHandleHolder only when the application is a
 * ComponentManager, and onDestroy clears it.
 */
package app.devotion;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.support.ComponentManager;
import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DevotionDetailActivityBase extends BaseActivity implements ComponentManager {
    public SavedStateHandleHolder contextHolder;
    /**
     * Volatile, so the unlocked first check in getComponentManager never sees a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DevotionDetailActivityBase() {
        addOnContextAvailableListener(new DevotionDetailActivityInjector(this));
    }

    // Lazily created with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (this.getApplication() instanceof ComponentManager) {
            contextHolder = this.getComponentManager().getSavedStateHandleHolder();
            // A holder that is still invalid here gets the default view-model creation extras, so
            // view models backed by saved state have what they need.
            if (contextHolder.isInvalid()) {
                contextHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The holder stays null when the application was not a ComponentManager, because onCreate
        // then never fetched one.
        if (contextHolder != null) {
            contextHolder.clear();
        }
    }
}
