/*
 * Gives a BaseFragment subclass a Hilt component and a component-aware context. The component
 * manager is made lazily, and the host context is wrapped once on attach. The same wrapping is
 * used for the layout inflater and the view-model factory. Whichever onAttach overload runs first
 * injects the fragment through ConfirmPinFragment_GeneratedInjector and sets injected so it
 * happens once; the subclass must be a ConfirmPinFragment, or the cast throws ClassCastException.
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

public abstract class HiltComponentFragment extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so the unlocked null check in generatedComponent sees a manager written by another
	 * thread.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public android.content.ContextWrapper contextWrapper;
	/**
	 * Holds the result of isFragmentGetContextFixDisabled; when false, getContext returns null
	 * after the base context is gone.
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
			// Double-checked locking on componentLock ensures a single FragmentComponentManager
			// per fragment even under concurrent calls.
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	public final void initContextWrapper() {
		// Only the first call builds the wrapper and sets hasBaseContext; both stay fixed
		// afterwards.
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
		// Fails with the given message if the fragment is re-attached to a different activity than
		// the one its wrapper was built for.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments "
						+ "should not be retained.");
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ConfirmPinFragment_GeneratedInjector confirmPinFragment_GeneratedInjector = (ConfirmPinFragment_GeneratedInjector) this.generatedComponent();
			confirmPinFragment_GeneratedInjector.inject((ConfirmPinFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ConfirmPinFragment_GeneratedInjector confirmPinFragment_GeneratedInjector = (ConfirmPinFragment_GeneratedInjector) this.generatedComponent();
			confirmPinFragment_GeneratedInjector.inject((ConfirmPinFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater around a Hilt context wrapper, so inflated views get the wrapper
		// instead of the raw host context.
		return inflater.cloneInContext(
				dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
