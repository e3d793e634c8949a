/*
 * Makes TicketListFragment reach its dependency-injection component through a manager created on
 * first use and a context wrapper created from the host context. Both onAttach overloads wrap the
 * context, fetch the component as ViewBindings and flag the fragment injected, and the flag keeps
 * that from repeating. Afterwards getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory serve the fragment from the wrapper or the component.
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

public abstract class Hilt_TicketListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper contextWrapper;
  public boolean isWrapped;
  public final Object componentLock = new Object();
  /**
   * False until the first onAttach; once true, neither overload touches the component again for
   * this instance.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isWrapped) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists; the second, inside the lock, stops a
    // thread that waited from creating another.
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
    // Built once from the host context current at that moment; later calls reuse it.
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
    // Catches reuse of this instance under another activity: an existing wrapper whose activity
    // differs throws IllegalStateException.
    Preconditions.checkState(
        componentContextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ViewBindings component = (ViewBindings) generatedComponent();
      TicketListFragment fragment = (TicketListFragment) this;
      // Dereferences the component only; no field of the fragment is assigned.
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ViewBindings component = (ViewBindings) generatedComponent();
      TicketListFragment fragment = (TicketListFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper given to cloneInContext wraps the inflater's own context together with this
    // fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
