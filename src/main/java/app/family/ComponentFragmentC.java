/*
 * Supplies the dependency-injection plumbing for its subclass, which onAttach casts to
 * AddChildFragment. generatedComponent builds one FragmentComponentManager on first use,
 * ensureComponentContext wraps the host context a single time, and getContext and
 * onGetLayoutInflater hand that wrapped context out. onAttach(Activity) verifies the host first;
 * both onAttach overloads then build the wrapper and run the block guarded by the injected flag.
 */
package app.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ComponentFragmentC extends BaseFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile so that a manager published under the lock is seen by the unlocked null check in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Gives null while no host context exists, unless contextAvailable was set by an earlier
        // ensureComponentContext; in that case the wrapper built then is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: threads racing past the first null check still create only
            // one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context originalContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(originalContext, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists whose activity differs from
        // the one now attaching. The wrapper is never cleared, so reattaching to a new activity
        // fails here.
        Preconditions.checkState(
                this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        // androidx's onAttach(Context) calls onAttach(Activity) when hosted by an activity, so
        // this flag limits the block to one run. The cast throws ClassCastException unless the
        // component is a FamilyComponent.
        if (!injected) {
            injected = true;
            // One-time injection through the generated component
            FamilyComponent component = (FamilyComponent) generatedComponent();
            AddChildFragment fragment = (AddChildFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FamilyComponent component = (FamilyComponent) generatedComponent();
            AddChildFragment fragment = (AddChildFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
