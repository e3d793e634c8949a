/*
 * Supplies a fragment with a lazily created component and a context wrapper. initializeContext()
 * is called from both onAttach overloads and from getContext(), and builds the wrapper and the
 * get-context flag once. Each onAttach then runs a component check at most once, guarded by
 * injected. onGetLayoutInflater() clones the inflater around a new wrapper, and onAttach(Activity)
 * rejects a re-attach to a different activity.
 */
package app.feature.api;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Base for a fragment whose component is built lazily by generatedComponent() and that exposes its context through
 * a wrapper created in initializeContext.
 */
public abstract class HiltSupportFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the first initializeContext(); while false, getContext() returns null if
     * there is no base context.
     */
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check prevents two managers when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (this.componentContext == null) {
            // Computed from the first base context only; a later attach to another context keeps
            // this wrapper.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach the base context is null and the flag false, so null is returned;
        // once detached with the flag true, the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // findActivity follows the wrapper's base contexts to an activity; a retained fragment
        // attached again to a new activity fails with IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // injected flips before the lookup, so the check never repeats for this instance.
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException if generatedComponent() or this subclass is another type.
            NextGenInviteFragment_GeneratedInjector baseFragment3 = (NextGenInviteFragment_GeneratedInjector) generatedComponent();
            NextGenInviteFragment nextGenInviteFragment = (NextGenInviteFragment) this;
            baseFragment3.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check here, unlike onAttach(Activity).
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            // getClass() throws NullPointerException if the component lookup returned null.
            NextGenInviteFragment_GeneratedInjector baseFragment3 = (NextGenInviteFragment_GeneratedInjector) generatedComponent();
            NextGenInviteFragment nextGenInviteFragment = (NextGenInviteFragment) this;
            baseFragment3.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone receive a wrapper built from this inflater and fragment
        // as their context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
