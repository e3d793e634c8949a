/*
 * Hilt fragment base whose casts target ChooseChildFragment and AlbumBindingListener. It lazily
 * creates one component manager and caches a context wrapper built from super's context. It also
 * wraps layout inflaters and the default view-model factory for Hilt. onAttach checks the host
 * activity, builds the wrapper, then fetches and casts the empty component once.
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

// ChooseChildFragment is built on BaseMemberFragment now, so nothing extends this base; its casts of this go through Object.
public abstract class Hilt_ChooseChildFragment extends BaseFragment implements ComponentManager {
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched. androidx runs the Activity overload inside
     * onAttach(Context), so one attach fetches the component only once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: attached once, then detached. With the flag true, the old wrapper still comes
        // back; with it false, the result is null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the volatile read skips the lock once the manager exists, and the inner
        // check under componentLock keeps racing callers from building a second manager.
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
        // Hilt's factory wraps the fragment's default factory and falls back to it for view models
        // Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.contextWrapper;
        boolean z = true;
        // z stays true when no wrapper exists yet or when findActivity of the wrapper is this
        // activity. Attaching to another activity makes the check below throw.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types.
            AlbumBindingListener component = (AlbumBindingListener) generatedComponent();
            ChooseChildFragment fragment = (ChooseChildFragment) (Object) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            AlbumBindingListener component = (AlbumBindingListener) generatedComponent();
            ChooseChildFragment fragment = (ChooseChildFragment) (Object) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the inflater in a new ViewComponentManager.FragmentContextWrapper, not the cached contextWrapper.
        LayoutInflater v0 = super.onGetLayoutInflater(bundle);
        return v0.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(v0, this));
    }
}
