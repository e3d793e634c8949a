/*
 * Hilt base class whose onAttach injects an AssistMeFragment through GroupSelectionInjector.
 * generatedComponent creates a FragmentComponentManager on first use, and initContextWrapper wraps
 * the base context once. getContext, the view model factory and the layout inflater all go through
 * Hilt, so views and view models see the same component. The two onAttach overloads share the
 * injectionDone flag, so whichever runs first injects and the other skips.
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
 * onAttach casts this to AssistMeFragment, so any other subclass throws ClassCastException on its
 * first attach.
 */
public abstract class GroupBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the double-checked lock in generatedComponent never lets another thread see a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so a later attach or the other onAttach overload never injects
     * a second time.
     */
    public boolean injectionDone = false;
    /**
     * Taken from FragmentGetContextFix. When true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean hasWrappedContext;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the fix flag is off.
        // Otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists. The locked re-read stops two
        // threads from each creating a manager.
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
        // Built once. Later calls keep the first wrapper and flag even if super.getContext()
        // changes.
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
        // The first attach passes because the wrapper is still null. A later attach to a different
        // activity fails with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((GroupSelectionInjector) this.generatedComponent()).injectGroupSelection((AssistMeFragment) this);
        }

    }

    @Override
    public final void onAttach(Context content) {
        super.onAttach(content);
        this.initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((GroupSelectionInjector) this.generatedComponent()).injectGroupSelection((AssistMeFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt-wrapped context so views inflated by this fragment can
        // be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
