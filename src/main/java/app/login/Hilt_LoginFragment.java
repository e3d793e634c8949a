/*
 * Hilt base for LoginFragment. It builds the fragment's component lazily, wraps super's context
 * and each layout inflater in Hilt context wrappers, and wraps the default view-model factory with
 * Hilt's. onAttach creates the wrapper, then fetches the component once and casts it to
 * DocumentFragment_GeneratedInjector. With no members to inject, that cast and the null check are
 * the whole injection step.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.hilt.FragmentComponentManager;

import app.support.CardViewHelper;

import app.support.ComponentManager;

import app.ui.BaseFragment;

import flags.FragmentContextFixKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Same component wiring as InjectableFragment, but for LoginFragment with
 * DocumentFragment_GeneratedInjector.
 */
public abstract class Hilt_LoginFragment extends BaseFragment implements ComponentManager {
  /**
   * Built as an app.hilt.FragmentComponentManager under componentLock, while the wrappers come
   * from Dagger's manager. Because the field is volatile, a thread that reads it as non-null sees
   * a fully built object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;
  public ContextWrapper contextWrapper;
  /**
   * Set only together with contextWrapper. When it is true, getContext keeps returning the cached
   * wrapper even after super.getContext() has become null.
   */
  public boolean contextChecked;
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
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

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists yet, or when unwrapContext of the wrapper
    // is this same activity. A later attach to a different activity fails it.
    CardViewHelper.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // androidx's onAttach(Context) calls onAttach(Activity) when an activity is the host, so this
    // flag keeps the component lookup to a single pass.
    if (!injected) {
      injected = true;
      DocumentFragment_GeneratedInjector injector = (DocumentFragment_GeneratedInjector) generatedComponent();
      LoginFragment fragment = (LoginFragment) this;
      injector.getClass();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      DocumentFragment_GeneratedInjector injector = (DocumentFragment_GeneratedInjector) generatedComponent();
      LoginFragment fragment = (LoginFragment) this;
      injector.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterToClone = super.onGetLayoutInflater(savedInstanceState);
    return inflaterToClone.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflaterToClone, this));
  }
}
