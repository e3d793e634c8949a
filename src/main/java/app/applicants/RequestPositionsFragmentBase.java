/*
 * Supplies the Hilt wiring for PositionListFragment: a fragment-scoped context wrapper for
 * getContext and inflation, a component created on demand, a Hilt view model factory and an
 * entry-point lookup done once on attach. Both attach overloads call super.onAttach before
 * ensureComponentContext, so there is a host context to wrap. Attach casts this to
 * PositionListFragment, so other subclasses fail with ClassCastException.
 */
package app.applicants;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class RequestPositionsFragmentBase extends BaseFragment implements ComponentManager {
    /**
     * Set once inside componentLock; volatile so an unlocked reader sees either null or a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext = null;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * Keeps a repeat attach from doing the entry-point lookup again.
     */
    public boolean injected = false;

    /**
     * The wrapper and the flag are fixed on the first call; later host contexts are not rewrapped.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag is set only when a wrapper is built, so it decides whether a detached fragment
        // returns null or the existing wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: no lock after the manager exists, and no duplicate when two
        // threads race on the first call.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // If the current wrapper belongs to another activity, this throws IllegalStateException
        // rather than keep the stale wrapper; the Context overload does not check.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Only checks that the component and this fragment have the expected types.
            RequestPositionsEntryPoint entryPoint = (RequestPositionsEntryPoint) generatedComponent();
            PositionListFragment positionListFragment = (PositionListFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            RequestPositionsEntryPoint entryPoint = (RequestPositionsEntryPoint) generatedComponent();
            PositionListFragment positionListFragment = (PositionListFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
