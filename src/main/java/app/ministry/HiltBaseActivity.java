/*
 * Base activity that lazily creates one Hilt ActivityComponentManager per instance and uses it for
 * the generated component, the default ViewModel factory and the saved-state holder. The
 * constructor registers ActivityInjectionListener so injection is tried once the context exists.
 * onCreate then fetches the holder, and onDestroy clears it.
 */
package app.ministry;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until onCreate finds a Hilt application, which is why onDestroy checks it before
     * clearing.
     */
    public SavedStateHandleHolder lifecycleHolder;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to every thread that reads it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once by ActivityInjectionListener, so its block runs only on the first context callback.
     */
    public boolean injected = false;
    public HiltBaseActivity() {
        super();
        this.addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    /**
     * The unlocked read skips the lock after the first call. The second read under componentLock
     * stops two racing threads from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's, so ViewModels are created through Hilt with the
        // default factory underneath.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle p1) {
        super.onCreate(p1);
        // The holder is set up only when the application implements GeneratedComponentManagerHolder. Otherwise
        // lifecycleHolder stays null.
        if(this.getApplication() instanceof GeneratedComponentManagerHolder) {
            this.lifecycleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras so saved-state handles can be
            // built for this activity.
            if(this.lifecycleHolder.isInvalid()) {
                this.lifecycleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.lifecycleHolder;
        if(holder != null) {
            holder.clear();
        }

    }
}
