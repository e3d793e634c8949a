/*
 * Gives ChangePasswordActivity its dependency-injection plumbing. A listener added in the
 * constructor injects the activity through the generated component the first time its context
 * becomes available. The component comes from an ActivityComponentManager that is created lazily
 * and shared by every caller. onCreate takes a SavedStateHandleHolder from that manager and gives
 * it the default creation extras when the holder is invalid; onDestroy clears it. The default
 * ViewModel factory is wrapped so Hilt can supply view models to the activity.
 */
package ui.password.handlers;

import android.os.Bundle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import id_.norrilor.android.feature.profile.password.ChangePasswordActivity;

/**
 * Hilt base of ChangePasswordActivity: builds the activity component and injects the activity
 * once, when its context first becomes available.
 */
public abstract class BaseViewModelActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Stays null until onCreate assigns it, and after onCreate too when the application is not a
     * GeneratedComponentManager; onDestroy checks for null before clearing.
     */
    public SavedStateHandleHolder contextHolder;
    /**
     * Volatile so that a thread reading it outside componentLock sees a fully built manager, which
     * the double-checked creation in getComponentManager relies on.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a later context-available callback on the same instance does not
     * inject a second time.
     */
    public boolean injected = false;

    public BaseViewModelActivity() {
        // The casts need the generated component to implement
        // ChangePasswordActivity_GeneratedInjector and this instance to be a
        // ChangePasswordActivity; anything else fails here with ClassCastException.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((ChangePasswordActivity_GeneratedInjector) generatedComponent())
                        .injectChangePasswordActivity((ChangePasswordActivity) this);
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without an application implementing GeneratedComponentManager, contextHolder stays null, which onDestroy
        // allows for.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        ActivityComponentManager componentManager = getComponentManager();
        SavedStateHandleHolder reference = componentManager.getSavedStateHandleHolder();
        this.contextHolder = reference;
        // The holder receives the creation extras only when it reports itself invalid.
        if (reference.isInvalid()) {
            this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        // The superclass is destroyed first, and the holder is cleared afterwards.
        super.onDestroy();
        SavedStateHandleHolder reference = this.contextHolder;
        if (reference != null) {
            reference.clear();
        }
    }
}
