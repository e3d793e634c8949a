/*
 * Base fragment that wires Hilt into a fragment. getContext returns a wrapping context built once
 * from the host context, the layout inflater is cloned over a fresh wrapper, and view models use
 * Hilt's factory. On first attach the generated component is built lazily, and it is cast to the
 * injector while the fragment is cast to AddMemberFragmentBase; no members are assigned. Both
 * onAttach overloads share the injected flag, so this runs once, whichever overload is called
 * first.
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

public abstract class InjectableFragment extends BaseFragment implements ComponentManager {
  /**
   * Being volatile, together with componentLock, makes the double-checked creation in
   * generatedComponent build one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;
  public ContextWrapper contextWrapper;
  /**
   * Holds the fragment-context-fix flag. When true, getContext still returns the wrapper after the
   * host context is gone.
   */
  public boolean contextChecked;
  @Override
  public final Context getContext() {
    // Returns null only when the fragment is detached and the fix flag is off; otherwise it
    // returns the wrapper.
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
    // The wrapper and the flag are set once. A later attach to a different activity is checked in
    // onAttach(Activity), not here.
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
    // The check passes on first attach, when no wrapper exists yet, or when the wrapper still
    // unwraps to this same activity.
    CardViewHelper.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The casts only confirm the component and fragment types, and getClass() only forces a null
      // check on the injector.
      CameraCheckInViewModel_GeneratedInjector injector = (CameraCheckInViewModel_GeneratedInjector) generatedComponent();
      AddMemberFragmentBase fragment = (AddMemberFragmentBase) this;
      injector.getClass();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      CameraCheckInViewModel_GeneratedInjector injector = (CameraCheckInViewModel_GeneratedInjector) generatedComponent();
      AddMemberFragmentBase fragment = (AddMemberFragmentBase) this;
      injector.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterToClone = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater over a new wrapper around it, so inflated views see the Hilt
    // context.
    return inflaterToClone.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflaterToClone, this));
  }
}
