package app.profile2;

import android.os.Bundle;
import hilt.ActivityComponentHolder;
import state.ComponentReference;
import app.support.ComponentManager;
import app.ui.BaseActivity;
import viewmodel.ViewModelFactories;

public abstract class HiltActivityBase1 extends BaseActivity implements ComponentManager {
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile ActivityComponentHolder componentManager;
    public ComponentReference savedStateHandleHolder;

    /**
     * Registered in the constructor so the listener is in place before any context becomes
     * available.
     */
    public HiltActivityBase1() {
        addOnContextAvailableListener(new ProfileActivityInjectListener(this));
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked on a volatile field so one holder is created even under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.X_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a ComponentManager, the holder stays null; onDestroy checks
        // for that.
        if (getApplication() instanceof ComponentManager) {
            ActivityComponentHolder componentManager = getComponentManager();
            this.savedStateHandleHolder = componentManager.createHolder();
            // Only a pending holder is filled, with the value of getActivity().
            if (this.savedStateHandleHolder.isPending()) {
                this.savedStateHandleHolder.value = getActivity();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentReference componentReference = this.savedStateHandleHolder;
        if (componentReference != null) {
            // Cleared so the holder keeps no value after the activity is destroyed.
            componentReference.value = null;
        }
    }
}
