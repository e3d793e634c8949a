package app.course;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.ComponentContexts.ComponentContextWrapper;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import flags.FragmentContextFixKt;
import viewmodel.DefaultViewModelFactories;

/**
 * Base for CourseDetailFragment: wraps its context and injects the component only once.
 */
public abstract class InjectedFragmentA extends BaseFragment implements ComponentManager {
	public volatile FragmentComponentManager componentManager;
	public boolean contextReady;
	public ComponentContextWrapper contextWrapper;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Context W() {
		// Null only when the base context is null and contextReady is false.
		if (super.W() == null && !this.contextReady) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			Object obj = this.componentLock;
			synchronized (obj) {
				// Checked again under componentLock so only one FragmentComponentManager is
				// created.
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			Context context = super.W();
			this.contextWrapper = new ComponentContextWrapper(context, this);
			// contextReady is fixed from the flag when the wrapper is first built.
			this.contextReady = FragmentContextFixKt.isFragmentContextFixEnabled(super.W());
		}
	}

	@Override
	public final androidx.lifecycle.X_2 k() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.k());
	}

	@Override
	public final void n0(Activity activity) {
		ComponentContextWrapper componentContextWrapper;
		boolean unwrapped;
		this.X = true;
		componentContextWrapper = this.contextWrapper;
		// An existing wrapper must unwrap to this same activity; another activity fails the check.
		unwrapped = componentContextWrapper == null || FragmentComponentManager.unwrapContext(componentContextWrapper) == activity;
		CardViewHelper.checkState(unwrapped, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		// Shared with o0: whichever attach path runs first injects.
		if (!this.injected) {
			this.injected = true;
			ArtistAdapter adapter = (ArtistAdapter) this.generatedComponent();
			CourseDetailFragment fragment = (CourseDetailFragment) this;
			adapter.getClass();
		}
	}

	@Override
	public final void o0(Context context) {
		super.o0(context);
		this.initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ArtistAdapter adapter = (ArtistAdapter) this.generatedComponent();
			CourseDetailFragment fragment = (CourseDetailFragment) this;
			adapter.getClass();
		}
	}

	@Override
	public final LayoutInflater v0(Bundle bundle) {
		final LayoutInflater inflater = super.v0(bundle);
		// A fresh wrapper, so inflated views see the component context.
		return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
	}
}
