package app.course3;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.support.Checks;
import app.support.ComponentManager;
import app.hilt.FragmentComponentHolder;
import app.hilt.ComponentContexts.ComponentContextWrapper;
import flags.FragmentContextFixKt;
import app.viewmodel.ViewModelFactories;

public abstract class InjectableFragment extends BaseFragment implements ComponentManager {
  public ComponentContextWrapper contextWrapper;
  public boolean disableGetContext;
  public volatile FragmentComponentHolder componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final Context W() {
    // When the base has no context, this returns null unless disableGetContext was set by an
    // earlier wrap. In that case the kept contextWrapper is returned.
    if (super.W() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field publishes the holder built under the lock, so
    // only one FragmentComponentHolder is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    // The wrapper is built once. disableGetContext is read from the flag at the same moment and is
    // not changed afterwards.
    if (contextWrapper == null) {
      contextWrapper =
          new ComponentContextWrapper(
              super.W(),
              /* baseFragment */ this);
      disableGetContext = FragmentContextFixKt.isFragmentContextFixEnabled(super.W());
    }
  }

  @Override
  public final X_2 k() {
    return ViewModelFactories.withDefaults(this, super.k());
  }

  @Override
  public final void n0(Activity activity) {
    X = true;
    // This fails when the fragment is attached again to an activity other than the one already
    // wrapped.
    Checks.checkState(
        contextWrapper == null || FragmentComponentHolder.unwrapContext(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both n0 and o0 reach here. The injected flag makes injection run only once, and a cast
    // failure throws ClassCastException.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((EventDetailFragment) this);
    }
  }

  @Override
  public final void o0(Context context) {
    super.o0(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((EventDetailFragment) this);
    }
  }

  // Inflated views get the component-aware context as well.
  @Override
  public final LayoutInflater v0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.v0(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
