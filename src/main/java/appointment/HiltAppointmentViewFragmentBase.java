/*
 * Provides Hilt wiring for AttendeeListFragment: a lazily built, lock-guarded
 * FragmentComponentManager, a context wrapper cached on the first attach or getContext call, a
 * wrapped layout inflater, and Hilt's default ViewModel factory. On either onAttach overload the
 * wrapper is ensured first and then, once per instance, the component is fetched and it and this
 * fragment are cast to their expected types.
 */
package appointment;

import app.support.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

public abstract class HiltAppointmentViewFragmentBase extends BaseFragment implements ComponentManager {

  /**
   * Written once under componentLock; volatile so the unlocked read in generatedComponent sees a
   * completed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Cached wrapper; once set it is returned by getContext for the rest of the instance's life.
   */
  public android.content.ContextWrapper componentContext;

  public boolean hasSuperContext;

  /**
   * Prevents the component step from running again on a second attach.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null only while super.getContext() is null and hasSuperContext is false, and otherwise the cached
    // wrapper.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Fast path reads the volatile field without locking; the locked re-check ensures only one
   * manager is ever created.
   */
  @Override
  public final Object generatedComponent() {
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
   * Calls super.getContext() because the overridden getContext would call this method again.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /*Fragment*/ this);
      hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lets DefaultViewModelFactories wrap BaseFragment's default factory, and ViewModels requested
   * without a factory use the result.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the cached wrapper's activity is not the activity now being
    // attached.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();

    // Set ahead of the casts, so a cast failure is not retried on the next attach.
    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      AppointmentViewActions component = (AppointmentViewActions) generatedComponent();
      // ClassCastException unless the concrete fragment is an AttendeeListFragment.
      AttendeeListFragment fragment = (AttendeeListFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();

    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      AppointmentViewActions component = (AppointmentViewActions) generatedComponent();
      AttendeeListFragment fragment = (AttendeeListFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone see a context wrapped for this fragment.
    return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, /*Fragment*/ this));
  }
}
