/*
 * Gives a BaseFragment subclass a Hilt component and a component-aware context. The component
 * manager is created lazily, and the host context is wrapped once on attach. The same wrapping is
 * applied to the layout inflater, and Hilt's factory wraps the default view-model factory. The
 * first onAttach, of either overload, casts the component to ChallengeTextQuestionView and the
 * fragment to LoadingFragment, then sets injected so later attaches skip that step; a subclass
 * that is not a LoadingFragment fails there with ClassCastException.
 */
package app.pin;

import android.app.Activity;
import android.content.Context;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.BaseFragment;

public abstract class HiltCallbackFragment extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so the unlocked null check in generatedComponent sees a manager published by
	 * another thread.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public android.content.ContextWrapper contextWrapper;
	/**
	 * Holds the result of isFragmentGetContextFixDisabled; when false, getContext returns null
	 * once the base context is gone.
	 */
	public boolean hasBaseContext;
	public boolean injected = false;

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			// Double-checked locking on componentLock, so only one FragmentComponentManager is
			// created even if two threads race here.
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	public final void initContextWrapper() {
		// Builds the wrapper and sets hasBaseContext only on the first call; later calls keep both
		// unchanged.
		if (this.contextWrapper == null) {
			this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		android.content.ContextWrapper contextWrapper = this.contextWrapper;
		// Fails with the given message if the fragment is attached again to a different activity
		// than the one its wrapper was built for.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments "
						+ "should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ChallengeTextQuestionView challengeTextQuestionView1 = (ChallengeTextQuestionView) this.generatedComponent();
			LoadingFragment loadingFragment = (LoadingFragment) this;
			challengeTextQuestionView1.getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ChallengeTextQuestionView challengeTextQuestionView1 = (ChallengeTextQuestionView) this.generatedComponent();
			LoadingFragment loadingFragment = (LoadingFragment) this;
			challengeTextQuestionView1.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater with a Hilt context wrapper around its context, so inflated views
		// see the wrapper rather than the bare host context.
		return inflater.cloneInContext(
				dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
