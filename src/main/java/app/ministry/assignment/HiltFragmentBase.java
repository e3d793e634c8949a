package app.ministry.assignment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Base fragment that routes its context and inflater through a y7.g_2.a_2 wrapper and runs the
 * attach step once.
 */
public abstract class HiltFragmentBase extends BaseFragment implements B7.b_2 {
    public volatile y7.e_2 componentManager;
    public y7.g_2.a_2 componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context W() {
        // Without a base context, null is returned unless an earlier init set
        // disableGetContextFix.
        if (super.W() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object e() {
        // Double-checked locking; volatile makes other threads see a fully constructed
        // componentManager.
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
        // Builds at most once, so later calls keep the first wrapper.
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
        // Condition holds on first attach, or when y7.e_2.b of the stored wrapper is this same
        // activity.
        B7.c_2.a(
                componentContext == null
                        || y7.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // One flag shared by both attach callbacks, so this block runs once per instance.
        if (!injected) {
            injected = true;
            AssignmentDetailsFragmentInjector component =
                    (AssignmentDetailsFragmentInjector) e();
            AssignmentDetailsFragment fragment = (AssignmentDetailsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            AssignmentDetailsFragmentInjector component =
                    (AssignmentDetailsFragmentInjector) e();
            AssignmentDetailsFragment fragment = (AssignmentDetailsFragment) this;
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
