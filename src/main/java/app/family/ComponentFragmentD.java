/*
 * Gives FamilyUserAddFragment2, the type onAttach casts this to, its injection component and a
 * component-aware context. One FragmentComponentManager is created lazily in generatedComponent,
 * ensureComponentContext wraps the host context on first need, and getContext and
 * onGetLayoutInflater both serve that wrapper. onAttach(Activity) first checks that the host is
 * unchanged; both overloads then build the wrapper and run a guarded one-time block.
 */
package app.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ComponentFragmentD extends BaseFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Read outside the lock in generatedComponent; volatile makes the instance written under
     * componentLock visible there.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A missing host context yields null unless contextAvailable is true. That field is set
        // only inside ensureComponentContext, so the wrapper made there is reused.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Second null check under componentLock, so concurrent first calls share a single
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context originalContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(originalContext, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if this fragment already holds a wrapper for a
        // different activity. Since componentContext is never reset, a move to another activity
        // stops here.
        Preconditions.checkState(
                this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        // Because androidx's onAttach(Context) calls onAttach(Activity) for an activity host, both
        // overloads can run per attach. The flag lets only the first run cast the component to
        // RangeRepository, which throws ClassCastException for any other type.
        if (!injected) {
            injected = true;
            // One-time injection through the generated component
            RangeRepository component = (RangeRepository) generatedComponent();
            FamilyUserAddFragment2 fragment = (FamilyUserAddFragment2) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            RangeRepository component = (RangeRepository) generatedComponent();
            FamilyUserAddFragment2 fragment = (FamilyUserAddFragment2) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
