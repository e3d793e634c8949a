/*
 * Gives ProfileActivity its Hilt activity plumbing over BaseActivity. The constructor registers a
 * listener for when a context becomes available, and the activity component manager is created
 * lazily under double-checked locking. When the application is itself a component holder, onCreate
 * fetches the manager's SavedStateHandleHolder and fills it with default creation extras if it is
 * invalid. onDestroy clears that holder, and view models come from Hilt's activity factory.
 */
package app.profile2;

import android.os.Bundle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProfileActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Volatile so that the unlocked null check in componentManager reads a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null when onCreate skipped the component branch, which is why onDestroy tests it
     * first.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ProfileActivity() {
        // Registered in the constructor so that it is in place before the activity's context
        // becomes available during creation.
        addOnContextAvailableListener(new ProfileActivityInjectListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while no manager exists, and the inner check stops a racing
        // thread from making a second one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application also holds a generated component;
        // otherwise savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            ActivityComponentManager componentManager = componentManager();
            this.savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // Only an invalid holder is filled, with the default view-model creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null here means onCreate did not set a holder, so there is nothing to clear.
        SavedStateHandleHolder componentReference = this.savedStateHandleHolder;
        if (componentReference != null) {
            componentReference.clear();
        }
    }
}
