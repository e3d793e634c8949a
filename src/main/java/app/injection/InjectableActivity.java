/*
 * Base activity that ties each instance to its generated component and to the saved-state holder
 * used by view models. The constructor registers an ActivityInjectListener, so the injection step
 * runs when the context becomes available rather than from any call made by a subclass. The
 * component manager is built lazily and shared by generatedComponent and onCreate. onCreate seeds
 * the holder with the default creation extras and onDestroy clears it.
 */
package app.injection;

import android.os.Bundle;


import app.ui.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile so the unlocked first null check in getComponentManager sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Lock object used only while creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set by ActivityInjectListener; once true, later context callbacks do not run the injection
     * step again.
     */
    public boolean injected = false;

    /**
     * Read again by onDestroy, which clears it only when it is non-null.
     */
    public SavedStateHandleHolder savedStateHolder;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the stock factory to Hilt's DefaultViewModelFactories, whose result becomes the
        // factory for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is set up only when the Application also implements GeneratedComponentManager<Object>. Otherwise
        // savedStateHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();

            // New extras are set only when the holder reports itself invalid; a valid holder keeps
            // the extras it already has.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }

    }
}
