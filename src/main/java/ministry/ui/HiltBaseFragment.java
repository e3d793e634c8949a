package ministry.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.ui.BaseFragment;

/**
 * Only DescriptionFragment may extend this, because attach casts this to that type.
 */
public abstract class HiltBaseFragment extends BaseFragment implements B7.b_2 {

    public final Object componentLock = new Object();

    public y7.g_2.a_2 contextWrapper;

    public boolean disableGetContext;

    public boolean injected = false;

    public volatile y7.e_2 componentManager;

    @Override
    public final Context W() {
        // Before any attach this returns null, unless disableGetContext is already set.
        if (super.W() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object e() {
        // Double-checked locking. The field is volatile, so threads that skip the lock see a fully
        // built manager, and only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new y7.e_2(this);
                }
            }
        }

        return componentManager.e();
    }

    public final void initContextWrapper() {
        // The wrapper and the flag are fixed by the first context seen.
        if (contextWrapper == null) {
            contextWrapper = new y7.g_2.a_2(super.W(), this);
            disableGetContext = v7.a_2.a(super.W());
        }
    }

    @Override
    public final X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        X = true;

        // The fragment must not be attached again to a different context.
        final y7.g_2.a_2 contextWrapper = this.contextWrapper;
        B7.c_2.a(
                contextWrapper == null || y7.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Built after the check, so the first attach records its context.
        initContextWrapper();

        // The flag stops a second injection when both n0 and o0 run.
        if (!injected) {
            injected = true;
            ((ComponentInjector) e()).inject((DescriptionFragment) this);
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);

        initContextWrapper();

        if (!injected) {
            injected = true;
            ((ComponentInjector) e()).inject((DescriptionFragment)this);
        }
    }

    @Override
    public final LayoutInflater v0(Bundle savedInstanceState) {
        // Wrap the inflater so inflated views see the component context.
        final LayoutInflater inflater = super.v0(savedInstanceState);
        return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
    }
}
