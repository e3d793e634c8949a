/*
 * Base class of CourseDetailFragment that ties it to Hilt's fragment component. On attach it wraps
 * the host context once, builds the component manager on first demand and runs the injection step
 * once through the ArtistAdapter interface. After that, getContext and onGetLayoutInflater hand
 * out contexts wrapped for this fragment, and the default view-model factory is swapped for
 * Hilt's. The wrapper, contextReady and injected fields are set during the first attach and kept
 * across later ones.
 */
package app.course;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CourseDetailFragment extends BaseFragment implements ComponentManager {
	/**
	 * Written once under componentLock; volatile so the unlocked first read in generatedComponent
	 * sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public boolean contextReady;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Context getContext() {
		// Before the first attach, super.getContext() is null and contextReady is false, so
		// callers get null; after a detach, the old wrapper is returned only if contextReady was
		// set.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final Object generatedComponent() {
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
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			// contextReady comes from Hilt's flag, read once when the wrapper is made.
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		ViewComponentManager.FragmentContextWrapper componentContextWrapper;
		boolean unwrapped;
		super.onAttach(activity);
		componentContextWrapper = this.contextWrapper;
		unwrapped = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
		Preconditions.checkState(unwrapped, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			// ArtistAdapter declares no methods, so the cast is the whole step; it throws if the
			// component does not implement that interface.
			ArtistAdapter adapter = (ArtistAdapter) this.generatedComponent();
			CourseDetailFragment fragment = (CourseDetailFragment) this;
			adapter.getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ArtistAdapter adapter = (ArtistAdapter) this.generatedComponent();
			CourseDetailFragment fragment = (CourseDetailFragment) this;
			adapter.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
