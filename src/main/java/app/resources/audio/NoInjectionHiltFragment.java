/*
 * Supplies Hilt plumbing for fragments with no injected fields: a lazily built component manager,
 * one context wrapper shared by getContext and onAttach, and Hilt's view-model factory. onAttach
 * creates the wrapper once and checks that every later attach uses the same base context. From
 * then on, getContext hands out the wrapper instead of the raw host context, and the layout
 * inflater is cloned onto a wrapper of its own.
 */
package app.resources.audio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.FragmentComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the screens that inject no fields (audio lists, podcast, artists, requests):
 * one component manager, one context wrapper and the Hilt view-model factory, as the other
 * hand-copied Hilt bases do.
 */
public abstract class NoInjectionHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;

    @Override
    public Context getContext() {
        // With no host context, null is returned unless the flag read at attach disables this
        // check, in which case the wrapper built earlier is handed out.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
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

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old context, so that case fails here.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.unwrapContext(contextWrapper) == FragmentComponentManager.unwrapContext(context),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context built from the inflater and wrapping this
        // fragment.
        return inflater.cloneInContext(app.hilt.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
