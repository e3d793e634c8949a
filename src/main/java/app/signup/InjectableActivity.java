package app.signup;

import android.os.Bundle;

import app.ui.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements B7.b_2 {

    public k2.f_2 contextHolder;
    public volatile y7.a_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so it is in place before any context becomes available.
        A(new ContextAvailableListener(this));
    }

    public final y7.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new y7.a_2(this);
                }
            }
        }
        return componentManager;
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
        // Without an application implementing B7.b_2, contextHolder stays null, which onDestroy
        // allows for.
        if (!(getApplication() instanceof B7.b_2)) {
            return;
        }
        y7.a_2 componentManager = getComponentManager();
        k2.f_2 reference = componentManager.b();
        this.contextHolder = reference;
        // The holder receives l() only when a() reports true.
        if (reference.a()) {
            this.contextHolder.a = l();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k2.f_2 reference = this.contextHolder;
        if (reference != null) {
            // Clears the reference set in onCreate so it does not outlive this activity.
            reference.a = null;
        }
    }
}
