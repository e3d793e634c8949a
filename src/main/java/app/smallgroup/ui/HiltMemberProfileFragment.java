/*
 * Base class that gives MemberProfileFragment a Hilt component and a wrapped context. Each
 * onAttach calls super, then initContext, which wraps super.getContext() once. getContext returns
 * that wrapper, and onGetLayoutInflater uses it to clone the inflater. generatedComponent makes
 * the FragmentComponentManager lazily, and the component is cast to MemberFragmentEntryPoint once,
 * guarded by injected.
 */
package app.smallgroup.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class HiltMemberProfileFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on demand under componentLock; volatile so the unlocked read sees a fully built
     * object.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    /**
     * Set from the Hilt flag; when true, getContext keeps serving the wrapper after the fragment
     * loses its context.
     */
    public boolean contextFromParent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Gives null before attach, and after detach when contextFromParent is false.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking makes concurrent first calls share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        // Leaves an existing wrapper alone, so only the first attach creates it.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory delegates to the default factory for view models it does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        boolean contextMatches = true;
        // If the wrapper belongs to another activity, checkState throws IllegalStateException; a
        // first attach, with no wrapper, passes.
        if (componentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            contextMatches = false;
        }
        dagger.hilt.internal.Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag makes the cast run once, whichever overload is called first.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            MemberFragmentEntryPoint injector = (MemberFragmentEntryPoint) generatedComponent();
            MemberProfileFragment fragment = (MemberProfileFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            MemberFragmentEntryPoint injector = (MemberFragmentEntryPoint) generatedComponent();
            MemberProfileFragment fragment = (MemberProfileFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views the fragment's component context instead of the bare inflater
        // context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
