/*
 * Fragment base that wires the fragment into dependency injection. It wraps the host context in a
 * component-aware ContextWrapper, returns that wrapper from getContext and uses it for layout
 * inflation, and performs injection once on the first attach. ensureContextWrapper must run before
 * the wrapper is read: both onAttach overloads call it, and getContext calls it lazily. The
 * component manager is built once on demand and shared by all later calls.
 */
package app.menu;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

public abstract class GeneratedFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

	public ContextWrapper contextWrapper;
	public boolean contextInjected;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	public boolean injected;

	public GeneratedFragmentBase() {
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		boolean contextInjected = this.contextInjected;
		Context context = super.getContext();
		// Returns null only when there is no base context and the wrapper is not being kept past
		// detach; otherwise it returns the wrapper, building it first if needed.
		if (context == null && !contextInjected) {
			return null;
		}
		else {
			this.ensureContextWrapper();
			return contextWrapper;
		}
	}

	@Override
	public final Object generatedComponent() {
		// Created once under componentLock; the volatile field lets later callers skip the lock.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	public final void ensureContextWrapper() {
		// The wrapper is built only once, so a later attach keeps the first one; this is why
		// onAttach(Activity) compares owners.
		if (contextWrapper == null) {
			Context context = super.getContext();

			ContextWrapper contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
			this.contextWrapper = contextWrapper;

			// When the platform getContext fix is disabled, contextInjected becomes true, and
			// getContext keeps returning the wrapper after the base context is gone.
			this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so that view models can be created through the injected
		// component.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		boolean check = false;
		ContextWrapper wrapper = contextWrapper;
		// On the first attach there is no wrapper yet, so the check passes. On a later attach the
		// wrapper's activity must be this same activity, or checkState throws
		// IllegalStateException with the message below.
		if (wrapper != null) {
			Context owner = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper);
			check = owner == activity;
		} else {
			check = true;
		}
		Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		this.ensureContextWrapper();
		// Injection runs on the first attach only, whichever onAttach overload fires first.
		if (!injected) {
			injected = true;
			Object injector = this.generatedComponent();
			VideoFragment fragment = (VideoFragment) this;
			((FragmentInjector) injector).getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// This overload skips the owner check and only ensures the wrapper and the one-time
		// injection.
		ensureContextWrapper();

		if (!injected) {
			injected = true;
			Object injector = this.generatedComponent();
			VideoFragment fragment = (VideoFragment) this;
			((FragmentInjector) injector).getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Each inflation clones the inflater with a new context wrapper bound to this fragment.
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
