/*
 * Fragment base for SeatingFragment that creates its Hilt component manager on demand, wraps the
 * host context once, and performs the injection step on the first attach. Each of getContext,
 * onAttach(Activity) and onAttach(Context) calls ensureComponentContext, and the first non-null
 * wrapper is reused for the life of the instance. onGetLayoutInflater hands out an inflater bound
 * to a component-aware context.
 */
package app.ministry.assignment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import flags.FragmentContextFixKt;

public abstract class BaseVolunteerFragment2 extends BaseFragment implements ComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The guard against double injection is needed because both attach callbacks can fire for a
     * single attach.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    /**
     * Taken from isFragmentContextFixEnabled; once true, getContext hands back the cached wrapper
     * even after super.getContext() turns null.
     */
    public boolean contextReady;

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, callers see null, just as with a plain detached
        // fragment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, so only one FragmentComponentManager is ever
        // created. The volatile field publishes it to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The wrapper is built from whatever super.getContext() returns at the first call and is
        // never rebuilt afterwards.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must be to the same activity that the cached wrapper unwraps to;
        // otherwise this check fails with the given message.
        CardViewHelper.checkState(
                componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            VolunteerInjector volunteerInject = (VolunteerInjector) generatedComponent();
            // The cast ties this base class to SeatingFragment; any other subclass fails with a
            // ClassCastException on first attach.
            SeatingFragment seatingFragment = (SeatingFragment) this;
            volunteerInject.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            VolunteerInjector volunteerInject = (VolunteerInjector) generatedComponent();
            SeatingFragment seatingFragment = (SeatingFragment) this;
            volunteerInject.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layout inflation uses a clone bound to the component context, so inflated views see the
        // same component as the fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
