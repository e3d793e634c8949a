/*
 * Base of the camera scan fragment that ties it to Hilt. It builds the fragment's component
 * lazily, wraps the host context so getContext and the layout inflater hand out a component-aware
 * wrapper, and sends default view model creation through Hilt's fragment factory. Both onAttach
 * overloads build the wrapper first and then do the one-time component lookup; the Activity
 * overload also refuses a second attach to a different activity.
 */
package app.checkin;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

public abstract class Hilt_CameraScanFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the host has no context and contextInjected is false; with the
        // flag set, the existing wrapper is still handed out after the host's context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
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
        // The wrapper is built once, from the first attached context, and later calls keep it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext reads this flag to decide whether the wrapper may still be returned once
            // the host context is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives view models of this fragment to Hilt's factory, with the base factory passed
        // along.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when FragmentComponentManager.b of it is this same
        // activity.
        boolean z = true;
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        // checkState throws IllegalStateException with this message when z is false.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types.
            CallbackFunction component = (CallbackFunction) generatedComponent();
            CameraScanFragment fragment = (CameraScanFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            CallbackFunction component = (CallbackFunction) generatedComponent();
            CameraScanFragment fragment = (CameraScanFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater v0 = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper of its own context, so views inflated for this
        // fragment see the fragment's component.
        return v0.cloneInContext(FragmentComponentManager.createContextWrapper(v0, this));
    }
}
