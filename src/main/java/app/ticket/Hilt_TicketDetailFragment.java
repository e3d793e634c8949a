/*
 * Ties TicketDetailFragment to its dependency-injection component and, on first attach, passes the
 * fragment to the component's bind method. A context wrapper built from the host context and a
 * manager built on first use back getContext, the inflater, the view-model factory and the
 * component lookup. The injected flag makes bind run only once per instance across both onAttach
 * overloads.
 */
package app.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TicketDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the manager created inside the locked block in generatedComponent is seen
   * complete by other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper contextWrapper;
  public boolean isWrapped;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null when there is no host context, unless the get-context fix is reported disabled; in that
    // case the wrapper is still returned.
    if (super.getContext() == null && !isWrapped) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      isWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContextWrapper = contextWrapper;
    // On a first attach contextWrapper is still null, so the check passes; it only fails on a
    // later attach to a different activity.
    Preconditions.checkState(
        componentContextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // injected is set before bind, so bind is not reached a second time when the Context overload
    // leads into the Activity overload; the cast throws ClassCastException if the component is not
    // a HostBinder.
    if (!injected) {
      injected = true;
      ((HostBinder) generatedComponent()).bind((TicketDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HostBinder) generatedComponent()).bind((TicketDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around this fragment, so views inflated for the
    // screen see the fragment-bound context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
