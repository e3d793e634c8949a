/*
 * Gives a fragment that must be a ResourceDetailFragment its Hilt wiring: a component manager
 * created on first demand, a context and layout inflater wrapped around this fragment, and Hilt's
 * view model factory. Attaching builds the context wrapper once, checks that a repeated attach
 * comes from the same activity, and does a single component lookup cast to AlbumViewModel.
 * getContext hands out only the wrapper and creates it on demand.
 */
package app.audio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.BaseContentFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltResourceDetailFragment extends BaseContentFragment
        implements ComponentManager {
    @Override
    public final Context getContext() {
        // With a host context the wrapper is returned; without one, the wrapper is still returned
        // only if the flag read at initialization was set, and otherwise the result is null.
        if (super.getContext() != null || contextIsHilt) {
            initializeComponentContext();
            return componentContext;
        } else {
            return null;
        }
    }
    
    @Override
    public final Object generatedComponent() {
        FragmentComponentManager manager;
        Object lock;

        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside it keeps two racing threads from creating separate managers.
        if (componentManager == null) {
            lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        manager = componentManager;
        return manager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call does anything, so the wrapper keeps the context that was present at
        // that time.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails with the given message if the fragment is attached again to a different activity
        // than the one its stored wrapper was made from.
        Preconditions.checkState(
                componentContext == null ||
                        FragmentComponentManager.unwrapContext(componentContext) ==
                                activity, "onAttach called multiple times with different " +
                        "Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so this flag keeps the component lookup
        // to a single run.
        if (!injected) {
            injected = true;
            // The entry point declares no injection methods; only the types are checked.
            AlbumViewModel entryPoint = (AlbumViewModel) generatedComponent();
            ResourceDetailFragment fragment = (ResourceDetailFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AlbumViewModel entryPoint = (AlbumViewModel) generatedComponent();
            ResourceDetailFragment fragment = (ResourceDetailFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater;

        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper bound to it instead of the
        // inflater's own context.
        return inflater
                       .cloneInContext(
                               (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(
                                       inflater, this));
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextIsHilt;

    public HiltResourceDetailFragment() {
        componentLock = new Object();
        injected = false;
    }
}
