/*
 * Gives an activity a dependency-injection component. componentManager builds one
 * ActivityComponentManager lazily under double-checked locking, and both generatedComponent and
 * the ViewModel factory go through it. The constructor registers a LogoutListener for the first
 * available context. onCreate takes the manager's SavedStateHandleHolder and onDestroy clears it,
 * so the holder is used only between those two callbacks.
 */
package app.activity;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.os.Bundle;


import app.ui.BaseActivity;

public abstract class InjectedActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * LogoutListener sets this the first time it runs, so a repeated context callback does
     * nothing.
     */
    public boolean injected = false;

    public SavedStateHandleHolder viewModelHandle;

    public InjectedActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new LogoutListener(this));
    }

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The wrapped factory keeps defaultFactory as its fallback for ViewModels that the
        // component does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only runs when the application is also a GeneratedComponentManager; otherwise viewModelHandle stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager activityComponentManager = componentManager();
            SavedStateHandleHolder holder = activityComponentManager.getSavedStateHandleHolder();
            this.viewModelHandle = holder;
            // Extras are written only when the holder reports itself invalid, so a valid holder
            // keeps the extras it already has.
            if (holder.isInvalid()) {
                this.viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelHandle;
        if (holder != null) {
            holder.clear();
        }
    }
}
