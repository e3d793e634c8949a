/*
 * Hilt base for EditFamilyFragment. On attach it builds one context wrapper, checks that the
 * activity is unchanged, and injects once by passing the fragment to the component's
 * SpouseInfoCallback.onSpouseInfo. A subclass other than EditFamilyFragment throws
 * ClassCastException at that point. getContext returns the wrapper, onGetLayoutInflater wraps each
 * inflater, and the view model factory comes from DefaultViewModelFactories.
 */
package app.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class HiltFragment
extends BaseFragment
implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile app.hilt.FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Taken from isFragmentContextFixEnabled when the wrapper is built. Once true, getContext
     * keeps returning the wrapper after detach.
     */
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so an injection that throws is not retried.
     */
    public boolean injected;

    public HiltFragment() {
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only while super.getContext() is null and disableGetContext is false. Otherwise it
        // keeps returning the one wrapper built on first use.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure that at most one app.hilt.FragmentComponentManager is created per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.hilt.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Only acts while contextWrapper is null, so the wrapper and flag reflect the first base
     * context and are never refreshed. getContext and both onAttach overloads call it.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = flags.FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to another activity. The first attach always
        // passes, since no wrapper exists yet.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || app.hilt.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Whichever of the two onAttach overloads runs first injects, and the other skips. The flag is set before
        // the call.
        if (this.injected) return;
        this.injected = true;
        ((SpouseInfoCallback) this.generatedComponent()).onSpouseInfo((EditFamilyFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        // This overload does no activity check.
        super.onAttach(context);
        this.initContextWrapper();
        if (this.injected) return;
        this.injected = true;
        ((SpouseInfoCallback) this.generatedComponent()).onSpouseInfo((EditFamilyFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // A new wrapper is made around the inflater on each call; contextWrapper is not used here.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
