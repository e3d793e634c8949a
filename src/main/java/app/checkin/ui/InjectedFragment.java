package app.checkin.ui;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import flags.FragmentContextFixKt;
import id_.norrilor.android.feature.common.ScanQrFragment;

/**
 * Base of {@link ScanQrFragment} that attaches the fragment to its generated Hilt component.
 */
public abstract class InjectedFragment extends BaseFragment implements ComponentManager {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  public final Object componentLock = new Object();

  public boolean injected = false;

  public boolean hasBaseContext;

  public InjectedFragment() {
    super();
  }

  @Override
  public final Context getContext() {
    // With no host context this returns null, unless the context-fix flag was recorded on an
    // earlier attach. In that case the wrapper kept from then is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Returns the fragment's generated component, creating its manager once.
   */
  @Override
  public final Object generatedComponent() {
    // Using double-checked locking to initialize the componentManager field
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check is needed because another thread may have created the manager while
        // this one waited. The volatile field makes that manager visible to threads that skip the
        // lock.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the first base context and reused by every later attach. This is why
      // onAttach(Activity) checks that the activity still matches.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this );
      // Read only once, together with the wrapper, so the flag always reflects the first context.
      hasBaseContext = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a retained fragment is attached to a different activity, because the wrapper
    // still holds the old one.
    CardViewHelper.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    // Both onAttach overloads share this flag, so the component is requested at most once.
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; the casts only check the component and the type.
      ScanQrFragmentInjector injector = (ScanQrFragmentInjector) generatedComponent();
      ScanQrFragment scanner = (ScanQrFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Shares the flag with the other onAttach overload, so the component is requested at most
    // once.
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; the casts only check the component and the type.
      ScanQrFragmentInjector injector = (ScanQrFragmentInjector) generatedComponent();
      ScanQrFragment fragment = (ScanQrFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh wrapper rather than reusing the cached
    // contextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
