package app.feature.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Base for a fragment whose component is built lazily by e() and that exposes its context through
 * a wrapper created in initializeContext.
 */
public abstract class HiltSupportFragmentBase extends BaseFragment implements B7.b_2 {
    public y7.g_2.a_2 componentContext;
    public final Object componentLock = new Object();
    public volatile y7.e_2 componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper and the first
     * disableGetContext value, even if super.getContext() has changed since.
     */
    public final void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = new y7.g_2.a_2(super.getContext(), this);
            this.disableGetContext = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void onAttach(Activity activity) {
        this.X = true;
        y7.g_2.a_2 componentContextWrapper = this.componentContext;
        // The first attach always passes because no wrapper exists yet. A later attach must go to
        // the same activity.
        B7.c_2.a(componentContextWrapper == null || y7.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Both onAttach overloads share this flag, so the block runs once per instance.
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException if e() or this subclass is another type.
            BaseFragment3 baseFragment3 = (BaseFragment3) e();
            NextGenInviteFragment nextGenInviteFragment = (NextGenInviteFragment) this;
            baseFragment3.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            BaseFragment3 baseFragment3 = (BaseFragment3) e();
            NextGenInviteFragment nextGenInviteFragment = (NextGenInviteFragment) this;
            baseFragment3.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new y7.g_2.a_2(onGetLayoutInflater, this));
    }
}
