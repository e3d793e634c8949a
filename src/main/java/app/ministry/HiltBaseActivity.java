package app.ministry;

import android.os.Bundle;

import app.ui.BaseActivity;

public abstract class HiltBaseActivity extends BaseActivity implements B7.b_2 {
    public k2.f_2 lifecycleHolder;
    public volatile y7.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltBaseActivity() {
        super();
        // The injection listener is attached in the constructor, so it is in place before any
        // lifecycle callback runs.
        this.A(new ActivityInjectionListener(this));
    }

    public final y7.a_2 getActivityComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from both creating a manager.
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new y7.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object e() {
        return this.getActivityComponentManager().e();
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.a(this, super.k());
    }

    @Override
    public void onCreate(Bundle p1) {
        super.onCreate(p1);
        // The holder is set up only when the application implements B7.b_2. Otherwise
        // lifecycleHolder stays null.
        if(this.getApplication() instanceof B7.b_2) {
            this.lifecycleHolder = this.getActivityComponentManager().b();
            if(this.lifecycleHolder.a()) {
                this.lifecycleHolder.a = this.l();
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null if onCreate skipped its setup. Clearing it avoids keeping a reference
        // past destruction.
        k2.f_2 holder = this.lifecycleHolder;
        if(holder != null) {
            holder.a = null;
        }

    }
}
