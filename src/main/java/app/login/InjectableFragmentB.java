package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.hilt.ComponentContexts;

import app.hilt.FragmentComponentManager;

import app.support.CardViewHelper;

import app.support.ComponentManager;

import app.ui.BaseFragment;

import flags.FragmentContextFixKt;

import viewmodel.DefaultViewModelFactories;

/**
 * Same component wiring as InjectableFragment, but for FormHost2 with
 * DocumentFragment_GeneratedInjector.
 */
public abstract class InjectableFragmentB extends BaseFragment implements ComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;
  public ComponentContexts.ComponentContextWrapper contextWrapper;
  public boolean contextChecked;
  @Override
  public final Context W() {
    // Returns null only if there is no base context and the fix flag was not set when the wrapper
    // was built.
    if (super.W() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. Volatile plus the lock ensure exactly one manager.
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
    // The wrapper and contextChecked are fixed on the first call and never rebuilt.
    if (contextWrapper == null) {
      contextWrapper = new ComponentContexts.ComponentContextWrapper(super.W(), this);
      contextChecked = FragmentContextFixKt.isFragmentContextFixEnabled(super.W());
    }
  }

  @Override
  public final X_2 k() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.k());
  }

  @Override
  public void n0(Activity activity) {
    super.n0(activity);
    // Rejects attaching to a second, different activity while the old wrapper is cached.
    CardViewHelper.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Guards against both attach paths running the check twice.
    if (!injected) {
      injected = true;
      DocumentFragment_GeneratedInjector injector = (DocumentFragment_GeneratedInjector) generatedComponent();
      FormHost2 fragment = (FormHost2) this;
      injector.getClass();
    }
  }

  @Override
  public void o0(Context context) {
    super.o0(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      DocumentFragment_GeneratedInjector injector = (DocumentFragment_GeneratedInjector) generatedComponent();
      FormHost2 fragment = (FormHost2) this;
      injector.getClass();
    }
  }

  @Override
  public LayoutInflater v0(Bundle savedInstanceState) {
    LayoutInflater inflaterToClone = super.v0(savedInstanceState);
    // The inflater is cloned so inflated views get the wrapper context.
    LayoutInflater clonedInflater = inflaterToClone.cloneInContext(new ComponentContexts.ComponentContextWrapper(inflaterToClone, this));
    return clonedInflater;
  }
}
