/*
 * Hilt-style base activity for the devotion screen that builds its ActivityComponentManager on
 * demand and hands out its generated component. The constructor registers
 * DevotionActivityInjector, which runs once a context is available. onCreate then prepares the
 * SavedStateHandleHolder when the application is a ComponentManager, and onDestroy clears it.
 */
package app.devotion;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.support.ComponentManager;
import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DevotionActivityBase extends BaseActivity implements ComponentManager {
    /**
     * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder contextHolder;
    /**
     * DevotionActivityInjector sets this so that its work runs at most once per activity instance.
     */
    public boolean injected = false;

    public DevotionActivityBase() {
        addOnContextAvailableListener(new DevotionActivityInjector(this));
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
        // Wraps the default factory with Hilt's activity factory, so view models Hilt knows are
        // injected and all others fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (this.getApplication() instanceof ComponentManager) {
            contextHolder = this.getComponentManager().getSavedStateHandleHolder();
            if (contextHolder.isInvalid()) {
                contextHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is still null when the application was not a ComponentManager, because
        // onCreate then never fetched it.
        if (contextHolder != null) {
            contextHolder.clear();
        }
    }
}
