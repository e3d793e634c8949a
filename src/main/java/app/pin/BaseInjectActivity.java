/*
 * Base activity that links itself to Hilt's activity component. The constructor registers a
 * listener that runs one-time injection when the context becomes available. The component manager
 * is created lazily and at most once, and both injection and the saved-state holder go through it.
 * onCreate takes the holder from the manager, and onDestroy clears it. ViewModels are built
 * through Hilt's activity factory, which wraps the default factory.
 */
package app.pin;

import android.os.Bundle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

public abstract class BaseInjectActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Despite its name, this field holds the SavedStateHandleHolder taken from the component
     * manager. It is only set when the application is a component manager, so it can stay null
     * until onDestroy.
     */
    public SavedStateHandleHolder viewModelProvider;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This flag guards injection so it runs at most once per instance. PinChangeActivityInjector
     * sets it.
     */
    public boolean injected = false;

    public BaseInjectActivity() {
        // The listener has to be added in the constructor. ComponentActivity fires
        // context-available callbacks early in its onCreate, and a listener added later would miss
        // that first dispatch.
        addOnContextAvailableListener(new PinChangeActivityInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. Because the field is volatile, only one ActivityComponentManager is created and
        // other threads see it fully built.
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the superclass factory lets Hilt-annotated ViewModels be built by the
        // component. Other ViewModels still fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only fetched when the application is a Hilt component manager. Otherwise
        // the field stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.viewModelProvider = holder;
            // An invalid holder is given this activity's default creation extras, so
            // SavedStateHandles built later have the state they need.
            if (holder.isInvalid()) {
                this.viewModelProvider.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The holder is cleared after the superclass teardown and only if onCreate set it.
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelProvider;
        if (holder != null) {
            holder.clear();
        }
    }
}
