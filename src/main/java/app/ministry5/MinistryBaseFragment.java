/*
 * Wires AssistMeMinistriesFragment into Hilt. It creates the component manager lazily under a
 * lock, wraps the base context once for getContext and inflation, and supplies a Hilt view model
 * factory. The first onAttach, through either overload, hands the fragment to
 * MinistrySelectionInjector. The shared injectionDone flag keeps that to one injection per
 * instance.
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
 * Hilt base for AssistMeMinistriesFragment. onAttach casts this to AssistMeMinistriesFragment, so any other subclass
 * throws ClassCastException at first attach.
 */
public abstract class MinistryBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the lazily created manager is fully visible to any thread that reads it after
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only around manager creation in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Flipped before injectMinistrySelection runs, so neither onAttach overload injects twice.
     */
    public boolean injectionDone = false;
    /**
     * Copied from FragmentGetContextFix. True keeps getContext returning the wrapper after the
     * base context is gone.
     */
    public boolean hasWrappedContext;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Gives null only when there is no base context and the fix flag is off. Otherwise it
        // lazily builds and returns the wrapper.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check stops a second
        // manager when two threads race.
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
        // Only the first call builds the wrapper. Both it and hasWrappedContext then stay fixed
        // for the instance.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment are built through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // First attach passes with a null wrapper. Attaching again to a different activity throws
        // with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injection needs the component to implement MinistrySelectionInjector, or the cast
        // throws.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((MinistrySelectionInjector) this.generatedComponent()).injectMinistrySelection((AssistMeMinistriesFragment) this);
        }

    }

    @Override
    public final void onAttach(Context content) {
        super.onAttach(content);
        this.initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((MinistrySelectionInjector) this.generatedComponent()).injectMinistrySelection((AssistMeMinistriesFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the inflater whose context is Hilt-wrapped, so views inflated here
        // can be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
