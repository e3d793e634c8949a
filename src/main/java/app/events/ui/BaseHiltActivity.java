package app.events.ui;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import app.ui.BaseActivity;

public abstract class BaseHiltActivity extends BaseActivity implements B7.b_2 {

    public k2.f_2 componentManager;

    public volatile y7.a_2 componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseHiltActivity() {
        A(new ActivityInjectionListener(this));
    }


    /**
     * This uses double-checked locking. The volatile field lets the unlocked read see a fully
     * built instance, and the check under the lock keeps it to one.
     */
    public final y7.a_2 componentManager() {
        if (componentManagerCache == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManagerCache == null) {
                    componentManagerCache = new y7.a_2(this);
                }
            }
        }
        return componentManagerCache;
    }


    @Override
    public final Object e() {
        return this.componentManager().e();
    }

    @Override
    public final X_2 k() {
        return x7.a_2.a(this, super.k());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup runs only when the application implements B7.b_2. Otherwise componentManager stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof B7.b_2) {
            componentManager = componentManager().b();
            if (componentManager.a()) {
                componentManager.a = l();
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        k2.f_2 contextReference = componentManager;
        if (contextReference != null) {
            // This clears the field set in onCreate so it is not held past destroy.
            contextReference.a = null;
        }
    }


}
