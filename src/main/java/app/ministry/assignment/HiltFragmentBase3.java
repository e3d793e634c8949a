package app.ministry.assignment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Same scheme as HiltFragmentBase, for MinistryAssignmentFragment with FragmentGeneratedComponent
 * as the component type.
 */
public abstract class HiltFragmentBase3 extends BaseFragment implements B7.b_2 {
    public volatile y7.e_2 componentManager;
    public y7.g_2.a_2 componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context W() {
        // Null only when the base context is missing and disableGetContextFix is false.
        if (super.W() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object e() {
        // The unlocked volatile read skips locking once componentManager exists.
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
        // Idempotent: the wrapper and the flag are fixed by the first call.
        if (componentContext == null) {
            componentContext = new y7.g_2.a_2(super.W(), this);
            disableGetContextFix = v7.a_2.a(super.W());
        }
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        // Passes on first attach, or when y7.e_2.b of the existing wrapper is this activity.
        B7.c_2.a(
                componentContext == null
                        || y7.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // Shared with o0, so this block runs at most once per instance.
        if (!injected) {
            injected = true;
            FragmentGeneratedComponent component =
                    (FragmentGeneratedComponent) e();
            MinistryAssignmentFragment fragment = (MinistryAssignmentFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentGeneratedComponent component =
                    (FragmentGeneratedComponent) e();
            MinistryAssignmentFragment fragment = (MinistryAssignmentFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.v0(savedInstanceState);
        return layoutInflater.cloneInContext(
                new y7.g_2.a_2(layoutInflater, this));
    }
}
