/*
 * Hilt base for two dialog fragments: slot 0 is a PlayerFragment, and any other slot is a
 * FeedbackFragment. Each instance lazily builds one FragmentComponentManager under componentLock
 * and builds its context wrapper once. getContext returns that wrapper, and inflaters are cloned
 * around it. On attach, the component is fetched once, guarded by the injected flag, and
 * onAttach(Activity) also rejects reattachment to a different activity.
 */
package app.resources.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkin.ui.FeedbackComponent;
import app.checkin.ui.FeedbackFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseInjectedDialogFragment extends DialogFragment implements ComponentManager {
   /**
    * Built once on first use with a host context and then reused; unwrapping it tells
    * onAttach(Activity) which activity the fragment was first attached to.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * When true, getContext keeps returning the wrapper even after the fragment's own context
    * becomes null.
    */
   public boolean contextWrapperReady;
   public volatile FragmentComponentManager componentManagerHolder;
   /**
    * Chosen at construction and read by every branching method; it must match the subclass, or the
    * injection casts throw ClassCastException.
    */
   public final int slot;
   public final Object componentLock;
   public boolean injected;

   /** Slot 0, the one PlayerFragment takes. */
   public BaseInjectedDialogFragment() {
      this(0);
   }

   public BaseInjectedDialogFragment(int slot) {
      super();
      // Both branches build the same lock and flag; slot is assigned only after the switch.
      switch(slot) {
         case 1: 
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
    * Double-checked creation for slot 0: the outer check avoids the lock once the manager is
    * built, and the inner check stops two racing threads from each creating one.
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

   @Override
   public final Context getContext() {
      ViewComponentManager.FragmentContextWrapper wrapper = null;
      // Null before attach unless the flag was set; otherwise the wrapper is built if needed, and
      // the same instance is returned each time.
      switch(this.slot) {
         case 0: 
            if(super.getContext() != null || this.contextWrapperReady) {
               this.initContextWrapper0();
               wrapper = this.contextWrapper;
            }

            return wrapper;
         default: 
            if(super.getContext() != null || this.contextWrapperReady) {
               this.initContextWrapper1();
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
         default: 
            // Any slot other than 0 does the same lazy creation inline.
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
      // Both slots wrap the default factory through Hilt in the same way.
      switch(this.slot) {
         case 0: 
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         default: 
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
   }

   /**
    * Builds the wrapper once from super.getContext, because calling this class's own getContext
    * here would re-enter this method. Later calls change nothing.
    */
   public void initContextWrapper1() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Same one-time build as initContextWrapper1, used by slot 0.
    */
   public void initContextWrapper0() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      // Calls super first. checkState fails when the stored wrapper unwraps to
      // a different activity.
      switch(this.slot) {
         case 0: 
            // True on the first attach, since no wrapper exists yet. It becomes false when the
            // stored wrapper unwraps to activity A and this attach is to activity B.
            boolean sameContext = true;
            super.onAttach(activity);
            ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
            if(wrapper != null && FragmentComponentManager.unwrapContext(wrapper) != activity) {
               sameContext = false;
            }

            Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContextWrapper0();
            // The flag makes the component fetch happen once, even when onAttach(Context) runs
            // after this method.
            if(!this.injected) {
               this.injected = true;
               // Throws ClassCastException if the component is not an AnswerFocusListener or this
               // is not a PlayerFragment.
               AnswerFocusListener playerComponent = (AnswerFocusListener)this.generatedComponent();
               PlayerFragment playerFragment = (PlayerFragment)this;
               playerComponent.getClass();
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
            this.initContextWrapper1();
            if(!this.injected) {
               this.injected = true;
               // Throws ClassCastException unless the component is a FeedbackComponent and this is
               // a FeedbackFragment.
               FeedbackComponent feedbackComponent = (FeedbackComponent)this.generatedComponent();
               FeedbackFragment feedbackFragment = (FeedbackFragment)this;
               feedbackComponent.getClass();
            }
      }

   }

   @Override
   public final void onAttach(Context context) {
      // No context check on this path. When there is a host activity, the androidx super call has
      // already run onAttach(Activity), so the guarded blocks below find injected already set.
      switch(this.slot) {
         case 0: 
            super.onAttach(context);
            this.initContextWrapper0();
            if(!this.injected) {
               this.injected = true;
               AnswerFocusListener playerComponent = (AnswerFocusListener)this.generatedComponent();
               PlayerFragment playerFragment = (PlayerFragment)this;
               playerComponent.getClass();
            }
            break;
         default: 
            super.onAttach(context);
            this.initContextWrapper1();
            if(!this.injected) {
               this.injected = true;
               FeedbackComponent feedbackComponent = (FeedbackComponent)this.generatedComponent();
               FeedbackFragment feedbackFragment = (FeedbackFragment)this;
               feedbackComponent.getClass();
            }
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      // Clones the inflater around a wrapper built from it and this fragment, so inflated views
      // get the fragment's Hilt context.
      switch(this.slot) {
         case 0: {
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
