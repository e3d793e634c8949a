package app.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

public abstract class GeneratedFragmentBase extends BaseFragment implements B7.b_2 {

	public y7.g_2.a_2 contextWrapper;
	public boolean contextInjected;
	public volatile y7.e_2 componentManager;
	public final Object componentLock;
	public boolean injected;

	public GeneratedFragmentBase() {
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		// Null only before any context exists. Otherwise this returns the wrapper, never the raw
		// context.
		boolean contextInjected = this.contextInjected;
		Context context = super.getContext();
		if (context == null && !contextInjected) {
			return null;
		}
		else {
			this.ensureContextWrapper();
			return contextWrapper;
		}
	}

	@Override
	public final Object e() {
		// Double-checked locking on componentLock, so one manager is created even with concurrent
		// callers.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new y7.e_2(this);
				}
			}
		}
		return componentManager.e();
	}

	public final void ensureContextWrapper() {
		// The wrapper is built once and reused. Later calls leave it and contextInjected
		// unchanged.
		if (contextWrapper == null) {
			Context context = super.getContext();

			y7.g_2.a_2 contextWrapper = new y7.g_2.a_2(context, this);
			this.contextWrapper = contextWrapper;

			this.contextInjected = v7.a_2.a(super.getContext());
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return x7.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		// A repeat attach must use the activity the wrapper was built for. The first attach has no
		// wrapper, so it always passes.
		boolean check = false;
		y7.g_2.a_2 wrapper = contextWrapper;
		if (wrapper != null) {
			Context owner = y7.e_2.b(wrapper);
			check = owner == activity;
		} else {
			check = true;
		}
		B7.c_2.a(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		this.ensureContextWrapper();
		// Both onAttach overloads may run. The flag keeps the setup to a single run.
		if (!injected) {
			injected = true;
			Object injector = this.e();
			VideoFragment fragment = (VideoFragment) this;
			((FragmentInjector) injector).getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();

		if (!injected) {
			injected = true;
			Object injector = this.e();
			VideoFragment fragment = (VideoFragment) this;
			((FragmentInjector) injector).getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Each inflation clones the inflater with a new y7.g_2.a_2 bound to this fragment.
		return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
	}
}
