/*
 * Builds the fragment component lazily behind a lock, and wraps the host context and the layout
 * inflater so that lookups through this fragment reach that component. Each attach callback builds
 * the wrapper once. On the first attach only, it casts the component to SupportFragmentEntryPoint
 * and this fragment to SupportMyRequestsFragment. The view-model factory is Hilt's fragment
 * factory wrapped around the default one.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.FragmentComponentManager;
import app.support.ComponentManager;
import app.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Fragment base that wraps its context in a ViewComponentManager.FragmentContextWrapper and checks its component once
 * on attach.
 */
public abstract class Hilt_SupportMyRequestsFragment extends BaseFragment implements ComponentManager {
public ViewComponentManager.FragmentContextWrapper componentContext;
/**
 * Set when the wrapper is built, from whether Hilt's getContext fix is disabled; while it is true,
 * getContext keeps returning the wrapper after the host context has gone null.
 */
public boolean contextInitialized;
public volatile FragmentComponentManager componentManager;
public final Object componentLock = new Object();
public boolean injected = false;

@Override
public final Context getContext() {
// Before the first attach nothing is wrapped and the flag is false, so callers get null.
if (super.getContext() == null && !this.contextInitialized) {
return null;
}
this.initComponentContext();
return this.componentContext;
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

public final void initComponentContext() {
if (this.componentContext == null) {
this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
}
}

@Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

@Override
public final void onAttach(Activity activity) {
super.onAttach(activity);
// A re-attach to an activity other than the one already wrapped fails here with
// IllegalStateException.
boolean sameContext = this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity;
Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
this.initComponentContext();
if (!this.injected) {
this.injected = true;
// only checks that the component is present
SupportFragmentEntryPoint entryPoint = (SupportFragmentEntryPoint)this.generatedComponent();
// Only a SupportMyRequestsFragment may extend this base; this cast, like the entry-point cast
// above it, throws ClassCastException otherwise.
SupportMyRequestsFragment supportFragment2 = (SupportMyRequestsFragment)this;
entryPoint.getClass();
}
}

@Override
public final void onAttach(Context context) {
super.onAttach(context);
// Unlike the Activity form, this attach does not check that the new context matches the one
// already wrapped.
this.initComponentContext();
if (!this.injected) {
this.injected = true;
SupportFragmentEntryPoint entryPoint = (SupportFragmentEntryPoint)this.generatedComponent();
SupportMyRequestsFragment supportFragment2 = (SupportMyRequestsFragment)this;
entryPoint.getClass();
}
}

@Override
public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
// Views inflated through this inflater get a context that wraps the fragment's component.
return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
}
}
