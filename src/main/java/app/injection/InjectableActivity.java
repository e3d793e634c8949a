package app.injection;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import app.ui.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements B7.b_2 {

    public volatile y7.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public k2.f_2 savedStateHolder;

    public InjectableActivity() {
        A(new ActivityInjectListener(this));
    }

    /**
     * Double-checked locking. The field is volatile, so other threads see a fully built instance,
     * and at most one is created per activity.
     */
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
    public final X_2 k() {
        return x7.a_2.a(this, super.k());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is set up only when the Application also implements B7.b_2. Otherwise
        // savedStateHolder stays null.
        if (getApplication() instanceof B7.b_2) {
            savedStateHolder = getComponentManager().b();

            if (savedStateHolder.a()) {
                savedStateHolder.a = l();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The null check covers activities whose onCreate skipped the setup above.
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }

    }
}
