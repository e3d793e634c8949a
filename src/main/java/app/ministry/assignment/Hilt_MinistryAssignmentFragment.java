/*
 * Hilt base for MinistryAssignmentFragment. It holds a lazily built fragment component, a context
 * wrapper made once per attach, an inflater cloned into that wrapper and a Hilt-wrapped view-model
 * factory. Either onAttach overload builds the wrapper and then, only on the first pass, casts the
 * component to FragmentGeneratedComponent and the fragment to MinistryAssignmentFragment. The
 * Activity overload also checks that a previously built wrapper belongs to the activity now
 * attaching.
 */
package app.ministry.assignment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class Hilt_MinistryAssignmentFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null test in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the host context is null.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Guards the component step, so it runs once per fragment even if both attach overloads run.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null before attach, unless a previously read fix flag keeps the wrapper available.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so only one manager is ever assigned.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when a fragment with an existing wrapper is attached to a different activity,
        // since that wrapper still points at the old one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // The cast fails at attach if the generated component does not implement
            // FragmentGeneratedComponent.
            FragmentGeneratedComponent component =
                    (FragmentGeneratedComponent) generatedComponent();
            MinistryAssignmentFragment fragment = (MinistryAssignmentFragment) this;
            // getClass only forces a null check on the component; no members are set.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentGeneratedComponent component =
                    (FragmentGeneratedComponent) generatedComponent();
            MinistryAssignmentFragment fragment = (MinistryAssignmentFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater's own, so they can reach the
        // component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
