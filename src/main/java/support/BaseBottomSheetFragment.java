/*
 * Gives a bottom sheet dialog fragment its own dependency component and a context wrapped around
 * the fragment. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * generatedComponent builds its FragmentComponentManager lazily under componentLock. Either
 * onAttach overload injects the fragment once through ScreenEntryPoint. The wrapper is built on
 * first need and then kept for the fragment's life, so every attach must be to the same activity.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.hilt.FragmentComponentManager;
import app.support.ComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Bottom sheet base that wraps its context in a ViewComponentManager.FragmentContextWrapper and injects itself once on
 * attach.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements ComponentManager {
public ViewComponentManager.FragmentContextWrapper componentContext;
/**
 * Set when the wrapper is built; when true, getContext keeps returning the wrapper even after
 * super.getContext() becomes null.
 */
public boolean contextInitialized;
/**
 * Volatile so the unlocked null check in generatedComponent sees a manager that another thread has
 * fully published.
 */
public volatile FragmentComponentManager componentManager;
public final Object componentLock = new Object();
public boolean injected = false;

@Override
public final Context getContext() {
// Before attach, or after detach unless contextInitialized is set, there is no base context to
// wrap, so null is returned.
if (super.getContext() == null && !this.contextInitialized) {
return null;
}
this.initComponentContext();
return this.componentContext;
}

public final void initComponentContext() {
if (this.componentContext == null) {
this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
}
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

@Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

@Override
public final void onAttach(Activity activity) {
super.onAttach(activity);
// True on the first attach, when there is no wrapper yet, or when the wrapper unwraps to this same
// activity; otherwise checkState throws IllegalStateException.
boolean sameContext = this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity;
Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
this.initComponentContext();
// The flag keeps a second attach from injecting twice, and the cast to
// SupportCreateDisclaimerDialog throws ClassCastException for any other subclass.
if (!this.injected) {
this.injected = true;
((ScreenEntryPoint)this.generatedComponent()).inject((SupportCreateDisclaimerDialog)this);
}
}

@Override
public void onAttach(Context context) {
super.onAttach(context);
this.initComponentContext();
if (!this.injected) {
this.injected = true;
((ScreenEntryPoint)this.generatedComponent()).inject((SupportCreateDisclaimerDialog)this);
}
}

@Override
public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
}
}
