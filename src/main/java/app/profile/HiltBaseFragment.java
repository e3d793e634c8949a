/*
 * Gives the fragment its Hilt component. It lazily builds one FragmentComponentManager, wraps the
 * fragment's context and layout inflater in Hilt's context wrapper, and supplies Hilt's default
 * view model factory. On attach, either onAttach overload creates the wrapped context once and
 * runs injection once. Injection casts this to SettingsFragment, so only that subclass attaches
 * without a ClassCastException.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import flags.FragmentContextFixKt;

import app.di2.BaseContentFragment;

public abstract class HiltBaseFragment extends BaseContentFragment
        implements ComponentManager {
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Set from the fragment context fix flag. When it is true, getContext keeps returning the
     * wrapped context even after the base context is gone.
     */
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless the fix flag was
        // already recorded.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads racing here build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Runs only once. Later attaches reuse the first wrapper, which onAttach(Activity) checks
        // against the new activity.
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        boolean z = true;
        // z turns false only when a wrapper already exists and it wraps a different activity than
        // the one in this attach.
        if (componentContextWrapper != null
                && FragmentComponentManager.unwrapContext(componentContextWrapper) != activity) {
            z = false;
        }
        CardViewHelper.checkState(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initComponentContext();
        // onAttach(Context) and onAttach(Activity) may both run for one attach, so this flag keeps
        // injection to a single pass.
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            // getClass throws NullPointerException if the component is null. The casts require the
            // component to be a SettingsFragmentInjector and this to be a SettingsFragment.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper, so views this fragment inflates get a
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
