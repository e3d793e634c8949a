/*
 * Adds Hilt support to bottom sheets: the component manager is built lazily, the fragment's
 * context and layout inflater are wrapped so Hilt can resolve bindings from them, and the subclass
 * is injected on its first attach. getContext, both onAttach overloads and onGetLayoutInflater
 * share the one cached contextWrapper, so whichever runs first creates it and the others reuse it.
 * The variant picks, in every switch, which init method and injection path run.
 */
package app.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.selection.MessageSheetComponent;
import app.selection.MessageSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean isWrapped;
  /**
   * Volatile so the unsynchronized first null check in lazyComponentManager sees a manager fully
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final int variant;
  public final Object componentLock = new Object();
  /**
   * Set before the inject call, so any later onAttach on the same instance skips injection.
   */
  public boolean injected = false;

  // The variant selects which subclass gets injected: 0 for TicketConfirmationDialog, else MessageSheetFragment.
  public HiltBottomSheetFragment(int variant) {
    this.variant = variant;
  }

  /**
   * Double-checked locking: the lock is taken only while no manager exists, and the second check
   * stops two threads from each creating one.
   */
  private Object lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    switch (variant) {
      case 0:
        // Before attach the base context is null and null is returned; once isWrapped is true the
        // cached wrapper is returned even when the base context is null again.
        if (super.getContext() == null && !isWrapped) {
          return null;
        }
        initContextWrapper();
        return contextWrapper;
      default:
        if (super.getContext() == null && !isWrapped) {
          return null;
        }
        initMessageSheetContextWrapper();
        return contextWrapper;
    }
  }

  public void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // isWrapped records the FragmentGetContextFix flag read from the base context, which decides
      // whether getContext keeps returning the wrapper after the base context goes away.
      isWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void initMessageSheetContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      isWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContextWrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity than the one now attaching.
    Preconditions.checkState(
        componentContextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    switch (variant) {
      case 0:
        initContextWrapper();
        // Variant 0 casts the component to FragmentInjector and this to TicketConfirmationDialog;
        // a subclass built with the wrong variant fails here with ClassCastException.
        if (!injected) {
          injected = true;
          ((FragmentInjector) generatedComponent()).injectFragment((TicketConfirmationDialog) this);
        }
        return;
      default:
        initMessageSheetContextWrapper();
        if (!injected) {
          injected = true;
          ((MessageSheetComponent) generatedComponent()).injectMessageSheet((MessageSheetFragment) this);
        }
        return;
    }
  }

  @Override
  public void onAttach(Context context) {
    switch (variant) {
      case 0:
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
          injected = true;
          ((FragmentInjector) generatedComponent()).injectFragment((TicketConfirmationDialog) this);
        }
        return;
      default:
        super.onAttach(context);
        initMessageSheetContextWrapper();
        if (!injected) {
          injected = true;
          ((MessageSheetComponent) generatedComponent()).injectMessageSheet((MessageSheetFragment) this);
        }
        return;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper makes views inflated by this fragment see the Hilt
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
