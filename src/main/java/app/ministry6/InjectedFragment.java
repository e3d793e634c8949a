/*
 * Connects a fragment to dependency injection. generatedComponent builds one
 * FragmentComponentManager lazily, and getContext and onGetLayoutInflater hand out context
 * wrappers bound to this fragment. Either onAttach overload builds the wrapper and then injects
 * the fragment through FragmentInjector. Both overloads share the injected flag, so injection
 * happens once per instance whichever overload the framework calls.
 */
package app.ministry6;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.BaseFragment;

public abstract class InjectedFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * initContextWrapper builds this from super.getContext(). It stays null until the first
     * attach, or until a getContext call that has a context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from FragmentGetContextFix when the wrapper is built. When it is true, getContext
     * keeps returning the wrapper after super.getContext() becomes null, for example once the
     * fragment is detached.
     */
    public boolean hasContextWrapperBase;

    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasContextWrapperBase) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if super.getContext() changes afterwards.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            hasContextWrapperBase = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and belongs to a different
        // activity from the one now attaching, as happens when a kept instance is attached to a
        // new activity.
        Preconditions.checkState(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast needs the runtime class to be MinistryProfileFragment or a subclass; any
            // other subclass fails here with ClassCastException.
            injector.inject((MinistryProfileFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this overload does no same-activity check.
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((MinistryProfileFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, so views inflated through the clone
        // get a context that carries this fragment.
        Context cw = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(cw);
    }
}
