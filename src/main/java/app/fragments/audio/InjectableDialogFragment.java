/*
 * Base fragment that gives a FavouritesFragment its dependency component and a context wrapped for
 * that component. The component manager is created lazily on first demand and then reused. The
 * context wrapper is created on first attach or context request and then reused. getContext and
 * onGetLayoutInflater hand out the wrapper instead of the raw host context, so views inflated here
 * can reach the component. The attach callbacks check that the wrapper still belongs to the same
 * activity, and they run injection at most once per instance.
 */
package app.fragments.audio;

import flags.FragmentContextFixKt;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.FragmentComponentManager;
import app.support.ComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableDialogFragment extends BaseFragment implements ComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before injecting so the two onAttach overloads, which can both run for one attach,
     * inject only once.
     */
    public boolean injected = false;

    public InjectableDialogFragment() {
        super();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context has become
     * null.
     */
    public boolean contextReady;


    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

        // Fails if a wrapper already exists around a different activity, meaning the fragment was
        // kept across an attach to a new activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        // Runs the component's injection once
        if (!injected) {
            injected = true;
            // These casts require the component to be a FavouritesFragmentInjector and the
            // concrete fragment to be a FavouritesFragment.
            FavouritesFragmentInjector injector = (FavouritesFragmentInjector) generatedComponent();
            FavouritesFragment fragment = (FavouritesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FavouritesFragmentInjector injector = (FavouritesFragmentInjector) generatedComponent();
            FavouritesFragment fragment = (FavouritesFragment) this;
            injector.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(app.hilt.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
