/*
 * Connects a fragment to dependency injection. generatedComponent builds one
 * FragmentComponentManager lazily, and getContext and onGetLayoutInflater return context wrappers
 * bound to this fragment. Either onAttach overload builds the wrapper and then injects the
 * fragment as a RegistrationFragment through ListFragmentInjector. The shared injected flag keeps
 * injection to once per instance.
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

public abstract class InjectedFragmentCompat extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext returns
     * the existing wrapper even while super.getContext() is null.
     */
    public boolean hasContextWrapperBase;
    /**
     * Volatile for the unlocked first check in generatedComponent; componentLock guards creation
     * so that only one manager is built.
     */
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
        // The first wrapper is kept; a later change in super.getContext() does not rebuild it.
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if a wrapper already exists for a different activity,
        // that is, when one instance is attached to two activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ListFragmentInjector injector = (ListFragmentInjector) generatedComponent();
            // Needs the runtime class to be RegistrationFragment or a subclass; otherwise the cast
            // throws ClassCastException.
            injector.inject((RegistrationFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check but shares the injected flag with the
        // Activity overload.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ListFragmentInjector injector = (ListFragmentInjector) generatedComponent();
            injector.inject((RegistrationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is created afresh on every call and wraps the inflater rather than the
        // fragment context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
