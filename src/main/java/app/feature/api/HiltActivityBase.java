package app.feature.api;

import android.os.Bundle;

import app.ui.BaseActivity;

public abstract class HiltActivityBase extends BaseActivity implements B7.b_2 {
    public volatile y7.a_2 activityComponentManager;
    public final Object componentLock;
    public k2.f_2 contextHolder;
    public boolean injected;

    /**
     * The listener is added here so it is registered before onCreate runs.
     */
    public HiltActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListenerImpl(this));
    }


    public final y7.a_2 getComponentManager() {
        // Double-checked locking on the volatile field, so only one activityComponentManager is
        // ever created.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new y7.a_2(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.a(this, super.k());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the Application implements B7.b_2. Otherwise
        // contextHolder stays null and onDestroy skips it.
        if (getApplication() instanceof B7.b_2) {
            k2.f_2 contextHolder2 = getComponentManager().b();
            this.contextHolder = contextHolder2;
            if (contextHolder2.a()) {
                this.contextHolder.a = l();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k2.f_2 componentReference = this.contextHolder;
        if (componentReference != null) {
            // Clears the value stored in onCreate so the holder does not keep it after this
            // activity is destroyed.
            componentReference.a = null;
        }
    }
}
