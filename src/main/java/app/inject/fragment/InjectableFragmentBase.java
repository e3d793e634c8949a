/*
 * Gives a fragment a Hilt component plus a context and inflater bound to it, each built lazily and
 * then shared. The first onAttach wraps the host context through ensureComponentContext. It then
 * looks up the component once, guarded by the injected flag. getContext and onGetLayoutInflater
 * hand out wrappers tied to this fragment, and the default view-model factory is routed through
 * Hilt.
 */
package app.inject.fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragmentBase extends BaseFragment implements ComponentManager {
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while the host context is absent and the flag set in
        // ensureComponentContext is false; otherwise the cached wrapper is returned, even after
        // detach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // is published, and the recheck inside stops two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Built only once, so every later getContext call returns the same wrapper around the
        // first attached context.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        // Fails with the given message when a wrapper already exists and its activity is not the
        // one now attaching, as when a fragment is reattached to a new activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag makes the component lookup run once, whichever onAttach overload the platform
        // calls, and also when both are called.
        if (!this.injected) {
            this.injected = true;
            NextGenFragmentInjector injector = (NextGenFragmentInjector) generatedComponent();
            NextGenFragment fragment = (NextGenFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            NextGenFragmentInjector injector = (NextGenFragmentInjector) generatedComponent();
            NextGenFragment fragment = (NextGenFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterV0 = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapped for this fragment instead of the
        // plain one.
        return layoutInflaterV0.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterV0, this));
    }
}
