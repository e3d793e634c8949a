/*
 * Base fragment that ties a fragment to Dagger Hilt. It wraps the host context, lazily builds a
 * FragmentComponentManager and runs a one-time step on attach. Both onAttach overloads call
 * initContextWrapper() before generatedComponent(), and the injectedFragment flag limits the step
 * to the first attach. getContext() and onGetLayoutInflater() hand out wrapped contexts, and
 * ViewModels come from Hilt's fragment factory wrapped around the default one. The attach step
 * casts this to EventsFragment.
 */
package app.events.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.FragmentComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile for the double-checked creation in generatedComponent(); the lock is taken only
     * while this is null.
     */
    public volatile FragmentComponentManager componentCache;

    /**
     * Built once by initContextWrapper() from the context attached at that moment, then reused by
     * getContext().
     */
    public ContextWrapper componentContextWrapper;

    /**
     * When true, getContext() keeps returning the wrapper after the fragment's own context is
     * gone. When false, getContext() returns null at that point.
     */
    public boolean contextInjected;

    public final Object componentLockFragment = new Object();

    public boolean injectedFragment = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }


    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (componentLockFragment) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    public final void initContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both fields are written only while the wrapper is null, so the first attached
            // context decides them.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContextWrapper;
        // A repeat attach must come from the activity the existing wrapper was built for, or
        // checkState throws IllegalStateException. On the first attach the wrapper is null and the
        // check passes.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectedFragment) {
            injectedFragment = true;
            RangeRepository hiltFragment = (RangeRepository) generatedComponent();
            EventsFragment activityHiltFragmentimpl = (EventsFragment) this;
            hiltFragment.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectedFragment) {
            injectedFragment = true;
            RangeRepository hiltFragment = (RangeRepository) generatedComponent();
            EventsFragment modulecomponent = (EventsFragment) this;
            hiltFragment.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's own context in a new wrapper rather than reusing
        // componentContextWrapper.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }
}
