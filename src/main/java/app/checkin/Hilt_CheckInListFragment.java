/*
 * Hilt base of the check-in list fragment. A lazily created component manager, one context wrapper
 * and an injected flag are shared by its methods. Attaching builds the wrapper before anything
 * reads it, and the first attach of either overload does the component lookup once. getContext,
 * the layout inflater and the default view model factory all route through the wrapper or Hilt's
 * helpers.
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

public abstract class Hilt_CheckInListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, null is returned rather than building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists; the second, under the lock, stops
        // a racing thread from replacing it.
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
        // Only the first context is wrapped; the same-activity check in onAttach(Activity) guards
        // that assumption.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag read here lets getContext keep returning the wrapper after the host context
            // becomes null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models default to Hilt's fragment factory around the base one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        boolean z = true;
        // A wrapper tied to another activity means a retained fragment being reattached, which
        // fails the check below.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // The injected flag lets this block run once, whichever onAttach comes first.
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types.
            CheckInComponent component = (CheckInComponent) generatedComponent();
            CheckInListFragment fragment = (CheckInListFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload has no same-activity check; it only makes sure the wrapper exists and runs
        // the one-time lookup.
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            CheckInComponent component = (CheckInComponent) generatedComponent();
            CheckInListFragment fragment = (CheckInListFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater v0 = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so inflated views get a context that reaches this fragment's
        // component.
        return v0.cloneInContext(FragmentComponentManager.createContextWrapper(v0, this));
    }
}
