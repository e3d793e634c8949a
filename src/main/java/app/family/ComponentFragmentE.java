/*
 * Hooks ProfileEditFragment, the type onAttach casts this to, into a generated component and gives
 * it a wrapped context. generatedComponent makes a FragmentComponentManager the first time it is
 * asked, ensureComponentContext creates the context wrapper once, and getContext and
 * onGetLayoutInflater return or use it. On attach the wrapper is built and a one-time block
 * fetches the component; in onAttach(Activity) an activity check comes first.
 */
package app.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ComponentFragmentE extends BaseFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile pairs with componentLock so that the first, unlocked check never misses a manager
     * another thread has already assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before attachment unless contextAvailable is already true. That can only
        // happen after ensureComponentContext has stored a wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Locked recheck: if two threads both see null, only the first creates the manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context originalContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(originalContext, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The existing wrapper, if any, must belong to the attaching activity, or an
        // IllegalStateException is thrown. The wrapper is never replaced once stored.
        Preconditions.checkState(
                this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        // onAttach(Context) in androidx calls onAttach(Activity) for activity hosts, so this flag
        // prevents a second run. Casting the component to ResetPinFragment throws
        // ClassCastException if it has another type.
        if (!injected) {
            injected = true;
            // One-time injection through the generated component
            ResetPinFragment component = (ResetPinFragment) generatedComponent();
            ProfileEditFragment fragment = (ProfileEditFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ResetPinFragment component = (ResetPinFragment) generatedComponent();
            ProfileEditFragment fragment = (ProfileEditFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
