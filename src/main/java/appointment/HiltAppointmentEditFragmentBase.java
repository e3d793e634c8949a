/*
 * Hooks AppointmentAttendeesFragment into Hilt. The fragment component manager is built lazily and
 * shared under a lock, contexts handed out by getContext and by the layout inflater are wrapped
 * for this fragment, and ViewModels use Hilt's fragment factory by default. On attach the wrapper
 * is created before the one-time component fetch, and componentContext, hasSuperContext and
 * injected are never reset by this class.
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

public abstract class HiltAppointmentEditFragmentBase extends BaseFragment implements ComponentManager {

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only by generatedComponent when creating componentManager.
   */
  public final Object componentLock = new Object();

  public android.content.ContextWrapper componentContext;

  public boolean hasSuperContext;

  /**
   * Flips to true on the first attach so later onAttach calls skip the component step.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // The cached wrapper is returned unless super.getContext() is null and hasSuperContext is false.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    // Building the wrapper here as well means the first getContext call that gets past the null
    // check creates it, even before onAttach has.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking keeps the common path lock-free while still creating at most one
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because this class's getContext calls back into this method.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /*Fragment*/ this);
      hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes only when no wrapper exists yet or the wrapper belongs to this same activity;
    // otherwise IllegalStateException is thrown.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();

    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      AppointmentParticipantsActions component = (AppointmentParticipantsActions) generatedComponent();
      // ClassCastException here unless the concrete fragment is an AppointmentAttendeesFragment.
      AppointmentAttendeesFragment fragment = (AppointmentAttendeesFragment) this;
      component.getClass();
    }
  }

  /**
   * The Context overload has no activity comparison, so only the Activity overload catches a
   * reattach to another activity.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();

    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      AppointmentParticipantsActions component = (AppointmentParticipantsActions) generatedComponent();
      AppointmentAttendeesFragment fragment = (AppointmentAttendeesFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so inflated views get this fragment's wrapper.
    return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, /*Fragment*/ this));
  }
}
