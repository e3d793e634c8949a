/*
 * Supplies ChildSelectionFragment with its component, a context wrapper bound to that component,
 * and a view-model factory and layout inflater that both go through it. Either onAttach overload
 * builds the wrapper through ensureContextWrapper, then resolves the component once, guarded by
 * injected. getContext hands out that wrapper, and onGetLayoutInflater hands out a clone bound to
 * the fragment. Only the component manager is built under a lock, componentLock, for callers on
 * other threads.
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

public abstract class Hilt_ChildSelectionFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once in ensureContextWrapper and never reset by this class, so a later attach reuses
     * the first wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent hands other
     * threads a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set next to the wrapper; when it is true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean hasGeneratedContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null and this flag is still false, so this returns
        // null; after detach it returns the old wrapper only if the flag came out true.
        if (super.getContext() == null && !this.hasGeneratedContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager exists; the second read under
        // componentLock stops two threads from both creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach must come from the
        // same activity. Example: kept across the recreation of activity A and attached to a new
        // activity B, the fragment fails here, because the wrapper still points at A.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Shared with onAttach(Context), so whichever attach path runs first does the one-time resolution.
        if (!this.injected) {
            this.injected = true;
            // The component only has to resolve; it injects no members into the fragment.
            ChildSelectionFragment_GeneratedInjector injector = (ChildSelectionFragment_GeneratedInjector) this.generatedComponent();
            // This cast fails with ClassCastException unless the runtime object is a
            // ChildSelectionFragment.
            ChildSelectionFragment fragment = (ChildSelectionFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Unlike onAttach(Activity), this path makes no same-activity check before it builds the
        // wrapper.
        if (!this.injected) {
            this.injected = true;
            ChildSelectionFragment_GeneratedInjector injector = (ChildSelectionFragment_GeneratedInjector) this.generatedComponent();
            ChildSelectionFragment fragment = (ChildSelectionFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context tied to this fragment, so they can reach
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
