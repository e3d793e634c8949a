package app.ministry3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

/**
 * Lazy component and single injection as in the sibling bases; the casts below require an
 * AssignmentDetailFragment.
 */
public abstract class InjectableDialogFragment extends BaseFragment
    implements B7.b_2 {

  public volatile y7.e_2 generatedComponentCache;

  public final Object componentLock = new Object();

  public y7.g_2.a_2 contextWrapper;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Object e() {
    // Double-checked creation relies on the field being volatile so the unlocked read sees a
    // complete object.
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
    // Yields null only when super.W() is null and contextReady is still false.
    if (super.W() == null && !contextReady) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Created once; later calls keep the first wrapper even if super.W() changes.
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
    // A repeated attach is accepted only with the same activity the existing wrapper was built on.
    B7.c_2.a(
        contextWrapper == null
            || y7.e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Whichever of n0 or o0 runs first sets the flag and does the injection.
    if (!injected) {
      injected = true;
      // injection itself is empty; only the component and target types are checked
      AudioPlayerFragment_GeneratedInjector injector = (AudioPlayerFragment_GeneratedInjector) e();
      // ClassCastException if this is not an AssignmentDetailFragment.
      AssignmentDetailFragment fragment = (AssignmentDetailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void o0(Context context) {
    super.o0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AudioPlayerFragment_GeneratedInjector injector = (AudioPlayerFragment_GeneratedInjector) e();
      AssignmentDetailFragment fragment = (AssignmentDetailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater v0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.v0(savedInstanceState);
    // Views inflated through the clone see the fragment's wrapped context.
    return inflater.cloneInContext(
        new y7.g_2.a_2(inflater, this));
  }
}
