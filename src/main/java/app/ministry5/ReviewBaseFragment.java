/*
 * Hilt base whose onAttach injects DescriptionFragment through ReviewInjector. The component
 * manager is created lazily under a lock, and the base context is wrapped once for getContext and
 * layout inflation. View models come from Hilt's factory. Whichever onAttach overload runs first
 * does the injection, and the shared flag makes the other skip it.
 */
package app.ministry5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * onAttach casts this to DescriptionFragment, so another subclass throws ClassCastException on its
 * first attach.
 */
public abstract class ReviewBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the double-checked creation publishes the manager to all threads only once it
     * is complete.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injectReview runs, so neither overload injects a second time.
     */
    public boolean injectionDone = false;
    /**
     * When true, getContext returns the wrapper even after the fragment loses its base context.
     */
    public boolean hasWrappedContext;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is false.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The locked re-check prevents
        // two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built on the first call only. hasWrappedContext is fixed from the context seen at that
        // moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The component must implement ReviewInjector, or the cast throws before injection.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ReviewInjector) this.generatedComponent()).injectReview((DescriptionFragment) this);
        }

    }

    @Override
    public final void onAttach(Context content) {
        super.onAttach(content);
        this.initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ReviewInjector) this.generatedComponent()).injectReview((DescriptionFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the inflater with a Hilt context so inflated views can be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
