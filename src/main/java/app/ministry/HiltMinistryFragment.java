/*
 * Hilt base for a content fragment. It lazily creates a FragmentComponentManager, returns a Hilt
 * context wrapper from getContext and a cloned inflater from onGetLayoutInflater, and guards its
 * attach-time component step with an injected flag. getContext and both onAttach overloads call
 * initComponentContext, which fixes the wrapper and the get-context flag the first time they are
 * needed.
 */
package app.ministry;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.BaseContentFragment;

import norrilor.android.feature.ministry.MinistryFragment;

public abstract class HiltMinistryFragment extends BaseContentFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the lazily built manager is seen fully constructed by every thread that reads
     * it.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set on first use and kept for the fragment's life; later attaches compare its activity with
     * the new one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from Hilt's flag alongside the wrapper; it decides whether getContext may return the
     * wrapper after detach.
     */
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned. Otherwise the wrapper is
        // built if needed and returned, even after detach.
        if(super.getContext() == null && !this.disableGetContext) {
           return null;
        }

        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock on later calls, and the recheck under componentLock
        // stops a second manager from being built by a racing thread.
        if(this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Guarded by the null check so the wrapper and the flag are computed only once, from the
        // first base context.
        if(this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's, so ViewModels for this fragment are created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
        // A wrapper built earlier must belong to the same activity; otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // The flag is set before the component is fetched. The casts require a
        // MinistryFragment_GeneratedInjector component and a MinistryFragment instance, or they
        // throw ClassCastException.
        if(!this.injected) {
            this.injected = true;
            MinistryFragment_GeneratedInjector component = (MinistryFragment_GeneratedInjector) this.generatedComponent();
            MinistryFragment fragment = (MinistryFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does no same-activity check; it only ensures the wrapper exists and runs
        // the one-time step.
        this.initComponentContext();
        if(!this.injected) {
            this.injected = true;
            MinistryFragment_GeneratedInjector component = (MinistryFragment_GeneratedInjector) this.generatedComponent();
            MinistryFragment fragment = (MinistryFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle p1) {
        LayoutInflater inflater = super.onGetLayoutInflater(p1);
        // The inflater is cloned with Hilt's wrapper so views inflated here resolve against this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
