/*
 * Base fragment that builds its Hilt FragmentComponentManager on first use and serves a wrapped
 * context and layout inflater through it, with a one-time injection check on attach.
 * contextWrapper and contextReady, set together in ensureContextWrapper, decide what getContext
 * returns.
 */
package app.ministry3;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

public abstract class InjectableFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager generatedComponentCache;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Once the manager exists, this path takes no lock; the repeat check inside the lock stops two
    // racing threads from building two managers.
    if (generatedComponentCache == null) {
      synchronized (componentLock) {
        if (generatedComponentCache == null) {
          generatedComponentCache = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentCache.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // For example, before attach the base context is null and contextReady is false, so this
    // returns null; after attach it returns the wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once with the first wrapper. A true value lets getContext keep returning the
      // wrapper after detach.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach must resolve to the same activity as the existing wrapper, because the
    // wrapper is never replaced.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // injection itself is empty; only the component and target types are checked
      AddMemberFragment_GeneratedInjector injector = (AddMemberFragment_GeneratedInjector) generatedComponent();
      AddMemberFragment fragment = (AddMemberFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // AndroidX's Fragment.onAttach(Context) forwards to onAttach(Activity) when the host has an
    // activity, so the guarded block usually runs there first and is skipped here.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AddMemberFragment_GeneratedInjector injector = (AddMemberFragment_GeneratedInjector) generatedComponent();
      AddMemberFragment fragment = (AddMemberFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
