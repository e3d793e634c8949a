package app.ministry.assignment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Same scheme as HiltFragmentBase, for AssignmentDetailsFragment2 with FragmentGeneratedComponent2
 * as the component type.
 */
public abstract class HiltFragmentBase4 extends BaseFragment implements B7.b_2 {
    public volatile y7.e_2 componentManager;
    public y7.g_2.a_2 componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context W() {
        // Null only when the base context is missing and disableGetContextFix has not been set.
        if (super.W() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field; only one componentManager is ever created.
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
        // Only the first call builds the wrapper; later calls are no-ops.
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
        // True before any wrapper exists, or when y7.e_2.b of the wrapper is this activity.
        B7.c_2.a(
                componentContext == null
                        || y7.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentGeneratedComponent2 component =
                    (FragmentGeneratedComponent2) e();
            AssignmentDetailsFragment2 fragment = (AssignmentDetailsFragment2) this;
            component.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initComponentContext();
        // Shared with n0, so this block runs at most once.
        if (!injected) {
            injected = true;
            FragmentGeneratedComponent2 component =
                    (FragmentGeneratedComponent2) e();
            AssignmentDetailsFragment2 fragment = (AssignmentDetailsFragment2) this;
            // getClass() throws NullPointerException on a null component.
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
