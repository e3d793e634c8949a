/*
 * Gives a BaseFragment subclass a Hilt component and a component-aware context. The component
 * manager is built lazily, and the host context is wrapped once on attach. The same wrapping is
 * applied to the layout inflater and the view-model factory. Whichever onAttach overload runs
 * first casts the component to DismissAction and the fragment to PinFragment, then sets injected
 * so repeats skip it; a subclass that is not a PinFragment fails there with ClassCastException.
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

public abstract class HiltNavigationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so the unlocked null check in generatedComponent observes a manager created on
	 * another thread.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public android.content.ContextWrapper contextWrapper;
	/**
	 * Result of isFragmentGetContextFixDisabled; when false, getContext returns null once the base
	 * context is gone.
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
		// Double-checked locking on componentLock, so concurrent first calls still share a single
		// FragmentComponentManager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	public final void initContextWrapper() {
		// Only the first call creates the wrapper and records hasBaseContext.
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
		// Fails with the given message if the fragment is re-attached to an activity different
		// from the one its wrapper was built for.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments "
						+ "should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			DismissAction dismissAction = (DismissAction) this.generatedComponent();
			PinFragment pinFragment = (PinFragment) this;
			dismissAction.getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			DismissAction dismissAction = (DismissAction) this.generatedComponent();
			PinFragment pinFragment = (PinFragment) this;
			dismissAction.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater around a Hilt context wrapper, so views inflated here see the
		// wrapper, not the host context.
		return inflater.cloneInContext(
				dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
