/*
 * Abstract base activity that lazily builds one ActivityComponentManager and registers
 * StartingUpInjectionCallback to perform injection once. generatedComponent and onCreate both go
 * through that manager. onCreate fetches the SavedStateHandleHolder when the application is a
 * component manager, and onDestroy clears the holder if it was set. View models come from Hilt's
 * activity factory, wrapped around the inherited factory.
 */
package app.onboarding;

import android.os.Bundle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

public abstract class InjectableBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully
     * constructed manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set only by StartingUpInjectionCallback, which flips it to true before doing its
     * work.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public InjectableBaseActivity() {
        addOnContextAvailableListener(new StartingUpInjectionCallback(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check inside the lock stops a thread that raced past the first
                // check from replacing a manager that is already built.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory delegates to the inherited factory for view models it does not create
        // itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a GeneratedComponentManager, which leaves savedStateHandleHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
