/*
 * Adds Hilt injection to a fragment by wrapping its context in a component context wrapper and
 * building the component manager on first use. getContext, both onAttach overloads and
 * onGetLayoutInflater go through ensureContextWrapper, which builds the wrapper once from the host
 * context. The injected flag limits the injection pass to a single run per instance, and the view
 * model factory comes from Hilt's default fragment factories wrapping the superclass factory.
 */
package app.audio2;

import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Fragment for Hilt component injection.
 */
public abstract class HiltFragment extends BaseFragment implements ComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    @Override public final Context getContext() {
        // Returns null only while the host context is null and contextChecked is false; otherwise
        // the existing wrapper is returned, even when the host context is gone.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field plus the lock ensure concurrent callers
            // share a single manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(context, this);
            // When Hilt's getContext fix is disabled, contextChecked is true, so getContext keeps
            // returning the wrapper after the host context becomes null.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        // The wrapper is never rebuilt and keeps the first base context, so attaching to a
        // different activity fails the check.
        if (contextWrapper != null && FragmentComponentManager.unwrapContext(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads share this flag, so the pass runs once even if both are called;
        // it throws ClassCastException unless this is an AudioListFragment.
        if (!injected) {
            injected = true;
            AudioListComponent component = (AudioListComponent)generatedComponent();
            AudioListFragment thisRef = (AudioListFragment)this;
            component.getClass();
        }
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AudioListComponent component = (AudioListComponent)generatedComponent();
            AudioListFragment thisRef = (AudioListFragment)this;
            component.getClass();
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the component-wrapped context instead of
        // the plain host one.
        return inflater.cloneInContext(app.hilt.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
