package attendees;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.ui.BaseFragment;

/**
 * Base for NextGenParticipantsFragment. It creates the component manager lazily, caches one
 * wrapping context and runs the attach check once.
 */
public abstract class HiltSmallGroupDetailFragmentBase extends BaseFragment implements B7.b_2 {

  public volatile y7.e_2 componentManager;

  public final Object componentLock = new Object();

  public y7.g_2.a_2 componentContext;

  public boolean hasSuperContext;

  public boolean injected = false;

  @Override
  public final Context W() {
    // The cached wrapper is returned whenever super.W() is non-null or hasSuperContext was set
    // true earlier.
    if (super.W() == null && !hasSuperContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object e() {
    // The volatile field plus lock gives one manager even under concurrent first calls. The
    // unlocked check skips locking afterwards.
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
      // Built once from the first super.W(), and later calls leave it unchanged.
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
    B7.c_2.a(componentContext == null
            || y7.e_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();

    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      SmallGroupDetailActions component = (SmallGroupDetailActions) e();
      NextGenParticipantsFragment fragment = (NextGenParticipantsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void o0(Context context) {
    super.o0(context);
    initializeComponentContext();

    // The flag keeps the cast check to a single run when both n0 and o0 fire.
    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      SmallGroupDetailActions component = (SmallGroupDetailActions) e();
      NextGenParticipantsFragment fragment = (NextGenParticipantsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater v0(Bundle savedInstanceState) {
    LayoutInflater result = super.v0(savedInstanceState);
    return result.cloneInContext(new y7.g_2.a_2(result, /*Fragment*/ this));
  }
}
