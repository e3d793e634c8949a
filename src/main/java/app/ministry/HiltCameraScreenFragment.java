/*
 * Hilt base for a fragment: it lazily builds one FragmentComponentManager and wraps both the
 * context and the layout inflater in Hilt's context wrapper. On first attach it injects itself
 * into the generated component as a MinistryInfoFragment. getContext and both onAttach overloads
 * go through initComponentContext, which builds the wrapper and the get-context flag together the
 * first time a base context is needed.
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

import app.ui.BaseFragment;

public abstract class HiltCameraScreenFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Built once and reused. On a later attach its activity must match the new one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Copied from Hilt's flag when the wrapper is built. While false, getContext reports null once
     * the fragment has no base context.
     */
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so with the flag false this returns
        // null; with the flag true the cached wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on later calls, and the recheck under componentLock keeps
        // creation to a single manager.
        if (this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Runs only while componentContext is null, so the wrapper and the flag are computed once
        // and then stay fixed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
        // An existing wrapper must resolve to the same activity; otherwise checkState throws
        // IllegalStateException with the given message.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // injected flips before inject runs. The casts need the component to be a LoadTokenBlock
        // and the concrete fragment a MinistryInfoFragment.
        if (!this.injected) {
            this.injected = true;
            ((LoadTokenBlock)this.generatedComponent()).inject((MinistryInfoFragment) this);

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check and goes straight to the wrapper and the
        // one-time injection.
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LoadTokenBlock)this.generatedComponent()).inject((MinistryInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated by this fragment can reach
        // Hilt dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
