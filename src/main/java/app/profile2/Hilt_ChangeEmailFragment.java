/*
 * Backs ChangeEmailFragment with Hilt wiring. generatedComponent creates the
 * FragmentComponentManager under double-checked locking on first request. Unlike the lookup in the
 * other fragment bases, onAttach here only builds the context wrapper and sets injected; it never
 * asks for the component. getContext and onGetLayoutInflater both hand out the wrapper, and view
 * models come from Hilt's fragment factory over BaseFragment's default.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.FragmentComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import flags.FragmentContextFixKt;

/**
 * Hilt base of ChangeEmailFragment, as Hilt generates it for a fragment with no injected fields: the
 * fragment component is made on first use, the context and inflater are wrapped so views reach
 * it, and view models come from Hilt's factory.
 */
public abstract class Hilt_ChangeEmailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Set from the host context when the wrapper is built. While true, getContext returns the
     * wrapper even after the base context is null.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Without an attached base context, this returns null unless the flag taken at wrapper
        // creation is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and the second check inside it
        // keeps creation to one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initializeComponentContext() {
        // The wrapper is built once; later attaches reuse it, so the activity check in
        // onAttach(Activity) guards against a different host.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hilt's Preconditions throws IllegalStateException with this message if a wrapper from an
        // earlier attach belongs to another activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Only marks the fragment; there is nothing to inject and no component lookup.
        injected = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injected = true;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the component-aware context instead of the plain
        // host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
