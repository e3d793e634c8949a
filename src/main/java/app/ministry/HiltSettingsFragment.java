package app.ministry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Creates the manager and wrapped context at most once. Injection runs once and requires the
 * component to be a ResetPinFragment and this object a SettingsFragment.
 */
public abstract class HiltSettingsFragment extends BaseFragment implements B7.b_2 {
    public volatile y7.e_2 generatedComponentManager;
    public y7.g_2.a_2 componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context W() {
        // Returns null only when there is no base context and disableGetContext is false.
        // Otherwise it returns the wrapped context.
        if(super.W() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking on the volatile field, so concurrent callers get a single
        // manager.
        if(this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new y7.e_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    public final void initComponentContext() {
        // The first base context decides both the wrapper and disableGetContext, and later calls
        // leave them unchanged.
        if(this.componentContext == null) {
            Context context = super.W();
            this.componentContext = new y7.g_2.a_2(context, this);
            this.disableGetContext = v7.a_2.a(super.W());
        }

    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        y7.g_2.a_2 currentContext = this.componentContext;
        // A second attach must use the activity the stored context already wraps.
        B7.c_2.a(currentContext == null || y7.e_2.b(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // Setting the flag first means the other attach callback does not inject again.
        if(!this.injected) {
            this.injected = true;
            ResetPinFragment component = (ResetPinFragment) this.e();
            SettingsFragment fragment = (SettingsFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        this.initComponentContext();
        if(!this.injected) {
            this.injected = true;
            // A component or fragment of the wrong type fails these casts.
            ResetPinFragment component = (ResetPinFragment) this.e();
            SettingsFragment fragment = (SettingsFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater v0(Bundle p1) {
        LayoutInflater inflater = super.v0(p1);
        // Views inflated here resolve this fragment's wrapped context.
        return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
    }
}
