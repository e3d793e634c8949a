/*
 * Supplies Hilt wiring to a fragment subclass. getContext and onGetLayoutInflater both hand out
 * FragmentComponentManager wrappers, getDefaultViewModelProviderFactory goes through Hilt's
 * factory, and either onAttach overload runs the one-time setup guarded by injected. The component
 * is fetched from generatedComponent, which builds its manager at most once, even under concurrent
 * calls.
 */
package app.ministry4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import app.hilt.FragmentComponentManager;
import app.support.ComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import flags.FragmentContextFixKt;

/**
 * Base fragment that lazily creates the generated Hilt component and wraps its context.
 */
public abstract class HiltBaseFragment extends BaseFragment implements ComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Volatile so that a manager created inside the lock is fully seen by threads that read it
     * without locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the fix flag is off, for example
        // before the first attach, when disableGetContext is still false.
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built from the base context on first use and then kept; the flag read next decides
            // whether getContext keeps returning this wrapper after detach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's factory falls back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked only when a wrapper already exists: that wrapper's activity must be the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Casts the component and this fragment; there are no members to inject.
            AnswerFocusListener component = (AnswerFocusListener) generatedComponent();
            // These casts limit this base to MinistryMemberFragment with an AnswerFocusListener
            // component, and getClass throws if the component is null.
            MinistryMemberFragment fragment = (MinistryMemberFragment) this;
            component.getClass();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            AnswerFocusListener component = (AnswerFocusListener) generatedComponent();
            MinistryMemberFragment fragment = (MinistryMemberFragment) this;
            component.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
