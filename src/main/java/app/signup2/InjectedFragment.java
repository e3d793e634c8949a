package app.signup2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import flags.FragmentContextFixKt;
import app.hilt.ComponentContexts;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import viewmodel.DefaultViewModelFactories;

/**
 * Fragment base whose context is wrapped for its component and which is injected once, on first
 * attach.
 */
public abstract class InjectedFragment extends BaseFragment
		implements ComponentManager {
	public volatile FragmentComponentManager generatedComponent;
	public ComponentContexts.ComponentContextWrapper componentContext;
	public final Object componentLock = new Object();
	public boolean contextFlag;

	public boolean injected = false;

	@Override
	public final Context getContext() {
		// Before any attach this returns null; once the fix flag is set, the cached wrapper is
		// returned even without a parent context.
		if (super.getContext() == null && !contextFlag) {
			return null;
		}
		yoloContext();
		return componentContext;
	}

	@Override
	public final Object generatedComponent()
	{
		// Double-checked locking on the volatile field, so one manager is created per fragment.
		if (generatedComponent == null) {
			synchronized (componentLock) {
				if (generatedComponent == null) {
					generatedComponent = new FragmentComponentManager(this);
				}
			}
		}
		return generatedComponent.generatedComponent();
	}

	public final void yoloContext() {
		// The wrapper and flag are computed once, from the context at first attach.
		if (componentContext == null) {
			Context parentContext = super.getContext();
			componentContext = new ComponentContexts.ComponentContextWrapper(parentContext, this);
			contextFlag = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
		}
	}

	@Override
	public final X_2 k() {
		return DefaultViewModelFactories.forFragment(this, super.k());
	}

	@Override
	public final void onAttach(Activity activity) {
		X = true;
		ComponentContexts.ComponentContextWrapper contextWrapper = this.componentContext;
		// Reattaching to a different activity is rejected, since the cached wrapper still points
		// at the first one.
		CardViewHelper.checkState(
				contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		yoloContext();

		// Both onAttach overloads may run for one attach; the injected flag limits injection to
		// one pass.
		if (!injected) {
			injected = true;
			FormHost2 host = (FormHost2) generatedComponent();
			SignupFragment fragment = (SignupFragment) this;
			host.getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		yoloContext();

		if (!injected) {
			injected = true;
			FormHost2 host = (FormHost2) generatedComponent();
			SignupFragment fragment = (SignupFragment) this;
			host.getClass();
		}
	}

	@Override
	public final LayoutInflater v0(Bundle savedInstanceState) {
		LayoutInflater cloneInContext = super.v0(savedInstanceState);
		// Inflated views get the component context so they can reach this fragment's component.
		return cloneInContext.cloneInContext(new ComponentContexts.ComponentContextWrapper(cloneInContext, this));
	}
}
