package app.ministry6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.ui.BaseFragment;

public abstract class InjectedFragmentCompat extends BaseFragment implements B7.b_2 {
    public y7.g_2.a_2 contextWrapper;
    public boolean hasContextWrapperBase;
    public volatile y7.e_2 cachedComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context W() {
        // Null only if there is no base context and none was recorded; otherwise it builds and
        // returns the wrapper.
        if (super.W() == null && !hasContextWrapperBase) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object e() {
        // Double-checked locking; the volatile field guards the unlocked first read.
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
        // The first wrapper is kept; a later change in super.W() does not rebuild it.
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
        y7.g_2.a_2 contextWrapper = this.contextWrapper;
        // Rejects reattaching to an Activity other than the one the existing wrapper holds.
        B7.c_2.a(contextWrapper == null || y7.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection runs once across n0 and o0; the cast requires this to be a
        // RegistrationFragment.
        if (!injected) {
            injected = true;
            ListFragmentInjector injector = (ListFragmentInjector) e();
            ListFragmentInjector fragmentInjector = injector;
            fragmentInjector.inject((RegistrationFragment) this);
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ListFragmentInjector injector = (ListFragmentInjector) e();
            ListFragmentInjector fragmentInjector = injector;
            fragmentInjector.inject((RegistrationFragment) this);
        }
    }

    @Override
    public final LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.v0(savedInstanceState);
        // The clone wraps the local inflater, independent of the cached contextWrapper.
        return localInflater.cloneInContext(new y7.g_2.a_2(localInflater, this));
    }
}
