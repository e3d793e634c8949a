/*
 * Provides component access and a component-wrapped context for FamilyInfoFragment, which onAttach
 * casts this to. A single FragmentComponentManager is created lazily by generatedComponent.
 * ensureComponentContext builds the wrapper once and records contextAvailable, and getContext and
 * onGetLayoutInflater expose that wrapper. onAttach(Activity) rejects a changed host, and both
 * overloads build the wrapper before a one-time guarded block.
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

public abstract class ComponentFragmentF extends BaseFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile so the fast-path null check outside the lock observes the manager assigned inside
     * it.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment lacks a host context and contextAvailable is
        // false. Otherwise the cached or newly built wrapper comes back.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Synchronizing on componentLock and rechecking keeps concurrent first calls from each
            // making a manager.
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
        // Throws IllegalStateException if a wrapper exists for some other activity. Because
        // componentContext is never cleared, reattaching under a new activity ends here.
        Preconditions.checkState(
                this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        // Since androidx's onAttach(Context) calls onAttach(Activity) for an activity host, the
        // flag runs this block once per fragment. The cast throws ClassCastException unless the
        // component is a ChallengeTextQuestionView.
        if (!injected) {
            injected = true;
            // One-time injection through the generated component
            ChallengeTextQuestionView component = (ChallengeTextQuestionView) generatedComponent();
            FamilyInfoFragment fragment = (FamilyInfoFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ChallengeTextQuestionView component = (ChallengeTextQuestionView) generatedComponent();
            FamilyInfoFragment fragment = (FamilyInfoFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
