/*
 * Hilt fragment base under ArtistAdapter, whose casts target AddMemberFragment2 and
 * CheckInListViewModel. It creates one component manager lazily, caches a Hilt context wrapper
 * over the first attached context, and gives each layout inflater its own wrapper. It also wraps
 * the default view-model factory with Hilt's. onAttach builds the wrapper first and then fetches
 * the component exactly once per instance.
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

public abstract class Hilt_AddMemberFragment2 extends BaseFragment implements ComponentManager {
    /**
     * Read without the lock first. Being volatile, a non-null read sees a fully built manager, and
     * the re-check under componentLock stops two threads from each building one.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only when super has no context and contextInjected is false. Since contextInjected
        // is only set alongside the wrapper, a true flag always means a wrapper exists to return.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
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
            // Nothing in this class clears the wrapper, so this flag keeps the value read from the
            // first context for the fragment's lifetime.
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
        android.content.ContextWrapper componentContextWrapper = this.contextWrapper;
        boolean z = true;
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        // Preconditions.checkState throws IllegalStateException when z is false. So re-attaching
        // to a different activity fails here rather than reusing a wrapper over the old one.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types.
            CheckInListViewModel component = (CheckInListViewModel) generatedComponent();
            AddMemberFragment2 fragment = (AddMemberFragment2) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path runs no activity check of its own.
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            CheckInListViewModel component = (CheckInListViewModel) generatedComponent();
            AddMemberFragment2 fragment = (AddMemberFragment2) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater v0 = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper over the inflater's own context, so views inflated
        // through it can reach the fragment's component.
        return v0.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(v0, this));
    }
}
