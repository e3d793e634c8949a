package attendees;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.ui.BaseFragment;

/**
 * Base for ParticipantsFragment. It builds its component manager on demand and wraps the context,
 * and the attach work runs once per instance.
 */
public abstract class HiltSmallGroupFragmentBase extends BaseFragment implements B7.b_2 {

  public volatile y7.e_2 componentManager;

  public final Object componentLock = new Object();

  public y7.g_2.a_2 componentContext;

  public boolean hasSuperContext;

  public boolean injected = false;

  @Override
  public final Context W() {
    // Returns null only while super.W() is null and hasSuperContext is false. Otherwise it returns
    // the cached wrapper, even if super.W() later becomes null.
    if (super.W() == null && !hasSuperContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object e() {
    // Double-checked on a volatile field, so concurrent callers create exactly one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new y7.e_2(this);
        }
      }
    }
    return componentManager.e();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new y7.g_2.a_2(super.W(), /*Fragment*/ this);
      hasSuperContext = v7.a_2.a(super.W());
    }
  }

  @Override
  public final X_2 k() {
    return x7.a_2.b(this, super.k());
  }

  @Override
  public final void n0(Activity activity) {
    X = true;
    // Must run before initializeComponentContext. After that call componentContext is non-null, so
    // the check would always take its second branch.
    B7.c_2.a(componentContext == null
            || y7.e_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();

    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      ActionListener component = (ActionListener) e();
      ParticipantsFragment fragment = (ParticipantsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void o0(Context context) {
    super.o0(context);
    initializeComponentContext();

    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      ActionListener component = (ActionListener) e();
      ParticipantsFragment fragment = (ParticipantsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater v0(Bundle savedInstanceState) {
    LayoutInflater result = super.v0(savedInstanceState);
    return result.cloneInContext(new y7.g_2.a_2(result, /*Fragment*/ this));
  }
}
