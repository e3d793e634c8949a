package app.program;

import android.os.Bundle;

import app.factories.DefaultViewModelFactories;
import app.hilt.ActivityComponentManager;
import app.state.ComponentReference;
import app.support.ComponentManager;
import app.ui.BaseActivity;

/**
 * Hilt base for ApprovalFormActivity. It holds the component manager and a saved-state holder.
 */
public abstract class ApprovalFormActivityBase extends BaseActivity implements ComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ComponentReference savedStateHolder;

    public ApprovalFormActivityBase() {
        super();
        // Registers the injector during construction.
        A(new ApprovalFormActivityInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field gives one manager per activity.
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
    public final androidx.lifecycle.X_2 k() {
        return DefaultViewModelFactories.forActivity(this, super.k());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is used only when the application is a component manager. Otherwise it stays
        // null and onDestroy skips it.
        if (getApplication() instanceof ComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHolder();
            if (savedStateHolder.shouldSetValue()) {
                // Filled only when the holder reports it needs a value.
                savedStateHolder.value = l();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentReference holder = savedStateHolder;
        if (holder != null) {
            // Clears the value so the holder no longer references this activity's state.
            holder.value = null;
        }
    }
}
