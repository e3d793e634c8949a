/*
 * Provides Hilt setup for AssignmentDetailFragment. On first attach it wraps the base context,
 * creates the fragment component lazily, and injects the fragment by casting that component to
 * ProgramFragmentInjector. getContext and the layout inflater both hand out the Hilt wrapper, so
 * views inflated here reach the same component. The injected flag limits injection to one run per
 * instance, and the attach check rejects reuse of the instance under another activity.
 */
package app.assignment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseProgramHiltFragment extends BaseFragment implements ComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableContextWrapper;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A detached fragment reports null. Once disableContextWrapper has been set from the first
        // attach, the wrapper built then keeps being returned.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock form double-checked locking. Only one
        // FragmentComponentManager is created even if several threads ask at once, and later calls
        // skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built once and kept. The flag is read from the same base context at
            // that moment.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // which means this instance was reattached elsewhere.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The androidx Fragment calls onAttach(Activity) from onAttach(Context) when the host is
        // an activity. This flag keeps the two overloads from injecting twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProgramFragmentInjector) generatedComponent()).injectProgramFragment((AssignmentDetailFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProgramFragmentInjector) generatedComponent()).injectProgramFragment((AssignmentDetailFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so that views inflated through it can look up
        // this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
