/*
 * Attaches its subclass fragments to a Hilt-generated component and serves a component-aware
 * context. generatedComponent makes one Hilt FragmentComponentManager on first call,
 * ensureComponentContext stores the host context wrapper once, and getContext and
 * onGetLayoutInflater hand that wrapper out. onAttach(Activity) checks the host first; both
 * overloads then build the wrapper and fetch the component once.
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

public abstract class ComponentFragmentA extends BaseFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile so that generatedComponent's unlocked null check sees a manager set under
     * componentLock by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // No host context means null, unless contextAvailable was already set true by
        // ensureComponentContext; in that case the stored wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Rechecking under the lock ensures only one manager exists even when threads race.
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
            // The cast throws ClassCastException if createContextWrapper returns any other
            // ContextWrapper type. contextAvailable takes the Hilt flag read from the same host
            // context.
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
        // Throws IllegalStateException when the stored wrapper belongs to another activity.
        // Nothing resets componentContext, so a new activity host is refused.
        Preconditions.checkState(
                this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        // androidx's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // the flag stops the second fetch. The cast throws ClassCastException if the component is
        // not a ModuleMarker.
        if (!injected) {
            injected = true;
            // One-time injection through the generated component
            // Neither screen on this base (NotesFragment, CancelInvitationFragment) has injected members.
            ModuleMarker component = (ModuleMarker) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Neither screen on this base (NotesFragment, CancelInvitationFragment) has injected members.
            ModuleMarker component = (ModuleMarker) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
