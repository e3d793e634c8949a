/*
 * Gives RegisterFragment a component, a context wrapper bound to it, and a view-model factory and
 * layout inflater that go through that component. Each onAttach overload builds the wrapper first.
 * It then resolves the component as RegisterFragment_GeneratedInjector, once per instance thanks
 * to the injected flag. getContext returns the wrapper, and onGetLayoutInflater clones the
 * inflater onto one. The component manager is created lazily under componentLock.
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

public abstract class Hilt_RegisterFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned once in ensureContextWrapper and never nulled by this class, so any reattach reuses
     * it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile so the lock-free first read in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Holds the context-fix flag taken when the wrapper is built; when true, getContext returns
     * the wrapper even with no base context.
     */
    public boolean hasGeneratedContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the flag is false and the base context null, so this returns null; the
        // same happens after detach unless the flag was true.
        if (super.getContext() == null && !this.hasGeneratedContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the read inside componentLock makes sure only one manager is ever
        // assigned.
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
            // Runs only while the wrapper is null, so the base context of the first attach is the
            // one kept.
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
        // A first attach passes, since the wrapper is null; later, the activity behind the wrapper
        // must match. Example: a fragment built under activity A and then attached to B fails with
        // this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Shared with onAttach(Context), so whichever attach path comes first does the one-time resolution.
        if (!this.injected) {
            this.injected = true;
            // The component only has to resolve; it injects no members into the fragment.
            RegisterFragment_GeneratedInjector injector = (RegisterFragment_GeneratedInjector) this.generatedComponent();
            // The cast throws ClassCastException unless this is a RegisterFragment at runtime.
            RegisterFragment fragment = (RegisterFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // This overload has no same-activity check; only the flag stops a second resolution.
        if (!this.injected) {
            this.injected = true;
            RegisterFragment_GeneratedInjector injector = (RegisterFragment_GeneratedInjector) this.generatedComponent();
            RegisterFragment fragment = (RegisterFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context tied to this fragment and its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
