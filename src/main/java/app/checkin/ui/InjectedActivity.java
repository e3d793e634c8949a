package app.checkin.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.support.ComponentManager;
import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of {@link id_.norrilor.android.feature.common.WebViewActivity} that attaches the activity
 * to its generated Hilt component.
 */
public abstract class InjectedActivity extends BaseActivity implements ComponentManager {
    public volatile ActivityComponentManager componentManager;

    // Guards the lazy creation of the component manager.
    public final Object componentLock = new Object();

    public SavedStateHandleHolder lifecycleHolder;

    public boolean injected = false;

    public InjectedActivity() {
        super();
        // Injection happens once the activity's context becomes available.
        addOnContextAvailableListener(new WebViewBackCallback(this));
    }

    /**
     * Returns the component manager of this activity, creating it once.
     *
     * @return the {@link ActivityComponentManager} of this activity.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes a manager created under the lock
        // visible to threads that skip it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns the activity's generated component.
     *
     * @return the generated component of this activity.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only when the application has a generated component, hand it the creation extras.
        if (getApplication() instanceof ComponentManager) {
            // Reading the reference creates the component manager here if nothing has created it
            // yet.
            lifecycleHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are stored only while the reference is invalid. A valid reference keeps the
            // extras it already holds.
            if (lifecycleHolder.isInvalid()) {
                lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Drops the extras held by the component reference.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Still null when the application has no generated component, because onCreate then skips
        // the assignment.
        if (lifecycleHolder != null) {
            lifecycleHolder.clear();
        }
    }
}
