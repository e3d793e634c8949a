/*
 * Supplies Hilt plumbing to the details step: a lazily created FragmentComponentManager, a context
 * wrapper returned from getContext, and inflaters cloned into wrapped contexts. The onAttach
 * overloads share one injected flag, so only the first attach checks the generated component
 * against ChallengeInputListener; both build the wrapper before that check. View models requested
 * through the default factory go through Hilt's fragment factory helper.
 */
package app.signup;

import android.app.Activity;
import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Base for SignUpDetailsFragment (the details step); the one-time check casts this to SignUpDetailsFragment, which
 * throws for any other subclass.
 */
public abstract class InjectableSignUpDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Taken from Hilt's getContext-fix flag at wrapper build time; when true, getContext still
     * returns the wrapper after the base context has gone.
     */
    public boolean hasBaseContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context yet, this returns null unless the fix flag was set by an earlier
        // wrapper build.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while the volatile field is null, and the inner recheck keeps a
        // racing thread from building a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentWrapper() {
        if (contextWrapper == null) {
            // The wrapper and flag are set together, and only while contextWrapper is null, so
            // both keep their first values.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = contextWrapper;
        // An existing wrapper must belong to the activity now attaching; a different one makes
        // checkState throw with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentWrapper();
        if (!injected) {
            injected = true;
            // Only checks the component and this fragment's type; nothing is injected here.
            ChallengeInputListener challengeInputListener = (ChallengeInputListener) generatedComponent();
            SignUpDetailsFragment signUpDetailsFragment = (SignUpDetailsFragment) this;
            challengeInputListener.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentWrapper();
        if (!injected) {
            // Context overload: same one-time check, with no same-activity precondition.
            injected = true;
            ChallengeInputListener challengeInputListener = (ChallengeInputListener) generatedComponent();
            SignUpDetailsFragment signUpDetailsFragment = (SignUpDetailsFragment) this;
            challengeInputListener.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
