/*
 * Base for EventDetailFragment that attaches a Hilt fragment component: onAttach builds a
 * component-aware context wrapper, then injects the fragment once through FragmentInjector.
 * getContext and the layout inflater hand out that wrapper, and the default view model factory is
 * wrapped by Hilt's fragment factory. The component holder is created lazily and at most once.
 */
package app.course3;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends BaseFragment implements ComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Read from FragmentGetContextFix when the wrapper is first built; while true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean disableGetContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before injecting so a repeated onAttach does not inject a second time.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before onAttach, the base context is null and this flag is still false, so null is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field publishes the holder built under the lock, so
    // only one FragmentComponentManager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
              super.getContext(),
              /* baseFragment */ this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a re-attach brings a different activity than the wrapper
    // was built for; the Context overload makes no such check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // The wrapper is built first, and the cast assumes this instance is an EventDetailFragment,
    // else a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((EventDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((EventDetailFragment) this);
    }
  }

  // Inflated views get the component-aware context as well.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
