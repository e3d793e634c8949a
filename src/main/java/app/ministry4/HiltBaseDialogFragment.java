/*
 * Hilt plumbing for a fragment base class. The component is built lazily and only once, getContext
 * and the layout inflater hand out a wrapper context from FragmentComponentManager, and view
 * models come from Hilt's factory. The first onAttach, whichever overload runs, builds the wrapper
 * and marks the fragment injected, so later attaches skip that work.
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

public abstract class HiltBaseDialogFragment extends BaseFragment
        implements ComponentManager {
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids taking the lock once the manager
        // exists, and the second check under componentLock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    @Override
    public final Context getContext() {
        // Before attach, or after detach with the context-fix flag off, this returns null;
        // otherwise the wrapper is created on first use, and that same wrapper is still returned
        // after the base context is gone.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the first wrapper, and stays fixed for this
            // instance.
            disableGetContext = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails this state check, since the cached wrapper
        // would still point at the old activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Casts the component and this fragment; there are no members to inject.
            MarkerInterface component = (MarkerInterface) generatedComponent();
            SelectMemberFragment fragment = (SelectMemberFragment) this;
            // getClass dereferences the component, so a null component throws here; the casts make
            // any subclass other than SelectMemberFragment fail on its first attach.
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
            MarkerInterface component = (MarkerInterface) generatedComponent();
            SelectMemberFragment fragment = (SelectMemberFragment) this;
            component.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
