/*
 * Hilt base for FamilyUserAddFragment, with the same lazy component, context wrapper and
 * same-activity check as HiltFragment. Its one-time injection step only casts the component to
 * EntryPointMarker and itself to FamilyUserAddFragment, then calls getClass. That step therefore
 * throws only on a failed cast or a null component. getContext returns the wrapper, each inflater
 * is cloned into a new wrapper, and the view model factory comes from DefaultViewModelFactories.
 */
package app.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class HiltFragmentEntryPoint
extends BaseFragment
implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call. The double check under componentLock creates
     * it at most once per fragment.
     */
    public volatile app.hilt.FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Read from isFragmentContextFixEnabled when the wrapper is first built. While it is true,
     * getContext returns the wrapper even when super.getContext() is null.
     */
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * Set before the injection step, so the step runs at most once, whichever onAttach overload
     * comes first.
     */
    public boolean injected;

    public HiltFragmentEntryPoint() {
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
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
     * The body runs only while contextWrapper is null, so the wrapper and flag then stay fixed for
     * the fragment's life.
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
        // Passes on the first attach, since no wrapper exists. On a later attach it passes only if
        // the wrapper's activity is this activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || app.hilt.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (this.injected) return;
        this.injected = true;
        EntryPointMarker entryPoint = (EntryPointMarker) this.generatedComponent();
        FamilyUserAddFragment fragment = (FamilyUserAddFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (this.injected) return;
        this.injected = true;
        EntryPointMarker entryPoint = (EntryPointMarker) this.generatedComponent();
        FamilyUserAddFragment fragment = (FamilyUserAddFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
