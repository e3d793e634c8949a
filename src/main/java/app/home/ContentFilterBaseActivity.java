/*
 * Links an activity to a Hilt activity component. The constructor registers a
 * ContentFilterInjector with index 0 to run once a context is available, and getComponentManager
 * creates the ActivityComponentManager lazily under a lock. View models come from the Hilt default
 * factory. onCreate fetches the SavedStateHandleHolder and onDestroy clears it.
 */
package app.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.support.ComponentManager;
import app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ContentFilterBaseActivity extends BaseActivity implements ComponentManager {
    public SavedStateHandleHolder stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by ContentFilterInjector, so injection runs only once per instance.
     */
    public boolean injected = false;

    public ContentFilterBaseActivity() {
        addOnContextAvailableListener(new ContentFilterInjector(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is a ComponentManager; otherwise
        // stateHolder stays null and onDestroy skips clearing it. Extras are set only when the
        // holder reports itself invalid.
        if ((getApplication() instanceof ComponentManager) && (this.stateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentReference = this.stateHolder;
        if (componentReference != null) {
            componentReference.clear();
        }
    }
}
