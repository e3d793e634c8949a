package app.prayer.ui;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import app.hilt.ActivityComponentManager;
import app.state.ComponentReference;
import app.support.ComponentManager;
import app.ui.BaseActivity;
import app.viewmodel.DefaultViewModelFactories;

public abstract class PrayerPraiseBaseActivity extends BaseActivity implements ComponentManager {
    public ComponentReference stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public PrayerPraiseBaseActivity() {
        A(new PrayerPraiseInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on lock creates exactly one manager per activity.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final X_2 k() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a ComponentManager application, stateHolder remains null.
        if ((getApplication() instanceof ComponentManager) && (stateHolder = getComponentManager().getComponentReference()).needsExtras()) {
            stateHolder.extras = l();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentReference componentReference = stateHolder;
        if (componentReference != null) {
            // Releases the extras when the activity is destroyed.
            componentReference.extras = null;
        }
    }
}
