package app.course.list;

import android.os.Bundle;

import app.ui.BaseActivity;

/**
 * Lazily creates one component manager per activity and keeps onDestroy balanced with what
 * onCreate set up.
 */
public abstract class BaseInjectActivity extends BaseActivity implements B7.b_2 {
    public volatile y7.a_2 componentManager;
    public final Object componentLock = new Object();
    public k2.f_2 lifecycleHelper;
    public boolean injected;

    public BaseInjectActivity() {
        this.injected = false;
        this.A(new ActivityInjectCallback(this));
    }

    /**
     * Double-checked locking. The volatile field plus the lock give exactly one manager, even
     * across threads.
     */
    public final y7.a_2 getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object e() {
        return this.getComponentManager().e();
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.a(this, super.k());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this fails, lifecycleHelper stays null, which is why onDestroy checks it.
        if (this.getApplication() instanceof B7.b_2) {
            this.lifecycleHelper = this.getComponentManager().b();
            if (this.lifecycleHelper.a()) {
                this.lifecycleHelper.a = this.l();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k2.f_2 componentReference = this.lifecycleHelper;
        if (componentReference != null) {
            // Clears the value onCreate stored so the helper does not keep it past destroy.
            componentReference.a = null;
        }
    }
}
