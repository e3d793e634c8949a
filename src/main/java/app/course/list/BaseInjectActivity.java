/*
 * Base activity that lazily creates a Hilt activity component manager and exposes its component.
 * Its constructor registers an ActivityInjectCallback, so injection runs once the context appears,
 * and it wires in Hilt's view-model factory. onCreate takes the saved-state holder from the
 * manager only when the application is a Hilt component holder, and onDestroy clears that holder.
 */
package app.course.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseInjectActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked lazy init in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected;

    public BaseInjectActivity() {
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjectCallback(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked null test skips the lock once the manager exists,
        // and the second test under componentLock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
            this.lifecycleHelper = this.getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid; otherwise its
            // existing extras are kept.
            if (this.lifecycleHelper.isInvalid()) {
                this.lifecycleHelper.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This stays null when onCreate skipped the holder because the application was not a
        // component holder.
        SavedStateHandleHolder componentReference = this.lifecycleHelper;
        if (componentReference != null) {
            componentReference.clear();
        }
    }
}
