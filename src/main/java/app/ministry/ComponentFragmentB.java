/*
 * Gives RequestFragment, the type onAttach casts this to, access to a Hilt component and a wrapped
 * context. A Hilt FragmentComponentManager is built lazily in generatedComponent,
 * ensureComponentContext wraps the host context one time, and getContext and onGetLayoutInflater
 * use that wrapper. onAttach(Activity) checks the host, then both overloads build the wrapper and
 * run a one-time block.
 */
package app.ministry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ComponentFragmentB extends BaseFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile so the check outside componentLock sees a manager that another thread assigned
     * inside it.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null when there is no host context unless contextAvailable is true. Only
        // ensureComponentContext sets it, right after storing the wrapper returned here.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Locked recheck lets only one of several racing first callers create the manager.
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
            // Casting to FragmentContextWrapper throws ClassCastException if the manager wraps the
            // context in another type.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(originalContext, this);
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
        // Throws IllegalStateException if an existing wrapper is tied to another activity.
        // componentContext is never reset, so any later attach must use the same activity.
        Preconditions.checkState(
                this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        // Since androidx's onAttach(Context) calls onAttach(Activity) for an activity host, the
        // flag keeps the block to one run. The casts throw ClassCastException unless the component
        // is an InjectableMarker and this is a RequestFragment.
        if (!injected) {
            injected = true;
            // One-time injection through the generated component
            InjectableMarker component = (InjectableMarker) generatedComponent();
            RequestFragment fragment = (RequestFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            InjectableMarker component = (InjectableMarker) generatedComponent();
            RequestFragment fragment = (RequestFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
