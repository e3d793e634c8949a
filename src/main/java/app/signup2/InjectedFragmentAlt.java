/*
 * Hilt base class for CameraFragment. It keeps a single lazily built FragmentComponentManager and
 * a cached context wrapper that both getContext and the cloned layout inflater hand out, and it
 * injects exactly once, on whichever onAttach overload runs first. contextFlag, captured together
 * with the wrapper, lets getContext keep returning the wrapper after the fragment has lost its
 * host context.
 */
package app.signup2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import flags.FragmentContextFixKt;
import android.content.ContextWrapper;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedFragmentAlt extends BaseFragment
		implements ComponentManager
{
	public volatile FragmentComponentManager generatedComponent;
	public ContextWrapper componentContext;
	public final Object componentLock = new Object();
	public boolean contextFlag;
	public boolean injected = false;

	@Override
	public final Context getContext() {
		// Returns null only when there is no host context and contextFlag is false; otherwise the
		// wrapper is built if needed and returned.
		if (super.getContext() == null && !contextFlag) {
			return null;
		}
		yoloContext();
		return componentContext;
	}

	@Override
	public final Object generatedComponent()
	{
		// The volatile check avoids locking once the manager exists, and the repeat check under
		// componentLock stops a second manager from being created by a racing thread.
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
		// Runs its body at most once per fragment, so the wrapper and contextFlag both reflect the
		// first context seen.
		if (componentContext == null) {
			Context parentContext = super.getContext();
			componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
			contextFlag = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.componentContext;
		// Fails with the given message when the fragment is attached again to an activity other
		// than the one the cached wrapper unwraps to.
		CardViewHelper.checkState(
				contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		yoloContext();

		if (!injected)
		{
			injected = true;
			// This cast and the CameraFragment cast require that concrete subclass; any other
			// subclass throws ClassCastException.
			ChurchCodeFragmentHost host = (ChurchCodeFragmentHost) generatedComponent();
			CameraFragment fragment = (CameraFragment) this;
			host.getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		yoloContext();

		if (!injected)
		{
			injected = true;
			ChurchCodeFragmentHost host = (ChurchCodeFragmentHost) generatedComponent();
			CameraFragment fragment = (CameraFragment) this;
			host.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater see the component wrapper rather than the bare host
		// context.
		return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
	}
}
