/*
 * Base fragment for SignupFragment that wires in Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context in a component context that getContext and the
 * layout inflater both use, and injects once on the first onAttach. The injected flag keeps the
 * two onAttach overloads from injecting twice. contextFlag, read when the wrapper is made, decides
 * whether getContext still returns the wrapper after the fragment detaches.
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

public abstract class InjectedFragment extends BaseFragment
		implements ComponentManager {
	public volatile FragmentComponentManager generatedComponent;
	public ContextWrapper componentContext;
	public final Object componentLock = new Object();
	public boolean contextFlag;

	public boolean injected = false;

	@Override
	public final Context getContext() {
		// Example: when detached with contextFlag false this returns null; with contextFlag true
		// the cached wrapper is returned even though the parent context is gone.
		if (super.getContext() == null && !contextFlag) {
			return null;
		}
		yoloContext();
		return componentContext;
	}

	@Override
	public final Object generatedComponent()
	{
		// Same double-checked locking as the activity: the volatile field plus the second check
		// under the lock yield exactly one manager per fragment.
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
		// The wrapper and the flag are built together, once; later calls keep the first parent
		// context.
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
		// Re-attaching to a different activity fails here, because the cached wrapper would still
		// point at the old one.
		CardViewHelper.checkState(
				contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		yoloContext();

		if (!injected) {
			injected = true;
			// The cast requires this fragment to be a SignupFragment; any other subclass throws
			// ClassCastException.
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
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned over a component wrapper, so views inflated by this fragment get
		// the Hilt context instead of the plain one.
		return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
	}
}
