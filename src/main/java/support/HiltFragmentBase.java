/*
 * Gives a fragment its own dependency component and a context wrapped around the fragment.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and generatedComponent creates its
 * FragmentComponentManager lazily under componentLock. Both onAttach overloads run a one-time step
 * that casts the component to AssignmentReviewView_GeneratedInjector and the fragment to
 * SupportFragment. The wrapper is built once and reused, so every attach must be to the same
 * activity.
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
public abstract class HiltFragmentBase extends BaseFragment implements ComponentManager {
public ViewComponentManager.FragmentContextWrapper componentContext;
/**
 * Set when the wrapper is built; if true, getContext keeps returning the wrapper even after the
 * base context is gone.
 */
public boolean contextInitialized;
/**
 * Volatile, with double-checked locking: the outer check skips the lock once the manager exists,
 * and the inner check stops two threads from each creating one.
 */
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
// Runs only on the first call, because the whole block is skipped once componentContext is set.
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
// For example, a second attach to a different activity unwraps to that other activity, so
// sameContext is false and checkState throws IllegalStateException.
boolean sameContext = this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity;
Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
this.initComponentContext();
if (!this.injected) {
this.injected = true;
// only checks that the component is present
AssignmentReviewView_GeneratedInjector injector = (AssignmentReviewView_GeneratedInjector)this.generatedComponent();
// Throws ClassCastException unless this instance is a SupportFragment.
SupportFragment supportFragment = (SupportFragment)this;
injector.getClass();
}
}

@Override
public final void onAttach(Context context) {
super.onAttach(context);
this.initComponentContext();
if (!this.injected) {
this.injected = true;
AssignmentReviewView_GeneratedInjector injector = (AssignmentReviewView_GeneratedInjector)this.generatedComponent();
SupportFragment supportFragment = (SupportFragment)this;
injector.getClass();
}
}

@Override
public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
// The inflater is cloned around a wrapper, so views inflated from it receive a context that wraps
// this fragment.
return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
}
}
