/*
 * Supplies OtpScreenBase with the component plumbing it runs on: a FragmentComponentManager made
 * on first use, and a context wrapper bound to it. It also routes the view-model factory and the
 * layout inflater through that component. Both onAttach overloads ensure the wrapper, then resolve
 * the component once as OtpScreenBase_GeneratedInjector, guarded by injected. getContext and
 * onGetLayoutInflater hand the wrapper, or an inflater cloned onto a wrapper, to callers.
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

public abstract class Hilt_OtpScreenBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and not reset in this class; a reattach keeps the first
     * one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile because generatedComponent reads it before taking componentLock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Stores the context-fix flag read at wrapper creation; getContext uses it once the base
     * context is null.
     */
    public boolean hasGeneratedContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the flag is still false and the base context null, so this yields null;
        // after detach the wrapper comes back only if the flag was true.
        if (super.getContext() == null && !this.hasGeneratedContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock, so concurrent first calls create a single
        // manager.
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
            // The base context captured on this first call stays wrapped for the fragment's life.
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
        // A null wrapper means a first attach and passes. Otherwise the activity found from the
        // wrapper must be this one: built under activity A and attached to B, the fragment fails
        // here.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag is shared with onAttach(Context), so resolution happens once whichever attach path comes
        // first.
        if (!this.injected) {
            this.injected = true;
            // The component only has to resolve; it injects no members into the fragment.
            OtpScreenBase_GeneratedInjector injector = (OtpScreenBase_GeneratedInjector) this.generatedComponent();
            // The cast throws ClassCastException unless the runtime object is an OtpScreenBase.
            OtpScreenBase fragment = (OtpScreenBase) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Only the flag guards this overload; there is no same-activity check here.
        if (!this.injected) {
            this.injected = true;
            OtpScreenBase_GeneratedInjector injector = (OtpScreenBase_GeneratedInjector) this.generatedComponent();
            OtpScreenBase fragment = (OtpScreenBase) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context wrapper, so views inflated with it are tied to
        // this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
