/*
 * Base activity that lazily creates a single ActivityComponentManager per instance and exposes its
 * generated component. It wraps the default ViewModel factory with Hilt's activity factory. It
 * also ties a SavedStateHandleHolder to the activity lifecycle. The constructor registers
 * ActivityBackPressCallback, which reads the generated component the first time a context is
 * available. The holder is fetched in onCreate, but only when the application is a
 * GeneratedComponentManagerHolder, and it is cleared in onDestroy.
 */
package app.profile.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.ui.BaseActivity;

public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by ActivityBackPressCallback on its first run, which keeps that callback from running
     * twice.
     */
    public boolean injected;
    /**
     * Stays null when onCreate skips the component lookup; onDestroy checks for that.
     */
    public SavedStateHandleHolder backPressHolder;

    public HiltActivityBase() {
        injected = false;
        addOnContextAvailableListener(new ActivityBackPressCallback(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock and checked again
        // under componentLock. Concurrent first callers therefore still create only one manager.
        if (componentManager == null) {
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
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            this.backPressHolder = componentManager().getSavedStateHandleHolder();
            // Extras are filled in only while the holder reports itself invalid, so a valid holder
            // keeps the extras it already has.
            if (backPressHolder.isInvalid()) {
                backPressHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (backPressHolder != null) {
            backPressHolder.clear();
        }
    }
}
