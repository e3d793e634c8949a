package app.activity;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import app.ui.BaseActivity;

public abstract class InjectedActivity extends BaseActivity implements B7.b_2 {

    public volatile y7.a_2 cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public k2.f_2 viewModelHandle;

    public InjectedActivity() {
        A(new LogoutListener(this));
    }

    public final y7.a_2 componentManager() {
        // Double-checked locking; the volatile field keeps the unlocked read from seeing a
        // half-built manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new y7.a_2(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public final X_2 k() {
        X_2 defaultFactory = super.k();
        return x7.a_2.a(this, defaultFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only runs when the application is also a B7.b_2; otherwise viewModelHandle stays null.
        if (getApplication() instanceof B7.b_2) {
            y7.a_2 activityComponentManager = componentManager();
            k2.f_2 holder = activityComponentManager.b();
            this.viewModelHandle = holder;
            if (holder.a()) {
                this.viewModelHandle.a = l();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k2.f_2 holder = this.viewModelHandle;
        // Null when onCreate skipped setup; otherwise clears holder.a, the reference set in
        // onCreate.
        if (holder != null) {
            holder.a = null;
        }
    }
}
