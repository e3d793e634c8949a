/*
 * Gives an activity a lazily built component and a saved-state holder. The constructor registers a
 * listener that runs the one-time component check when the context becomes available. onCreate
 * then fetches the holder from the component manager, and onDestroy clears it so the holder is
 * released when the activity is destroyed.
 */
package app.feature.api;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.os.Bundle;

import app.ui.BaseActivity;

public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock;
    public SavedStateHandleHolder contextHolder;
    public boolean injected;

    public HiltActivityBase() {
        // The lock is created before the listener is registered, so it exists before any path can
        // reach getComponentManager().
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListenerImpl(this));
    }


    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the finished manager visible to other
        // threads, and the second check stops two threads from both creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the Application implements GeneratedComponentManager<Object>. Otherwise
        // contextHolder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder contextHolder2 = getComponentManager().getSavedStateHandleHolder();
            this.contextHolder = contextHolder2;
            // Extras are set only while the holder reports itself invalid, so a holder that
            // already carries extras keeps them.
            if (contextHolder2.isInvalid()) {
                this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentReference = this.contextHolder;
        if (componentReference != null) {
            componentReference.clear();
        }
    }
}
