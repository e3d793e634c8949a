package app.ministry3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

/**
 * Same lazy component and single injection as BaseInjectFragment, but checked against
 * AddMemberFragment types.
 */
public abstract class InjectableFragment extends BaseFragment
    implements B7.b_2 {

  public volatile y7.e_2 generatedComponentCache;

  public final Object componentLock = new Object();

  public y7.g_2.a_2 contextWrapper;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Object e() {
    // The second null check under the lock ensures a single y7.e_2 even if two threads race here.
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
    // Null only before any base context or readiness exists; after that the wrapper is always
    // returned.
    if (super.W() == null && !contextReady) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper and contextReady are set together, once, from the same super.W().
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
    // Attaching again to a different activity than the one wrapped fails this check.
    B7.c_2.a(
        contextWrapper == null
            || y7.e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // n0 and o0 share this flag, so injection runs only on the first of them.
    if (!injected) {
      injected = true;
      // injection itself is empty; only the component and target types are checked
      AddMemberFragment_GeneratedInjector injector = (AddMemberFragment_GeneratedInjector) e();
      // Throws ClassCastException unless this instance is an AddMemberFragment.
      AddMemberFragment fragment = (AddMemberFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void o0(Context context) {
    super.o0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AddMemberFragment_GeneratedInjector injector = (AddMemberFragment_GeneratedInjector) e();
      AddMemberFragment fragment = (AddMemberFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater v0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.v0(savedInstanceState);
    // The cloned inflater carries a context wrapper tied to this fragment.
    return inflater.cloneInContext(
        new y7.g_2.a_2(inflater, this));
  }
}
