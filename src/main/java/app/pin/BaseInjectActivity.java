package app.pin;

import android.os.Bundle;

import app.support.ComponentManager;

import app.ui.BaseActivity;

/**
 * Base for injected activities. It owns the lazily built component and the view-model holder.
 */
public abstract class BaseInjectActivity extends BaseActivity implements ComponentManager {
    public k2.f_2 viewModelProvider;
    public volatile y7.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // Registered in the constructor, before any lifecycle callback.
        A(new PinChangeActivityInjector(this));
    }

    public final y7.a_2 getComponentManager() {
        // Double-checked locking. Because the field is volatile, only one y7.a_2 is created and
        // other threads see it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.a_2(this);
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
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.a(this, super.k());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a ComponentManager, which leaves viewModelProvider
        // null.
        if (getApplication() instanceof ComponentManager) {
            k2.f_2 holder = getComponentManager().b();
            this.viewModelProvider = holder;
            if (holder.a()) {
                this.viewModelProvider.a = l();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k2.f_2 holder = this.viewModelProvider;
        if (holder != null) {
            // Cleared so the holder keeps nothing from this destroyed activity.
            holder.a = null;
        }
    }
}
