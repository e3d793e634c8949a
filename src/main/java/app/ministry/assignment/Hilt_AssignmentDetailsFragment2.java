/*
 * Hilt base for AssignmentDetailsFragment2. It builds the fragment component lazily, wraps the
 * host context once, clones the inflater into that wrapper and routes view models through Hilt's
 * factory. Both onAttach overloads build the wrapper. Then, guarded by injected, they fetch the
 * component once and cast it to AssignmentDetailsFragment2_GeneratedInjector. That type declares
 * no methods, so nothing is injected: the step only checks the casts and that the component is
 * non-null.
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

/**
 * Same scheme as HiltFragmentBase, for AssignmentDetailsFragment2 with AssignmentDetailsFragment2_GeneratedInjector
 * as the component type.
 */
public abstract class Hilt_AssignmentDetailsFragment2 extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null test in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so the component step runs once even when both onAttach
     * overloads run for a single attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the fix flag set by an earlier
        // initComponentContext says to keep returning the wrapper.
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
                // The second null check inside the lock stops two racing threads from each
                // building a manager.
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
            // The flag is read from the same host context the wrapper was built on.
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
        // A wrapper left from an earlier attach must belong to this same activity; otherwise the
        // fragment was kept across a host change and the check throws.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            AssignmentDetailsFragment2_GeneratedInjector component =
                    (AssignmentDetailsFragment2_GeneratedInjector) generatedComponent();
            // This cast fails at attach if any class other than AssignmentDetailsFragment2 extends
            // this base.
            AssignmentDetailsFragment2 fragment = (AssignmentDetailsFragment2) this;
            // getClass only dereferences the component, throwing if generatedComponent returned
            // null.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            AssignmentDetailsFragment2_GeneratedInjector component =
                    (AssignmentDetailsFragment2_GeneratedInjector) generatedComponent();
            AssignmentDetailsFragment2 fragment = (AssignmentDetailsFragment2) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the fragment's wrapper, so views inflated through it reach
        // the component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
