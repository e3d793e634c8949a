package app.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * The component manager is created lazily and once, and the component reference lives from
 * onCreate until onDestroy.
 */
public abstract class BaseInjectActivity extends i.h_2 implements B7.b_2 {

  public k2.f_2 componentReference;

  public volatile y7.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public BaseInjectActivity() {
    // Registered in the constructor so the listener exists before any lifecycle callback can
    // trigger it.
    A(new ActivityInjectionListener(this));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  public final y7.a_2 getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new y7.a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory k() {
    return x7.a_2.a(this, super.k());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application does not implement B7.b_2, componentReference stays null, which
    // onDestroy allows for.
    boolean isAppExtended =
        getApplication() instanceof B7.b_2;
    if (isAppExtended) {
      componentReference = getComponentManager().b();
      if (componentReference.a()) {
        componentReference.a = l();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentReference != null) {
      // Dropping the stored value stops the reference from outliving this activity.
      componentReference.a = null;
    }
  }
}
