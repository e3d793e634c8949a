/*
 * Base activity that connects an activity to Dagger Hilt's component machinery. The constructor
 * registers an ActivityInjectionListener, which calls generatedComponent() once a context is
 * available; that call goes through componentManager(), which builds one ActivityComponentManager
 * lazily. onCreate then takes the SavedStateHandleHolder from that manager and onDestroy clears
 * it. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.events.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public SavedStateHandleHolder componentManager;

    /**
     * Volatile so that the double-checked lazy creation in componentManager() hands other threads
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerCache;

    /**
     * Lock held only while componentManagerCache is still null, so only one caller builds the
     * manager.
     */
    public final Object componentLock = new Object();

    /**
     * Set by ActivityInjectionListener so that its injection step runs at most once per activity
     * instance.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }


    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }


    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup runs only when the application is a GeneratedComponentManager. Otherwise
        // componentManager stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, and they come from this
            // activity's default ViewModel creation extras.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder contextReference = componentManager;
        if (contextReference != null) {
            contextReference.clear();
        }
    }


}
