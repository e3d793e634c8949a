/*
 * Keeps a single ActivityComponentManager per activity instance, builds it the first time
 * componentManager() is called, and passes generatedComponent() straight through to it. onCreate
 * calls super.onCreate first. Then, only when the application is itself a Hilt component holder,
 * it fetches the SavedStateHandleHolder from that manager, and onDestroy later clears that holder.
 */
package groupui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of SmallGroupActivity, as Hilt generates it for an activity with no injected fields: the
 * component is made on first use and view models come from Hilt's factory.
 */
public abstract class ActivityComponent extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that skips the lock in the first null check still sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Locks a private object rather than the activity, so outside code that synchronizes
            // on the activity cannot hold up the build.
            synchronized (this.componentManagerLock) {
                // Second check: another thread may have built the manager while this one waited
                // for the lock.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a Hilt holder, savedStateHandleHolder stays null and
        // onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // The holder is handed the activity's default view-model creation extras only when it
            // reports itself invalid.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
