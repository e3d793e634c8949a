package app.home;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import app.hilt.ActivityComponentManager;
import app.state.ComponentReference;
import app.support.ComponentManager;
import app.ui.BaseActivity;
import app.viewmodel.DefaultViewModelFactories;

public abstract class ContentFilterBaseActivity extends BaseActivity implements ComponentManager {
    public ComponentReference stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Registers the injector so it runs once a context is available.
     */
    public ContentFilterBaseActivity() {
        A(new ContentFilterInjector(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on lock creates a single manager even with concurrent callers.
     */
    public final ActivityComponentManager getComponentManager() {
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
    public final X_2 k() {
        return DefaultViewModelFactories.getActivityFactory(this, super.k());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A reference exists only when the application is a ComponentManager. Otherwise
        // stateHolder stays null, which onDestroy checks.
        if ((getApplication() instanceof ComponentManager) && (this.stateHolder = getComponentManager().getComponentReference()).needsExtras()) {
            this.stateHolder.extras = l();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentReference componentReference = this.stateHolder;
        if (componentReference != null) {
            // Clears the stored extras so the reference no longer holds them after this activity
            // ends.
            componentReference.extras = null;
        }
    }
}
