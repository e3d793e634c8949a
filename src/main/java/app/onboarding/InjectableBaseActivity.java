package app.onboarding;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import app.ui.BaseActivity;

/**
 * Base activity that creates its component manager on first access and attaches the saved-state
 * holder in onCreate.
 */
public abstract class InjectableBaseActivity extends BaseActivity implements B7.b_2 {
    public volatile y7.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public k2.f_2 savedStateHandleHolder;

    public InjectableBaseActivity() {
        A(new StartingUpInjectionCallback(this));
    }

    public final y7.a_2 getComponentManager() {
        // Double-checked locking on componentManagerLock. The volatile field keeps a half-built
        // manager from being seen.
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
        // Skipped when the application is not a B7.b_2, which leaves savedStateHandleHolder null.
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
        // The holder may be null if onCreate never set it up.
        if (holder != null) {
            holder.a = null;
        }
    }
}
