/*
 * Adds Hilt support to bottom sheets: a component manager built lazily on first request, a context
 * wrapper created once and shared by getContext, both onAttach overloads and onGetLayoutInflater,
 * and injection run on the first attach only. The constructor's variant decides, in every switch,
 * which init method and which injection path run. Both init methods do the same work, so the
 * chosen branch differs only in what is injected.
 */
package app.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.selection.TwoButtonSheetComponent;
import app.selection.TwoButtonSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragmentAlt extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean isWrapped;
  /**
   * Volatile so a thread that skips the lock after the first null check still sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final int variant;
  public final Object componentLock = new Object();
  public boolean injected = false;

  // The variant selects which subclass gets injected: 0 for OptionSheetFragment, else TwoButtonSheetFragment.
  public HiltBottomSheetFragmentAlt(int variant) {
    this.variant = variant;
  }

  /**
   * The lock is entered only while no manager exists and the null check is repeated inside it, so
   * concurrent first calls create one manager.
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
        // Returns null only when there is no base context and the fix flag was never recorded as
        // true; otherwise the cached wrapper is created if needed and returned.
        if (super.getContext() == null && !isWrapped) {
          return null;
        }
        initContextWrapper();
        return contextWrapper;
      default:
        if (super.getContext() == null && !isWrapped) {
          return null;
        }
        initTwoButtonSheetContextWrapper();
        return contextWrapper;
    }
  }

  public void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // The flag comes from FragmentGetContextFix for the base context and later lets getContext
      // return the wrapper without a base context.
      isWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void initTwoButtonSheetContextWrapper() {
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
    // Throws IllegalStateException if an earlier wrapper resolves to a different activity than
    // this attach; the onAttach(Context) overload does not make this check.
    Preconditions.checkState(
        componentContextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    switch (variant) {
      case 0:
        initContextWrapper();
        // Setting the flag first means later attaches of this instance skip this block.
        if (!injected) {
          injected = true;
          // Variant 0 only casts the component and this, and calls getClass on the component, so a
          // wrong type or a null component throws here.
          OptionSheetInjector component = (OptionSheetInjector) generatedComponent();
          OptionSheetFragment fragment = (OptionSheetFragment) this;
          component.getClass();
        }
        return;
      default:
        initTwoButtonSheetContextWrapper();
        if (!injected) {
          injected = true;
          ((TwoButtonSheetComponent) generatedComponent()).injectTwoButtonSheet((TwoButtonSheetFragment) this);
        }
        return;
    }
  }

  @Override
  public final void onAttach(Context context) {
    switch (variant) {
      case 0:
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
          injected = true;
          OptionSheetInjector component = (OptionSheetInjector) generatedComponent();
          OptionSheetFragment fragment = (OptionSheetFragment) this;
          component.getClass();
        }
        return;
      default:
        super.onAttach(context);
        initTwoButtonSheetContextWrapper();
        if (!injected) {
          injected = true;
          ((TwoButtonSheetComponent) generatedComponent()).injectTwoButtonSheet((TwoButtonSheetFragment) this);
        }
        return;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into a wrapper of the inflater makes views inflated for this sheet carry the Hilt
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
