/*
 * Links PrayerPraiseActivity to its Hilt activity component. The constructor registers a
 * PrayerPraiseInjector for when a context is available, and the component manager is created once
 * under a lock. View models use the Hilt default factory. onCreate obtains the
 * SavedStateHandleHolder and onDestroy clears it.
 */
package app.prayer.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.support.ComponentManager;
import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PrayerPraiseBaseActivity extends BaseActivity implements ComponentManager {
    public SavedStateHandleHolder stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by PrayerPraiseInjector the first time it runs, so injection is not repeated.
     */
    public boolean injected = false;

    public PrayerPraiseBaseActivity() {
        addOnContextAvailableListener(new PrayerPraiseInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation: the volatile read avoids locking after first use, and the
        // second check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both the assignment and the invalid check happen only when the application is a
        // ComponentManager; otherwise stateHolder stays null and onDestroy has nothing to clear.
        if ((getApplication() instanceof ComponentManager) && (stateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentReference = stateHolder;
        if (componentReference != null) {
            componentReference.clear();
        }
    }
}
