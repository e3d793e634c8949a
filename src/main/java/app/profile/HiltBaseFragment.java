package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.di2.BaseContentFragment;

public abstract class HiltBaseFragment extends BaseContentFragment
        implements B7.b_2 {
    /**
     * Volatile so that a manager built under the lock is seen fully by other threads.
     */
    public volatile y7.e_2 componentManager;
    public final Object componentLock = new Object();
    public y7.g_2.a_2 componentContext;
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final Context W() {
        // With no host context this returns null, unless contextChecked was already set.
        if (super.W() == null && !contextChecked) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object e() {
        // Double-checked locking: only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new y7.e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initComponentContext() {
        // Built once; later calls keep the first wrapper.
        if (componentContext == null) {
            componentContext =
                    new y7.g_2.a_2(super.W(), this);
            contextChecked = v7.a_2.a(super.W());
        }
    }

    @Override
    public final X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        X = true;
        y7.g_2.a_2 componentContextWrapper = componentContext;
        boolean z = true;
        // Passes when no wrapper exists yet or when it wraps this same activity; another activity
        // fails with the message below.
        if (componentContextWrapper != null
                && y7.e_2.b(componentContextWrapper) != activity) {
            z = false;
        }
        B7.c_2.a(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initComponentContext();
        // The injected flag makes the injection step run once, even when both attach callbacks
        // fire.
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) e();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) e();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.v0(bundle);
        // The returned inflater inflates views with the wrapper as their context.
        return onGetLayoutInflater.cloneInContext(
                new y7.g_2.a_2(onGetLayoutInflater, this));
    }
}
