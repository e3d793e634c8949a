/*
 * Supplies a fragment with its Hilt component, a component-aware context wrapper and Hilt's view
 * model factory, each built lazily. onAttach first builds the wrapper via initComponentContext.
 * Then, on the first attach, it fetches and casts the component, because there is nothing to
 * inject. getContext and onGetLayoutInflater hand out that same wrapper, which stays bound to the
 * first attached context.
 */
package app.course2;

import app.support.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Subclasses must be NextGenMemberFragment and generatedComponent() must return an ActionListener, or onAttach
 * throws ClassCastException.
 */
public abstract class NextGenBaseFragment extends BaseFragment implements ComponentManager {

    /**
     * Volatile so the double check in generatedComponent() publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Assigned only in initComponentContext and only while null, so it keeps wrapping the first
     * attached context.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so any later onAttach, through either overload, skips
     * that step.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A detached fragment reports null, like the base class does, unless disableGetContext was
        // set.
        if (super.getContext() == null && !disableGetContext) return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) { // Double check
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the base class's factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the wrapper already belongs to another activity, as
        // with a fragment that was kept and then reattached after its activity was recreated.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject: only the component and fragment types are checked
            ActionListener injector = (ActionListener) generatedComponent();
            NextGenMemberFragment fragment = (NextGenMemberFragment) this;
            // Throws NullPointerException if generatedComponent() returned null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // There is no activity check here, but the shared injected flag still limits the component
        // fetch to one run.
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject: only the component and fragment types are checked
            ActionListener injector = (ActionListener) generatedComponent();
            NextGenMemberFragment fragment = (NextGenMemberFragment) this;
            injector.getClass();
        }
    }

    @androidx.annotation.NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone see the component wrapper as their context instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
