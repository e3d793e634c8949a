/*
 * Gives a BaseFragment subclass a Hilt component and a component-aware context. The component
 * manager is built lazily, and the host context is wrapped once on attach. The same wrapping is
 * applied to the layout inflater and the view-model factory. The first onAttach, of either
 * overload, casts the component to ScreenContract and the fragment to ForgotPinFragment, then sets
 * injected so the step is skipped afterwards; a subclass that is not a ForgotPinFragment fails
 * there with ClassCastException.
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

public abstract class HiltGeneratedFragment extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so the unsynchronized null check in generatedComponent sees a manager published by
	 * another thread.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public android.content.ContextWrapper contextWrapper;
	/**
	 * Stores the result of isFragmentGetContextFixDisabled; when false, getContext returns null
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
			// Double-checked locking on componentLock keeps the manager to one instance when
			// threads race.
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	public final void initContextWrapper() {
		// The wrapper and hasBaseContext are set only on the first call and never replaced.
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
		// Fails with the given message when the fragment is attached again to an activity other
		// than the one behind its wrapper.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments "
						+ "should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ScreenContract screenContract = (ScreenContract) this.generatedComponent();
			ForgotPinFragment forgotPinFragment = (ForgotPinFragment) this;
			screenContract.getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ScreenContract screenContract = (ScreenContract) this.generatedComponent();
			ForgotPinFragment forgotPinFragment = (ForgotPinFragment) this;
			screenContract.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater around a Hilt context wrapper, so inflated views receive the wrapper
		// rather than the host context.
		return inflater.cloneInContext(
				dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
