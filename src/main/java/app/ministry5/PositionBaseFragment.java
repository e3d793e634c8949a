/*
 * Hilt base for AssistJoinFragment, with the same lazy component manager, wrapped context and Hilt
 * view model factory as the other bases in this package. Its first onAttach injects no fields. It
 * fetches the component, casts it and the fragment, and only touches the injector. Those casts
 * still run, so a subclass other than AssistJoinFragment, or a component of another type, fails on
 * first attach.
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
 * Every context-related override is final, so subclasses get the wrapped context and the Hilt
 * factory without any way to replace them.
 */
public abstract class PositionBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the manager created under the lock is seen whole by other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is touched, so both onAttach overloads do that work once per
     * instance.
     */
    public boolean injectionDone = false;
    /**
     * Taken from FragmentGetContextFix. True makes getContext keep returning the wrapper once the
     * base context is null.
     */
    public boolean hasWrappedContext;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Null only with no base context and the flag off. Otherwise it builds the wrapper if
        // needed and returns it.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. Only the first caller under the lock builds the manager, and
        // later calls skip the lock.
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
        if (this.contextWrapper == null) {
            // Built once from the current base context. Later changes to super.getContext() do not
            // rebuild it.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Makes view models requested by this fragment come from Hilt's factory, with the default
        // factory as fallback input.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper lets the first attach pass. A re-attach to another activity throws with
        // this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The cast throws if the component does not implement this injector type.
            AssistJoinFragment_GeneratedInjector injector = (AssistJoinFragment_GeneratedInjector) this.generatedComponent();
            // Throws ClassCastException for any subclass other than AssistJoinFragment.
            AssistJoinFragment documentFragment = (AssistJoinFragment) this;
            // nothing to inject here; only the null check on the component remains
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Context content) {
        super.onAttach(content);
        this.initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            AssistJoinFragment_GeneratedInjector injector = (AssistJoinFragment_GeneratedInjector) this.generatedComponent();
            AssistJoinFragment documentFragment = (AssistJoinFragment) this;
            // nothing to inject here; only the null check on the component remains
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt-wrapped context so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
