/*
 * Hilt injection base for PostFormFragment, sharing one lazily built component manager and one
 * wrapped context across its callbacks. Attaching through either onAttach overload creates the
 * wrapper and injects the fragment once via ComponentInjector. getContext, onGetLayoutInflater and
 * the default view model factory then all route through Hilt.
 */
package app.programform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import flags.FragmentContextFixKt;

public abstract class InjectableFragment extends BaseFragment implements ComponentManager {
  /**
   * Assigned once under componentLock and read without it afterwards; volatile lets those readers
   * see it fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean isGeneratedContext;

  public boolean injected = false;


  @Override
  public final Context getContext() {
    // The flag from FragmentContextFixKt decides whether a fragment with no base context returns
    // null or keeps returning its wrapper.
    if (super.getContext() == null && !isGeneratedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }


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


  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only alongside the first wrapper, so the flag reflects the base context at that
      // moment.
      isGeneratedContext = FragmentContextFixKt.isFragmentContextFixEnabled(
          super.getContext());
    }
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }


  @Override
  public final void onAttach(Activity activity) {
    // The base implementation runs first.
    super.onAttach(activity);
    // The first attach has no wrapper and passes. A later attach must be to the same activity as
    // the wrapper's.
    Preconditions.checkState(
        (contextWrapper == null)
            || (FragmentComponentManager.findActivity(contextWrapper) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    // Both overloads share this flag, so injection runs only on whichever comes first.
    if (!injected) {
      injected = true;
      ComponentInjector injector = ((ComponentInjector) generatedComponent());
      PostFormFragment fragment = (PostFormFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  final public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ComponentInjector injector = ((ComponentInjector) generatedComponent());
      // ComponentInjector only accepts a PostFormFragment, so any other subclass throws
      // ClassCastException here.
      PostFormFragment fragment = (PostFormFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
  }
}
