/*
 * Provides CourseListFragment with its component, a context wrapper tied to it, and a view-model
 * factory and layout inflater that use that component. Both onAttach overloads ensure the wrapper,
 * then call injectFragment on the component, cast to FragmentInjector, with this cast to
 * CourseListFragment. The injected flag keeps that to one call per instance. Creation of the
 * component manager is locked on componentLock, so threads that race to create it share a single
 * instance.
 */
package app.course.list;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class Hilt_CourseListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by ensureContextWrapper; no member here clears it, so reattaching keeps the first
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile for the double-checked creation in generatedComponent, whose fast path reads
     * it without the lock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean hasGeneratedContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before attach, because the base context is null and hasGeneratedContext is
        // still false; after detach it returns the old wrapper only when that flag was set true.
        if (super.getContext() == null && !this.hasGeneratedContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // A second check inside componentLock stops two threads from each building a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models known to the component are built through it; the superclass factory is
        // passed in as the fallback for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        // A first attach passes, because the wrapper is still null. On a later attach, the
        // activity found behind the wrapper must be this one; a fragment moved from activity A to
        // activity B fails here.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Shared with onAttach(Context), so injectFragment runs exactly once, on whichever attach path runs
        // first.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((CourseListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            // Setting the flag before injectFragment means a second attach callback for the same
            // instance skips injection.
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((CourseListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a context wrapper, so views it inflates are tied to this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
