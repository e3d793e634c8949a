/*
 * Hilt-style base for the check-in list fragment. It supplies a wrapped component context, a
 * component manager created on first use, and a Hilt view-model factory. Either onAttach overload
 * builds the wrapper first and then resolves the component once, and the injected flag blocks
 * later repeats. getContext and onGetLayoutInflater hand out the wrapped context rather than the
 * parent, so lookups made from this fragment reach the component.
 */
package app.ministry4;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.BaseFragment;
import app.checkin.CheckInListFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of {@link CheckInListFragment} that wraps its context and resolves its component.
 */
public abstract class CompoundFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

  /**
   * The wrapped context returned from {@link #W()}.
   */
  public ContextWrapper componentContext;

  /**
   * The component manager, created on first use.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set from the parent context when the wrapped context is created.
   */
  public boolean contextCreated;

  /**
   * Lock guarding the creation of the component manager.
   */
  public final Object componentLock = new Object();

  /**
   * Whether the component has already been resolved.
   */
  public boolean injected = false;

  /**
   * Before attachment the parent context is null and the flag is false, so null is returned; after
   * that the wrapper is created if needed and returned instead of the parent context.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists. The inner check, made under the
    // lock, ensures that concurrent first calls build only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Wraps the parent context once.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet or when the wrapper's activity is the one being attached;
    // a fragment moved to another activity throws here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // The component is cast to CheckInListFragmentInjector, so a component of any other type
      // throws ClassCastException on the first attach.
      CheckInListFragmentInjector injector = (CheckInListFragmentInjector) generatedComponent();
      CheckInListFragment fragment = (CheckInListFragment) (Object) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      CheckInListFragmentInjector injector = (CheckInListFragmentInjector) generatedComponent();
      CheckInListFragment fragment = (CheckInListFragment) (Object) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning the inflater with a wrapped context means layouts inflated by this fragment get the
    // component-aware context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
