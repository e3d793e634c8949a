/*
 * Hilt base for InviteVolunteerListFragment: attaching builds a ContextWrapper once and casts the
 * lazily created component a single time, and getContext and onGetLayoutInflater then pass wrapped
 * contexts to the subclass. The wrapper from the first attach is never cleared, so
 * onAttach(Activity) compares its activity against each later one. The FragmentComponentManager is
 * built once under a lock.
 */
package app.ministry7;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class HiltTeamFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built;
     * true lets getContext return the wrapper after the base context is gone.
     */
    public boolean wrapperInitialized;
    /**
     * Volatile so a manager created under the lock is seen complete by the unlocked first check.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when super.getContext() is null and the fix is enabled; otherwise
        // the wrapper is built if absent and returned.
        if (super.getContext() == null && !wrapperInitialized) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked inside the lock so racing first callers still create one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Built once from the first attach's context; later attaches reuse it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matches;
        ContextWrapper wrapper = this.contextWrapper;
        // With no wrapper this is a first attach and passes; otherwise the activity found from the
        // wrapper must be the identical instance, or checkState throws.
        if (wrapper == null) {
            matches = true;
        } else {
            matches = FragmentComponentManager.findActivity(wrapper) == activity;
        }

        Preconditions.checkState(matches,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        // The flag makes the casts below run once even if both onAttach overloads run for one
        // attach.
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements MemberRoleEditEntryPoint
            // and this is an InviteVolunteerListFragment; getClass() throws on a null entry point.
            MemberRoleEditEntryPoint entryPoint = (MemberRoleEditEntryPoint) generatedComponent();
            InviteVolunteerListFragment fragment = (InviteVolunteerListFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shares the flag with the Activity overload, so whichever runs first performs the cast.
        if (!injected) {
            injected = true;
            MemberRoleEditEntryPoint entryPoint = (MemberRoleEditEntryPoint) generatedComponent();
            InviteVolunteerListFragment fragment = (InviteVolunteerListFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the inflater, so views it inflates reach this fragment's
        // component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
