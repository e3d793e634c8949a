/*
 * Lazily provides RoleSelectFragment with a Hilt component, a component-bound context wrapper and
 * Hilt's view model factory. On attach the wrapper is built. On the first attach the component is
 * only fetched and type-checked, since nothing is injected. getContext and onGetLayoutInflater
 * return that wrapper, which is bound to the first attached context, and a later attach to another
 * activity fails.
 */
package app.smallgroup5;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Subclasses must be RoleSelectFragment and generatedComponent() must return an AlbumViewModel, or onAttach throws
 * ClassCastException.
 */
public abstract class SmallGroupListBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double check in generatedComponent() publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Written only by initComponentContext, and only while null.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even when there is no base context.
     */
    public boolean disableGetContext;
    /**
     * Serialises creation of componentManager, so concurrent first calls build one manager.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and set before the fetch, so a cast failure is not
     * repeated on a second attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A null base context means the fragment is detached; disableGetContext lets the old
        // wrapper through instead.
        if (super.getContext() == null && !disableGetContext) return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) { // Double check
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The manager is built at most once; its component is requested on every call.
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when no wrapper exists, and on a reattach to the
        // same activity. Any other case throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject: only the component and fragment types are checked
            AlbumViewModel injector = (AlbumViewModel) generatedComponent();
            RoleSelectFragment fragment = (RoleSelectFragment) this;
            // Throws NullPointerException if generatedComponent() returned null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject: only the component and fragment types are checked
            AlbumViewModel injector = (AlbumViewModel) generatedComponent();
            RoleSelectFragment fragment = (RoleSelectFragment) this;
            injector.getClass();
        }
    }

    @androidx.annotation.NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper as their context, so they can reach the fragment
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
