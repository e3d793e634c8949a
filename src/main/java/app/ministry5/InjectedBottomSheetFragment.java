/*
 * Base class for bottom sheets that Hilt injects, where one class serves three sheet types chosen
 * by the variant passed to the constructor. Variant 0 feeds the component's injector a
 * PositionDetailSheet, any value other than 0 or 1 feeds it a WarningSheetFragment, and variant 1
 * expects a TicketSelectionSheet. On attach, the sheet wraps the host context, fetches the
 * component from a lazily built FragmentComponentManager, and runs the branch's injection step
 * once. getContext and onGetLayoutInflater hand out wrapped contexts, so code and views in the
 * sheet reach this fragment's component. Each subclass must pass the variant that matches its own
 * type.
 */
package app.ministry5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.selection.WarningSheetFragment;
import selection.WarningSheetInjector;
import app.support.ComponentManager;
import dagger.hilt.internal.Preconditions;
import ticket.TicketSelectionInjector;
import app.ticket.TicketSelectionSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedBottomSheetFragment extends BottomSheetDialogFragment implements ComponentManager {
   /**
    * Guards the one-time creation of componentManager, so two threads cannot each build a manager.
    */
   public final Object lock = new Object();
   /**
    * Wrapper around the host context. It is created once, on attach or on the first getContext
    * call, and is then handed out by getContext.
    */
   public FragmentContextWrapper contextWrapper;
   /**
    * Volatile, so a thread that sees this field as non-null outside the lock also sees a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Set before injection and not cleared in this class, so the injector runs at most once per
    * instance even though both onAttach overloads reach it.
    */
   public boolean injected = false;
   /**
    * Value of the flag read when the wrapper was built. When it is true, getContext keeps
    * returning the wrapper after the host context becomes null.
    */
   public boolean contextWrapperReady;

   // selects the branch each method takes: 0, 1 or any other value
   public final int variant;

   public InjectedBottomSheetFragment(int variant) {
      super();
      this.variant = variant;
   }

   /**
    * Used by the variant 1 paths. It does nothing once the wrapper exists, so the first host
    * context it sees stays wrapped for the life of the instance.
    */
   public void initContextWrapperFragment(){
      if(contextWrapper == null){
         contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Used by the paths for variants other than 0 and 1. It follows the same one-time creation as
    * the other two init methods.
    */
   public void initContextWrapperView(){
      if(contextWrapper == null){
         contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Used by the variant 0 paths. The wrapper is built from super.getContext() at the first call.
    */
   public void initContextWrapperSheet(){
      if(contextWrapper == null){
         contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      Context ctx;
      // Every branch returns null when the host context is absent and the stored flag is false.
      // Otherwise it creates the wrapper if needed and returns it. Example: before any attach, the
      // super context is null and the flag is false, so the result is null.
      switch(variant){
         case 0:

            if (super.getContext() == null && !contextWrapperReady) {
               ctx = null;
            } else {
               this.initContextWrapperSheet();
               ctx = contextWrapper;
            }

            return ctx;

         case 1:

            if (super.getContext() == null && !contextWrapperReady) {
               ctx = null;
            } else {
               this.initContextWrapperFragment();
               ctx = contextWrapper;
            }

            return ctx;

         default:

            if (super.getContext() == null && !contextWrapperReady) {
               ctx = null;
            } else {
               this.initContextWrapperView();
               ctx = contextWrapper;
            }

            return ctx;

      }}

   /**
    * Double-checked creation. The unlocked null test skips the lock once a manager exists, and the
    * locked test stops a second thread from replacing a manager that the first thread just built.
    */
   private final Object resolveComponent() {
      if (componentManager == null) {
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   private final Object resolveComponentCopy() {
      if (componentManager == null) {
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final Object generatedComponent() {
      final Object component;
      // All branches share the single componentManager field, so the component is the same
      // whichever path built the manager first.
      switch(variant){
         case 0:
            component = resolveComponent();
            break;
         case 1:
            component = resolveComponentCopy();
            break;
         default:
            if (componentManager == null) {
               synchronized (lock) {
                  if (componentManager == null) {
                     componentManager = new FragmentComponentManager(this);
                  }
               }
            }
            component = componentManager.generatedComponent();
            break;
      }
      return component;
   }

   /**
    * All branches wrap super.getDefaultViewModelProviderFactory() identically with this fragment.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      switch(variant){
         case 0:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 1:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         default:
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      switch(variant){
         case 0: {
            super.onAttach(activity);
            FragmentContextWrapper contextWrapper = this.contextWrapper;
            // Throws IllegalStateException if a wrapper already exists for a different activity,
            // so a retained instance cannot be moved to a new host. On the first attach the
            // wrapper is null and the check passes.
            Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContextWrapperSheet();
            if (!this.injected) {
               this.injected = true;

               // Throws ClassCastException if the component is not a PositionDetailInjector or if
               // this instance is not a PositionDetailSheet.
               Object dep = this.generatedComponent();

               PositionDetailInjector injector = (PositionDetailInjector)dep;

               injector.injectPositionDetail((PositionDetailSheet)this);

            }

            return;
         }
         case 1: {
            super.onAttach(activity);
            FragmentContextWrapper contextWrapper = this.contextWrapper;
            Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContextWrapperFragment();
            if (!this.injected) {
               this.injected = true;

               Object dep = this.generatedComponent();

               // nothing to inject here; the casts only check the types
               TicketSelectionInjector injector = (TicketSelectionInjector)dep;

               TicketSelectionSheet sheet = (TicketSelectionSheet)this;

            }

            return;
         }
         default: {
            super.onAttach(activity);
            FragmentContextWrapper contextWrapper = this.contextWrapper;
            Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContextWrapperView();
            if (!this.injected) {
               this.injected = true;

               // Example: a subclass constructed with variant 2 lands here, so it must be a
               // WarningSheetFragment and its component must be a WarningSheetInjector.
               Object dep = this.generatedComponent();

               WarningSheetInjector injector = (WarningSheetInjector)dep;

               injector.injectWarningSheet((WarningSheetFragment)this);

            }

            return;
         }
      }}

   @Override
   public final void onAttach(Context context) {
      switch(this.variant){
         case 0: {
            // For activity hosts, the androidx Fragment.onAttach(Context) calls
            // onAttach(Activity), which usually injects first. The injected flag then skips the
            // block below.
            super.onAttach(context);
            this.initContextWrapperSheet();
            if (!this.injected) {
               this.injected = true;

               Object dep = this.generatedComponent();

               PositionDetailInjector injector = (PositionDetailInjector)dep;

               injector.injectPositionDetail((PositionDetailSheet)this);

            }

            return;
         }
         case 1: {
            super.onAttach(context);
            this.initContextWrapperFragment();
            if (!this.injected) {
               this.injected = true;

               Object dep = this.generatedComponent();

               // nothing to inject here; the casts only check the types
               TicketSelectionInjector injector = (TicketSelectionInjector)dep;

               TicketSelectionSheet sheet = (TicketSelectionSheet)this;

            }

            return;
         }
         default: {
            super.onAttach(context);
            this.initContextWrapperView();
            if (!this.injected) {
               this.injected = true;

               Object dep = this.generatedComponent();

               WarningSheetInjector injector = (WarningSheetInjector)dep;

               injector.injectWarningSheet((WarningSheetFragment)this);

            }

            return;
         }
      }}

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inf;
      // Each branch clones the framework inflater with a new wrapper around that inflater, so
      // views inflated for the sheet see the fragment's component context. This wrapper is not
      // stored in contextWrapper.
      switch(this.variant){
         case 0:
            inf = super.onGetLayoutInflater(savedInstanceState);
            return inf.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inf, this));

         case 1:
            inf = super.onGetLayoutInflater(savedInstanceState);
            return inf.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inf, this));

         default:
            inf = super.onGetLayoutInflater(savedInstanceState);
            return inf.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inf, this));
      }
   }
}
