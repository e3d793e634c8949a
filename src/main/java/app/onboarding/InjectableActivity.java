package app.onboarding;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import app.ui.BaseActivity;

/**
 * Base activity that builds its component manager on first use and links the saved-state holder
 * during onCreate.
 */
public abstract class InjectableActivity extends BaseActivity implements B7.b_2 {
    public volatile y7.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public k2.f_2 savedStateHandleHolder;

    public InjectableActivity() {
        A(new InjectableActivityCallback(this));
    }

    public final y7.a_2 getComponentManager() {
        // Double-checked locking. The field is volatile so other threads only see a fully
        // constructed manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.a_2(this);
                }
            }
        }
        return this.componentManager;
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
        // When the application is not a B7.b_2, this is skipped and savedStateHandleHolder stays
        // null.
        if (getApplication() instanceof B7.b_2) {
            k2.f_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = l();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k2.f_2 holder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder setup.
        if (holder != null) {
            holder.a = null;
        }
    }
}
