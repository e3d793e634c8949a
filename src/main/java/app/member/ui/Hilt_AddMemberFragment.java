/*
 * Hilt fragment base whose casts target AddMemberFragment. It builds the fragment component once
 * under a lock, wraps super's context and each layout inflater in Hilt context wrappers, and wraps
 * the default view-model factory with Hilt's. onAttach creates the wrapper, checks that the
 * fragment has not moved to another activity, then fetches the component once. The component
 * interface is empty, so fetching and casting it is the whole injection step.
 */
package app.member.ui;

import app.support.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

// AddMemberFragment is built on NoInjectionHiltFragment now, so nothing extends this base; its casts of this go through Object.
public abstract class Hilt_AddMemberFragment extends BaseFragment implements ComponentManager {
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the first context seen. When it is
     * true, getContext keeps returning the cached wrapper after super.getContext() goes null.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while detached with that flag false. Otherwise the wrapper is created
        // on first use and reused, because initializeContext does nothing once the wrapper exists.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile plus the check under componentLock means only one
        // FragmentComponentManager is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getFragmentFactory wraps the fragment's own default factory, which Hilt falls back to
        // for view models it does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.contextWrapper;
        boolean z = true;
        // Example: first attached to activity A, the wrapper is created over A after this check. A
        // later attach to A keeps z true; an attach to activity B sets it false, and checkState
        // throws IllegalStateException.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Stops a second pass: the Context overload reaches this method through super.onAttach,
        // and only the first of the two bodies to run fetches the component.
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types.
            AddMemberComponent component = (AddMemberComponent) generatedComponent();
            AddMemberFragment fragment = (AddMemberFragment) (Object) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            AddMemberComponent component = (AddMemberComponent) generatedComponent();
            AddMemberFragment fragment = (AddMemberFragment) (Object) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater v0 = super.onGetLayoutInflater(bundle);
        return v0.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(v0, this));
    }
}
