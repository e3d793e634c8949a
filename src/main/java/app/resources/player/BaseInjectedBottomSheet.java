/*
 * Shared Hilt base for four bottom sheets, where the slot given to the constructor says which
 * subclass the instance is: 0 an AudioPlayerFragment, 1 a ScanInjector, 2 a TicketOptionsSheet,
 * and any other value a DetailsListDialogFragment. Each instance lazily builds one
 * FragmentComponentManager under componentLock and wraps its context once in a
 * FragmentContextWrapper. On attach it fetches its component once, guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt. Every slot follows
 * these same steps and differs only in the component and subclass types cast during injection.
 */
package app.resources.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.scan.ScanComponent;
import app.scan.ScanInjector;
import app.selection.DetailsListDialogFragment;
import app.selection.SelectionComponent;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ticket.TicketComponent;
import app.ticket.TicketOptionsSheet;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseInjectedBottomSheet extends BottomSheetDialogFragment implements ComponentManager {
   /**
    * Built once by an initContextWrapper method, on first attach or on the first getContext with a
    * host context, then reused. onAttach(Activity) unwraps it to find the activity of the first
    * attach.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Copy of the FragmentGetContextFix setting, taken when the wrapper is built. When true,
    * getContext keeps returning the wrapper even after the fragment's own context becomes null.
    */
   public boolean contextWrapperReady;
   /**
    * volatile for the double-checked creation in the component lookups; there is one manager per
    * instance, whatever the slot.
    */
   public volatile FragmentComponentManager componentManagerHolder;
   /**
    * Fixed at construction and read by every overridden method to choose its branch. A slot that
    * does not match the real subclass makes the injection casts throw ClassCastException.
    */
   public final int slot;
   public final Object componentLock;
   /**
    * Set on the first attach that passes the context check, so the component is fetched at most
    * once per instance.
    */
   public boolean injected;

   public BaseInjectedBottomSheet(int slot) {
      super();
      // Every branch sets up the same lock and flag; the field slot is assigned after the switch,
      // so the switch tests the parameter.
      switch(slot) {
         case 1: 
            this.componentLock = new Object();
            this.injected = false;
            break;
         case 2: 
            this.componentLock = new Object();
            this.injected = false;
            break;
         case 3: 
            this.componentLock = new Object();
            this.injected = false;
            break;
         default: 
            this.componentLock = new Object();
            this.injected = false;
      }

      this.slot = slot;
   }

   /**
    * The unsynchronized check skips the lock once the manager exists. The second check, inside the
    * lock, stops two threads that both saw null from each building a manager.
    */
   private Object componentManagerSlot0() {
      if(this.componentManagerHolder == null) {
         synchronized(this.componentLock) {
            if(this.componentManagerHolder == null) {
               this.componentManagerHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerHolder.generatedComponent();
   }

   /**
    * Same lazy creation as componentManagerSlot0, used for slot 1.
    */
   private Object componentManagerSlot1() {
      if(this.componentManagerHolder == null) {
         synchronized(this.componentLock) {
            if(this.componentManagerHolder == null) {
               this.componentManagerHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerHolder.generatedComponent();
   }

   /**
    * Same lazy creation as componentManagerSlot0, used for slot 2.
    */
   private Object componentManagerSlot2() {
      if(this.componentManagerHolder == null) {
         synchronized(this.componentLock) {
            if(this.componentManagerHolder == null) {
               this.componentManagerHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerHolder.generatedComponent();
   }

   @Override
   public final Context getContext() {
      ViewComponentManager.FragmentContextWrapper wrapper = null;
      // Returns null before attach, because the fragment's own context is null and the flag is
      // still false. Once a host context exists, the wrapper is built on demand, and the same
      // instance is returned on every later call.
      switch(this.slot) {
         case 0: 
            if(super.getContext() != null || this.contextWrapperReady) {
               this.initContextWrapper0();
               wrapper = this.contextWrapper;
            }

            return wrapper;
         case 1: 
            if(super.getContext() != null || this.contextWrapperReady) {
               this.initContextWrapper1();
               wrapper = this.contextWrapper;
            }

            return wrapper;
         case 2: 
            if(super.getContext() != null || this.contextWrapperReady) {
               this.initContextWrapper2();
               wrapper = this.contextWrapper;
            }

            return wrapper;
         default: 
            if(super.getContext() != null || this.contextWrapperReady) {
               this.initContextWrapper3();
               wrapper = this.contextWrapper;
            }

            return wrapper;
      }
   }

   @Override  // app.support.ComponentManager
   public final Object generatedComponent() {
      switch(this.slot) {
         case 0: 
            return this.componentManagerSlot0();
         case 1: 
            return this.componentManagerSlot1();
         case 2: 
            return this.componentManagerSlot2();
         default: 
            // Any slot outside 0 to 2, negatives included, lands here and does the same lazy
            // creation inline.
            if(this.componentManagerHolder == null) {
               synchronized(this.componentLock) {
                  if(this.componentManagerHolder == null) {
                     this.componentManagerHolder = new FragmentComponentManager(this);
                  }
               }
            }

            return this.componentManagerHolder.generatedComponent();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Each slot wraps the default factory the same way, so Hilt view models resolve from this
      // fragment's component.
      switch(this.slot) {
         case 0: 
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 1: 
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         case 2: 
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         default: 
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
   }

   /**
    * Builds the wrapper only on its first call; later calls leave both fields untouched. It reads
    * super.getContext, the unwrapped host context, because this class's own getContext would call
    * back into this method.
    */
   public void initContextWrapper0() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Same one-time build as initContextWrapper0, used by slot 1.
    */
   public void initContextWrapper1() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Same one-time build as initContextWrapper0, used by slot 2.
    */
   public void initContextWrapper2() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Same one-time build as initContextWrapper0, used by every slot other than 0, 1 and 2.
    */
   public void initContextWrapper3() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * This overload calls super first. If an earlier attach wrapped a
    * different activity, checkState fails, which is what a retained instance moved to a new
    * activity would hit.
    */
   @Override
   public final void onAttach(Activity activity) {
      switch(this.slot) {
         case 0: 
            // Stays true on the first attach, because no wrapper exists yet. Example: after an
            // attach to activity A, the wrapper unwraps to A. A later attach to activity B sets
            // this to false, and checkState throws IllegalStateException.
            boolean sameContext = true;
            super.onAttach(activity);
            ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
            if(wrapper != null && FragmentComponentManager.unwrapContext(wrapper) != activity) {
               sameContext = false;
            }

            Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            // A no-op when the wrapper already exists from an earlier attach to the same activity.
            this.initContextWrapper0();
            // Guarded so that a second pass, such as onAttach(Context) running after this method,
            // does not fetch the component again.
            if(!this.injected) {
               this.injected = true;
               // A ClassCastException here means the slot does not match this subclass or its
               // component type.
               AudioPlayerFragment_GeneratedInjector audioInjector = (AudioPlayerFragment_GeneratedInjector)this.generatedComponent();
               AudioPlayerFragment audioFragment = (AudioPlayerFragment)this;
               audioInjector.getClass();
            }
            break;
         case 1: 
            sameContext = true;
            super.onAttach(activity);
            wrapper = this.contextWrapper;
            if(wrapper != null && FragmentComponentManager.unwrapContext(wrapper) != activity) {
               sameContext = false;
            }

            Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContextWrapper1();
            if(!this.injected) {
               this.injected = true;
               ScanComponent scanComponent = (ScanComponent)this.generatedComponent();
               ScanInjector scanFragment = (ScanInjector)this;
               scanComponent.getClass();
            }
            break;
         case 2: 
            sameContext = true;
            super.onAttach(activity);
            wrapper = this.contextWrapper;
            if(wrapper != null && FragmentComponentManager.unwrapContext(wrapper) != activity) {
               sameContext = false;
            }

            Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContextWrapper2();
            if(!this.injected) {
               this.injected = true;
               TicketComponent ticketComponent = (TicketComponent)this.generatedComponent();
               TicketOptionsSheet ticketSheet = (TicketOptionsSheet)this;
               ticketComponent.getClass();
            }
            break;
         default: 
            sameContext = true;
            super.onAttach(activity);
            wrapper = this.contextWrapper;
            if(wrapper != null && FragmentComponentManager.unwrapContext(wrapper) != activity) {
               sameContext = false;
            }

            Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContextWrapper3();
            if(!this.injected) {
               this.injected = true;
               SelectionComponent selectionComponent = (SelectionComponent)this.generatedComponent();
               // Only this slot calls an inject method on its component, passing the fragment
               // itself.
               selectionComponent.injectDetailsListDialogFragment((DetailsListDialogFragment)this);
            }
      }

   }

   @Override
   public final void onAttach(Context context) {
      // No context check on this path. When the host has an activity, the androidx super call
      // routes through onAttach(Activity), which already ran the check and injection, so the
      // injected flag makes the blocks below no-ops. Without a host activity, this path alone
      // builds the wrapper and injects.
      switch(this.slot) {
         case 0: 
            super.onAttach(context);
            this.initContextWrapper0();
            if(!this.injected) {
               this.injected = true;
               AudioPlayerFragment_GeneratedInjector audioInjector = (AudioPlayerFragment_GeneratedInjector)this.generatedComponent();
               AudioPlayerFragment audioFragment = (AudioPlayerFragment)this;
               audioInjector.getClass();
            }
            break;
         case 1: 
            super.onAttach(context);
            this.initContextWrapper1();
            if(!this.injected) {
               this.injected = true;
               ScanComponent scanComponent = (ScanComponent)this.generatedComponent();
               ScanInjector scanFragment = (ScanInjector)this;
               scanComponent.getClass();
            }
            break;
         case 2: 
            super.onAttach(context);
            this.initContextWrapper2();
            if(!this.injected) {
               this.injected = true;
               TicketComponent ticketComponent = (TicketComponent)this.generatedComponent();
               TicketOptionsSheet ticketSheet = (TicketOptionsSheet)this;
               ticketComponent.getClass();
            }
            break;
         default: 
            super.onAttach(context);
            this.initContextWrapper3();
            if(!this.injected) {
               this.injected = true;
               SelectionComponent selectionComponent = (SelectionComponent)this.generatedComponent();
               selectionComponent.injectDetailsListDialogFragment((DetailsListDialogFragment)this);
            }
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      // Clones the inflater around a wrapper built from the inflater and this fragment, so views
      // inflated through it get the fragment's Hilt context; every slot does the same.
      switch(this.slot) {
         case 0: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(app.hilt.FragmentComponentManager.createContextWrapper(inflater, this));
         }
         case 1: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(app.hilt.FragmentComponentManager.createContextWrapper(inflater, this));
         }
         case 2: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(app.hilt.FragmentComponentManager.createContextWrapper(inflater, this));
         }
         default: {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            return inflater.cloneInContext(app.hilt.FragmentComponentManager.createContextWrapper(inflater, this));
         }
      }
   }
}
