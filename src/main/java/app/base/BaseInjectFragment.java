package app.base;

import android.app.Activity;
import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

/**
 * Builds the component lazily and runs the injection step once, from either onAttach, whichever runs
 * first.
 */
public abstract class BaseInjectFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager generatedComponentCache;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile field plus a second check under the lock means only one manager is ever created.
    if (generatedComponentCache == null) {
      synchronized (componentLock) {
        if (generatedComponentCache == null) {
          generatedComponentCache = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentCache.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only while there is no base context and none has been prepared; once
    // contextReady is true, the wrapper is returned even if super.getContext() is null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Built once; contextReady comes from the same base context the wrapper wraps.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must bring the activity the wrapper was built on; a different one fails this
    // check.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Guarded by the flag, so the step at 174 does not run again.
    if (!injected) {
      injected = true;
      // injection itself is empty; only the component and target types are checked
      BaseFragment_GeneratedInjector injector = (BaseFragment_GeneratedInjector) generatedComponent();
      RegistrationPromptFragment fragment = (RegistrationPromptFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      BaseFragment_GeneratedInjector injector = (BaseFragment_GeneratedInjector) generatedComponent();
      RegistrationPromptFragment fragment = (RegistrationPromptFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a clone whose context is a wrapper built from this inflater and this
    // fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
