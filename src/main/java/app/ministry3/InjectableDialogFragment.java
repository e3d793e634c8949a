/*
 * Base fragment that creates its Hilt fragment component on first use and hands out a context and
 * layout inflater wrapped by FragmentComponentManager. Attach runs a one-time injection check.
 * getContext and both onAttach overloads go through ensureContextWrapper, so the wrapper is built
 * from the first base context seen and then reused.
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

public abstract class InjectableDialogFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager generatedComponentCache;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips locking once the manager exists; the locked check keeps two racing
    // threads from each creating one.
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
    // Before attach, super.getContext() is null and contextReady is false, so callers get null
    // rather than a wrapper around nothing.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Assigned only when the wrapper is first built. If it comes out true, getContext keeps
      // returning the wrapper even after the base context becomes null.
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
    // Passes on first attach, when no wrapper exists yet. Because the wrapper is never rebuilt, a
    // later attach must resolve to the same activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // injection itself is empty; only the component and target types are checked
      AudioPlayerFragment_GeneratedInjector injector = (AudioPlayerFragment_GeneratedInjector) generatedComponent();
      AssignmentDetailFragment fragment = (AssignmentDetailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // In AndroidX, Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
    // activity. The guarded block usually runs there first, and the injected flag makes this pass
    // skip it.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AudioPlayerFragment_GeneratedInjector injector = (AudioPlayerFragment_GeneratedInjector) generatedComponent();
      AssignmentDetailFragment fragment = (AssignmentDetailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the freshly obtained inflater, so views it inflates receive a context
    // wrapped for this fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
