package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.ui.BaseFragment;

/**
 * Both attach paths, n0 and o0, set injected before injecting, so injectFragment runs at most once
 * even when both are called.
 */
public abstract class InjectingFragment extends BaseFragment implements B7.b_2 {

    public volatile y7.e_2 componentManager;

    public final Object componentLock = new Object();

    public y7.g_2.a_2 contextWrapper;

    public boolean contextWrapperReady;

    public boolean injected = false;

    @Override
    public final Context W() {
        // Returns null only while the base context is null and contextWrapperReady is false. In
        // every other case the wrapper is returned, not the base context.
        if (super.W() == null && !contextWrapperReady) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking on the volatile field, so one manager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new y7.e_2(this);
                }
            }
        }

        return componentManager.e();
    }

    public final void initializeContextWrapper() {
        // Built once. Later calls keep the first wrapper and its contextWrapperReady value, even
        // if the base context changes.
        if (contextWrapper == null) {
            contextWrapper = new y7.g_2.a_2(super.W(), this);
            contextWrapperReady = v7.a_2.a(super.W());
        }
    }

    @Override
    public final X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        super.X = true;

        y7.g_2.a_2 temp = contextWrapper;

        // Passes only when no wrapper exists yet or y7.e_2.b of the existing wrapper is this
        // activity.
        B7.c_2.a(temp == null || y7.e_2.b(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContextWrapper();

        // Casts to NewsFragment, so any other subclass throws ClassCastException here.
        if (!injected) {
            injected = true;
            ((FragmentInjector) e()).injectFragment((NewsFragment) this);
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);

        initializeContextWrapper();

        if (!injected) {
            injected = true;
            ((FragmentInjector) e()).injectFragment((NewsFragment) this);
        }
    }

    @Override
    public final LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.v0(savedInstanceState);

        return layoutInflater.cloneInContext(new y7.g_2.a_2(layoutInflater, this));
    }
}
