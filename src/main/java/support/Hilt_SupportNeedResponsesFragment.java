/*
 * Gives the support need-responses fragment a context, layout inflater and view-model factory that
 * are tied to a fragment component built on first use. On attach the host context is wrapped once.
 * The component is then fetched once and cast to SupportFragment_GeneratedInjector, which declares
 * no members, so no fields are set. getContext and onGetLayoutInflater both hand out the wrapped
 * context, so views and lookups made through them reach the component.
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
public abstract class Hilt_SupportNeedResponsesFragment extends BaseFragment implements ComponentManager {
public ViewComponentManager.FragmentContextWrapper componentContext;
public boolean contextInitialized;
public volatile FragmentComponentManager componentManager;
public final Object componentLock = new Object();
/**
 * Set before the component is fetched, so that step runs at most once per instance, even when both
 * onAttach overloads run for one attach.
 */
public boolean injected = false;

@Override
public final Context getContext() {
// Before attach there is no host context, so null is returned. Once contextInitialized is true,
// the cached wrapper is returned even after super.getContext() goes null again.
if (super.getContext() == null && !this.contextInitialized) {
return null;
}
this.initComponentContext();
return this.componentContext;
}

@Override
public final Object generatedComponent() {
// Double-checked locking on the volatile field builds the manager once per fragment even if
// threads race, and later calls skip the lock.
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
// Built only on the first call, from the host context at that moment, so it must run after attach.
// contextInitialized takes the flag that decides whether getContext keeps returning the wrapper
// after detach.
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
// A fragment re-attached to a new activity would still hold a wrapper around the old one, so the
// check throws instead of reusing it.
boolean sameContext = this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity;
Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
this.initComponentContext();
if (!this.injected) {
this.injected = true;
// only checks that the component is present
SupportFragment_GeneratedInjector injector = (SupportFragment_GeneratedInjector)this.generatedComponent();
SupportNeedResponsesFragment supportFragment3 = (SupportNeedResponsesFragment)this;
injector.getClass();
}
}

@Override
public final void onAttach(Context context) {
super.onAttach(context);
this.initComponentContext();
if (!this.injected) {
this.injected = true;
SupportFragment_GeneratedInjector injector = (SupportFragment_GeneratedInjector)this.generatedComponent();
SupportNeedResponsesFragment supportFragment3 = (SupportNeedResponsesFragment)this;
injector.getClass();
}
}

@Override
public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
}
}
