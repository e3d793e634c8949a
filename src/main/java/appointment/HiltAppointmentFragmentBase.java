/*
 * Ties AppointmentFragment2 into Hilt by keeping one lazily created FragmentComponentManager, a
 * context wrapper built on the first attach or getContext call, and a flag that limits the
 * component fetch to one attach. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * the default ViewModel factory is the one DefaultViewModelFactories returns for this fragment.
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

public abstract class HiltAppointmentFragmentBase extends BaseFragment implements ComponentManager {

  /**
   * Volatile so the double-checked read in generatedComponent never observes a partly constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stays as built on first use; a later attach does not replace it.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * Stored from FragmentGetContextFix when the wrapper is created, letting getContext return the
   * wrapper once super.getContext() is null.
   */
  public boolean hasSuperContext;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only while super.getContext() is null and hasSuperContext is false, and otherwise the
    // cached wrapper.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Every caller gets the component from the same manager; only the first, under componentLock,
   * creates it.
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
   * Uses super.getContext() since the overridden getContext would recurse into this method.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /*Fragment*/ this);
      hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * BaseFragment's default factory is handed to DefaultViewModelFactories.getFragmentFactory and
   * its result becomes this fragment's default.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // IllegalStateException if the existing wrapper belongs to another activity, meaning the
    // instance was attached again elsewhere.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();

    // injected is set before casting, so even a failed cast is not repeated on the next attach.
    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      AppointmentFragmentComponent component = (AppointmentFragmentComponent) generatedComponent();
      // Fails with ClassCastException unless the concrete fragment is an AppointmentFragment2.
      AppointmentFragment2 fragment = (AppointmentFragment2) this;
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
      AppointmentFragmentComponent component = (AppointmentFragmentComponent) generatedComponent();
      AppointmentFragment2 fragment = (AppointmentFragment2) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context for this fragment so inflated views receive the wrapper.
    return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, /*Fragment*/ this));
  }
}
