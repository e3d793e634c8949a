package app.ministry6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.ui.BaseFragment;

public abstract class InjectedFragment extends BaseFragment implements B7.b_2 {
    public y7.g_2.a_2 contextWrapper;

    public boolean hasContextWrapperBase;

    public volatile y7.e_2 cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context W() {
        // Returns null only when there is no base context and none was recorded before; otherwise
        // the wrapper is built lazily.
        if (super.W() == null && !hasContextWrapperBase) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object e() {
        // Double-checked locking on componentLock; volatile keeps the unlocked read consistent.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new y7.e_2(this);
                }
            }
        }
        return cachedComponentManager.e();
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if super.W() changes afterwards.
        if (contextWrapper == null) {
            Context base = super.W();
            contextWrapper = new y7.g_2.a_2(base, this);
            hasContextWrapperBase = v7.a_2.a(super.W());
        }
    }

    @Override
    public final X_2 k() {
        X_2 defaultFactory = super.k();
        return x7.a_2.b(this, defaultFactory);
    }

    @Override
    public final void n0(Activity activity) {
        X = true;
        y7.g_2.a_2 componentContextWrapper = contextWrapper;
        // Fails when a second attach brings a different Activity than the one the wrapper was
        // built around.
        B7.c_2.a(
                componentContextWrapper == null
                        || y7.e_2.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both n0 and o0 inject; the flag limits it to one call. The cast requires a
        // MinistryProfileFragment.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            FragmentInjector fragmentInjector = injector;
            fragmentInjector.inject((MinistryProfileFragment) this);
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            FragmentInjector fragmentInjector = injector;
            fragmentInjector.inject((MinistryProfileFragment) this);
        }
    }

    @Override
    public final LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.v0(savedInstanceState);
        // The cloned inflater gets a new wrapper around the inflater, not the cached
        // contextWrapper.
        Context cw = new y7.g_2.a_2(inflater, this);
        return inflater.cloneInContext(cw);
    }
}
