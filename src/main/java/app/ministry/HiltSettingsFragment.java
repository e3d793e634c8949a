/*
 * Hilt base for a settings fragment. It lazily creates a FragmentComponentManager and supplies a
 * Hilt context wrapper through getContext and a cloned inflater. A one-shot injected flag runs the
 * component step on the first attach only. initComponentContext must run before the wrapper is
 * returned or compared, and both onAttach overloads and getContext call it first.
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

public abstract class HiltSettingsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation below publishes the manager safely.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Created from the first base context and kept, so later attaches can check that the activity
     * is the same.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Captured together with the wrapper. When false, getContext returns null once no base context
     * remains.
     */
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // For example, if the fragment is detached and the flag is false, callers get null instead
        // of the cached wrapper.
        if(super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final Object generatedComponent() {
        // After the first call the unlocked read returns early. The recheck under componentLock
        // keeps concurrent first calls from creating two managers.
        if(this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Runs only while componentContext is null, so later calls keep the first wrapper and
        // flag.
        if(this.componentContext == null) {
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
        // If a wrapper exists, its activity must be the one now attaching; a mismatch makes
        // checkState throw IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // injected flips first so the block cannot repeat. The casts need the component to be a
        // ResetPinFragment and this fragment a SettingsFragment.
        if(!this.injected) {
            this.injected = true;
            ResetPinFragment component = (ResetPinFragment) this.generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload skips the activity comparison and goes straight to the wrapper and
        // the one-time step.
        this.initComponentContext();
        if(!this.injected) {
            this.injected = true;
            ResetPinFragment component = (ResetPinFragment) this.generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle p1) {
        LayoutInflater inflater = super.onGetLayoutInflater(p1);
        // Cloning with Hilt's wrapper lets views inflated by this fragment reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
