/*
 * Connects a BaseContentFragment subclass, HomeFragment, to a Hilt component. An attach first lets
 * the base class attach, then wraps the host context once, then on the first attach only casts the
 * lazily built component to ProfileEntryPoint. getContext and onGetLayoutInflater expose the
 * wrapped context, and getDefaultViewModelProviderFactory routes view model creation through
 * DefaultViewModelFactories.
 */
package app.ui.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.BaseContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltScreenFragment extends BaseContentFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent under componentLock. It is volatile so that the
     * unlocked first null check sees a finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds isFragmentGetContextFixDisabled for the first attached context. A true value lets
     * getContext keep returning the wrapper once super.getContext() is null.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection step across both onAttach overloads and any repeated attach.
     */
    public boolean injected2 = false;

    @Override
    public final Context getContext() {
        // Before the first attach, the base context is null and this flag is false, so null is
        // returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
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

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper, and it runs after super.onAttach so that
        // super.getContext() is the host.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from a previous attach must unwrap to this activity. A fragment retained
        // and moved to a new activity would fail this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected2) {
            this.injected2 = true;
            // Casting this to HomeFragment throws ClassCastException for any other subclass, and
            // the component must implement ProfileEntryPoint.
            ProfileEntryPoint injector = (ProfileEntryPoint) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // As in HiltDialogFragment, the Context overload skips the activity check and relies on
        // the flag to inject only once.
        ensureComponentManager();
        if (!this.injected2) {
            this.injected2 = true;
            ProfileEntryPoint injector = (ProfileEntryPoint) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The clone's context wraps the inflater's context together with this fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
