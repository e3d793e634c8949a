package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

/**
 * Builds the component lazily and runs the injection step once, from n0 or o0, whichever runs
 * first.
 */
public abstract class BaseInjectFragment extends BaseFragment
    implements B7.b_2 {

  public volatile y7.e_2 generatedComponentCache;

  public final Object componentLock = new Object();

  public y7.g_2.a_2 contextWrapper;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Object e() {
    // The volatile field plus a second check under the lock means only one y7.e_2 is ever created.
    if (generatedComponentCache == null) {
      synchronized (componentLock) {
        if (generatedComponentCache == null) {
          generatedComponentCache = new y7.e_2(this);
        }
      }
    }
    return generatedComponentCache.e();
  }

  @Override
  public final Context W() {
    // Returns null only while there is no base context and none has been prepared; once
    // contextReady is true, the wrapper is returned even if super.W() is null.
    if (super.W() == null && !contextReady) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Built once; contextReady comes from the same base context the wrapper wraps.
    if (contextWrapper == null) {
      contextWrapper = new y7.g_2.a_2(super.W(), this);
      contextReady = v7.a_2.a(super.W());
    }
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return x7.a_2.b(this, super.k());
  }

  @Override
  public final void n0(Activity activity) {
    X = true;
    // A second attach must bring the activity the wrapper was built on; a different one fails this
    // check.
    B7.c_2.a(
        contextWrapper == null
            || y7.e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Guarded by the flag, so the step at 174 does not run again.
    if (!injected) {
      injected = true;
      // injection itself is empty; only the component and target types are checked
      BaseFragment_GeneratedInjector injector = (BaseFragment_GeneratedInjector) e();
      BaseFragment6 fragment = (BaseFragment6) this;
      injector.getClass();
    }
  }

  @Override
  public final void o0(Context context) {
    super.o0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      BaseFragment_GeneratedInjector injector = (BaseFragment_GeneratedInjector) e();
      BaseFragment6 fragment = (BaseFragment6) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater v0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.v0(savedInstanceState);
    // Inflated views get a clone whose context is a wrapper built from this inflater and this
    // fragment.
    return inflater.cloneInContext(
        new y7.g_2.a_2(inflater, this));
  }
}
