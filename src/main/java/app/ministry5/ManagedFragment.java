/*
 * Gives AssistMeCampusesFragment its Hilt wiring. generatedComponent builds a
 * FragmentComponentManager on first use, and initContextWrapper wraps the base context once. The
 * first onAttach casts the component to ItemSelectionListener and passes this fragment to
 * onItemSelected. Both onAttach overloads share injectionDone, so that call happens once per
 * instance. getContext, getDefaultViewModelProviderFactory and onGetLayoutInflater each route
 * through Hilt, so view models and inflated views use the same component.
 */
package app.ministry5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for AssistMeCampusesFragment. onAttach casts this to that type, so any other subclass throws
 * ClassCastException on first attach.
 */
public abstract class ManagedFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * volatile pairs with the double-checked lock below, so other threads never see a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only around creating the manager, so no outside code contends on the fragment itself.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before onItemSelected is called, so neither onAttach overload runs it again.
     */
    public boolean injectionDone = false;
    /**
     * When true, getContext returns the wrapper even after the base context goes null.
     */
    public boolean hasWrappedContext;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Null only while there is no base context and the fix flag is false.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The locked re-read prevents two managers when two threads
        // arrive together.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Runs once. hasWrappedContext is read from the unwrapped context at that moment and not
        // refreshed.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach because no wrapper exists yet. A second attach to another
        // activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The component must implement ItemSelectionListener, or this cast throws before anything
        // is injected.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ItemSelectionListener) this.generatedComponent()).onItemSelected((AssistMeCampusesFragment) this);
        }

    }

    @Override
    public final void onAttach(Context content) {
        super.onAttach(content);
        this.initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ItemSelectionListener) this.generatedComponent()).onItemSelected((AssistMeCampusesFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt context so inflated views can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
