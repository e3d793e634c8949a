/*
 * Supplies the support tabs fragment with a context, layout inflater and view-model factory that
 * are tied to a fragment component created on first use. On the first attach the host context is
 * wrapped, and the component, cast to SupportEntryPoint, injects the fragment. A flag keeps
 * injection to a single run. Views inflated through onGetLayoutInflater get the wrapped context.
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
 * Fragment base that wraps its context in a ViewComponentManager.FragmentContextWrapper and injects itself once on
 * attach.
 */
public abstract class Hilt_SupportTabsFragment extends BaseFragment implements ComponentManager {
public ViewComponentManager.FragmentContextWrapper componentContext;
public boolean contextInitialized;
public volatile FragmentComponentManager componentManager;
public final Object componentLock = new Object();
public boolean injected = false;

@Override
public final Context getContext() {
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
// Hilt's factory wraps the default one, so viewModels() in the subclass can build view models that
// the component provides.
return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

@Override
public final void onAttach(Activity activity) {
super.onAttach(activity);
boolean sameContext = this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity;
// checkState throws IllegalStateException when this attach uses a different activity than the one
// the existing wrapper holds.
Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
this.initComponentContext();
if (!this.injected) {
this.injected = true;
((SupportEntryPoint)this.generatedComponent()).inject((SupportTabsFragment)this);
}
}

@Override
public final void onAttach(Context context) {
super.onAttach(context);
this.initComponentContext();
// super.onAttach(Context) can also reach onAttach(Activity), so this flag stops a second injection
// for the same attach.
if (!this.injected) {
this.injected = true;
((SupportEntryPoint)this.generatedComponent()).inject((SupportTabsFragment)this);
}
}

@Override
public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
// The clone keeps the inflater's settings but inflates with the wrapped context.
return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
}
}
