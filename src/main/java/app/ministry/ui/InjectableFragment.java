/*
 * Base fragment that hooks into Hilt. It wraps the host context in a FragmentContextWrapper,
 * lazily creates one FragmentComponentManager and wraps the default view-model factory with
 * Hilt's. getContext, both onAttach overloads and onGetLayoutInflater all go through the one
 * wrapper that initComponentContext builds. onAttach refuses reattachment to a different activity
 * and runs the injection step once.
 */
package app.ministry.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends BaseFragment implements ComponentManager {
  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public boolean contextInitialized;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only while there is no host context and no wrapper flagged to outlive it. Once
    // contextInitialized is true, the existing wrapper is returned even after detach.
    if (super.getContext() == null && !this.contextInitialized) {
      return null;
    }
    initComponentContext();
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

  /**
   * Builds the wrapper once from the current host context, and later calls keep the first wrapper.
   * contextInitialized records whether the getContext fix is disabled, which makes getContext keep
   * returning the wrapper.
   */
  public final void initComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextInitialized =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper componentContextWrapper = this.componentContext;
    boolean z = false;
    // The check passes on the first attach or when the wrapper's activity is the new activity.
    // Otherwise checkState throws IllegalStateException with this message.
    if (componentContextWrapper == null
        || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
      z = true;
    }
    Preconditions.checkState(z,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!this.injected) {
      this.injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
      PrayerPraiseFragment prayerPraiseFragment = (PrayerPraiseFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so both
    // overrides can run for one attach. The injected flag keeps the injection step to a single
    // run.
    super.onAttach(context);
    initComponentContext();
    if (!this.injected) {
      this.injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
      PrayerPraiseFragment prayerPraiseFragment = (PrayerPraiseFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with the wrapper context means views inflated by this fragment see the
    // component context.
    return onGetLayoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }
}
