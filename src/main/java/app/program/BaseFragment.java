/*
 * Base for Hilt-injected fragments. It wraps the fragment's context and layout inflater so that
 * views resolve dependencies through the fragment component, and it creates a
 * FragmentComponentManager lazily. Injection happens once, on the first attach. It casts the
 * component to FragmentAttachCallback and passes this fragment cast to UserConfirmationFragment,
 * so a subclass that is not a UserConfirmationFragment throws ClassCastException on attach.
 */
package app.program;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;

import flags.FragmentContextFixKt;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseFragment extends app.ui.BaseFragment implements ComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set from the fragment context fix flag when the wrapper is built; once it is true,
     * getContext keeps returning the wrapper even after the super context becomes null.
     */
    public boolean baseContextReady;
    public ContextWrapper contextWrapper;
    public boolean injected;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !baseContextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public BaseFragment() {
        super();
        componentLock = new Object();
        this.injected = false;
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextReady = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;

        // A wrapper built on an earlier attach must unwrap to this same Activity; attaching to a
        // different one means the fragment outlived its host, and checkState rejects that with
        // IllegalStateException.
        Preconditions.checkState((contextWrapper == null || (FragmentComponentManager.unwrapContext(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initContextWrapper();
        // The injected flag keeps the other onAttach overload, or a later re-attach, from
        // injecting a second time.
        if(!this.injected) {
            this.injected = true;
            FragmentAttachCallback fragHost = (FragmentAttachCallback)generatedComponent();
            fragHost.onAttachFragment((UserConfirmationFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            FragmentAttachCallback fragHost = (FragmentAttachCallback)generatedComponent();
            fragHost.onAttachFragment((UserConfirmationFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloned with a wrapper context so that views inflated by this fragment reach the fragment
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
