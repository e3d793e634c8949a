package app.profile.ui;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import factories.DefaultViewModelFactories;
import app.hilt.ActivityComponentManager;
import state.ComponentReference;
import app.support.ComponentManager;
import app.ui.BaseActivity;

public abstract class HiltActivityBase extends BaseActivity implements ComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public ComponentReference backPressHolder;

    public HiltActivityBase() {
        injected = false;
        // Registered in the constructor so the listener is already in place before onCreate runs.
        A(new ActivityBackPressCallback(this));
    }

    /**
     * Double-checked locking. The volatile field ensures every thread sees the same single
     * manager.
     */
    public final ActivityComponentManager getComponentManager() {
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
    public final X_2 k() {
        X_2 factory = super.k();
        return DefaultViewModelFactories.forActivity(this, factory);
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        // The reference is used only when the application is itself a component manager. Otherwise
        // backPressHolder stays null, which onDestroy tolerates.
        if (getApplication() instanceof ComponentManager) {
            this.backPressHolder = getComponentManager().getComponentReference();
            // The value is filled only when the reference reports that it needs one, so an
            // existing value is kept.
            if (backPressHolder.needsValue()) {
                backPressHolder.value = l();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (backPressHolder != null) {
            // Clearing the value on destroy drops what this activity stored in the shared
            // reference.
            backPressHolder.value = null;
        }
    }
}
