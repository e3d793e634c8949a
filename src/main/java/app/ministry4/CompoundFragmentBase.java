package app.ministry4;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

/**
 * Base of {@link CheckInListFragment} that wraps its context and resolves its component.
 */
public abstract class CompoundFragmentBase extends BaseFragment implements B7.b_2 {

  /**
   * The wrapped context returned from {@link #W()}.
   */
  public y7.g_2.a_2 componentContext;

  /**
   * The component manager, created on first use.
   */
  public volatile y7.e_2 componentManager;

  /**
   * Set from the parent context when the wrapped context is created.
   */
  public boolean contextCreated;

  /**
   * Lock guarding the creation of the component manager.
   */
  public final Object componentLock = new Object();

  /**
   * Whether the component has already been resolved.
   */
  public boolean injected = false;

  /**
   * Returns null only when the parent has no context and none was created earlier. Otherwise the
   * wrapper is built lazily.
   */
  @Override
  public final Context W() {
    if (super.W() == null && !contextCreated) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final Object e() {
    // This is double-checked locking on a volatile field, so other threads see the manager fully
    // built and it is created at most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new y7.e_2(this);
        }
      }
    }
    return componentManager.e();
  }

  /**
   * Wraps the parent context once.
   */
  public final void initComponentContext() {
    // Wraps only once. A later parent context is not wrapped again.
    if (componentContext == null) {
      Context context = super.W();
      componentContext = new y7.g_2.a_2(context, this);
      contextCreated = v7.a_2.a(super.W());
    }
  }

  @Override
  public final X_2 k() {
    return x7.a_2.b(this, super.k());
  }

  @Override
  public final void n0(Activity activity) {
    // Set here in place of calling the superclass method.
    X = true;
    y7.g_2.a_2 componentContext = this.componentContext;
    // The first attach passes because componentContext is null. A reattach with a different
    // activity fails with this message.
    B7.c_2.a(componentContext == null || y7.e_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      // Set before the lookup, so n0 and o0 between them resolve the component only once.
      injected = true;
      CheckInListFragmentInjector injector = (CheckInListFragmentInjector) e();
      CheckInListFragment fragment = (CheckInListFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void o0(Context context) {
    super.o0(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      CheckInListFragmentInjector injector = (CheckInListFragmentInjector) e();
      CheckInListFragment fragment = (CheckInListFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater v0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.v0(savedInstanceState);
    // Each call clones the inflater with a fresh wrapper around it.
    return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
  }
}
