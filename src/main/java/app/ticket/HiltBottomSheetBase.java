/*
 * Hilt injection plumbing for a bottom-sheet dialog fragment, shared by two subclasses chosen by
 * the kind passed to the constructor: kind 0 injects itself as a CancelTicketDialogFragment
 * through HandlerProvider, any other kind as a CountdownConfirmDialogFragment through its
 * generated injector. On attach it wraps the host context in a Hilt context wrapper, builds its
 * component once under a lock, and injects at most once per instance. getContext, the view-model
 * factory and the layout inflater then hand out the wrapper or component. A subclass whose type
 * does not match its kind makes the casts in onAttach throw ClassCastException.
 */
package app.ticket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.selection.CountdownConfirmDialogFragment;
import selection.CountdownConfirmDialogFragment_GeneratedInjector;

public abstract class HiltBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
   /**
    * Picks the branch in every switch below; 0 is the only special value, and any other value
    * takes the default branch.
    */
   public final int kind;
   /**
    * Hilt context wrapper around the host context, built on first need and kept for the life of
    * the instance.
    */
   public ViewComponentManager.FragmentContextWrapper componentManager;
   /**
    * Volatile so the unlocked read in the double-checked creation sees a manager only once it is
    * fully built.
    */
   public volatile FragmentComponentManager componentManagerHolder;
   /**
    * Holds whether FragmentGetContextFix is disabled for the host; when true, getContext keeps
    * returning the wrapper even after the base context becomes null.
    */
   public boolean componentInjected;
   public final Object lock;
   /**
    * Set before the inject call, so a second onAttach on the same instance skips injection.
    */
   public boolean injected;

   public HiltBottomSheetBase(int kind) {
      this.kind = kind;
      // Both branches set the same state, so kind only changes behaviour in the methods below.
      switch (kind) {
         case 1:
            this.lock = new Object();
            this.injected = false;
            return;
         default:
            this.lock = new Object();
            this.injected = false;
      }
   }

   /**
    * Double-checked locking: the outer null test skips the lock once a manager exists, and the
    * inner test stops two threads that both passed the outer test from each creating one.
    */
   private final Object getOrCreateComponent() {
      if (this.componentManagerHolder == null) {
         synchronized (this.lock) {
            if (this.componentManagerHolder == null) {
               FragmentComponentManager manager = new FragmentComponentManager(this);
               componentManagerHolder = manager;
            }
         }
      }

      return this.componentManagerHolder.generatedComponent();
   }

   @Override
   public final Context getContext() {
      switch (this.kind) {
         case 0: {
            ViewComponentManager.FragmentContextWrapper wrapper;
            // Returns null only when there is no base context and the fix is not disabled;
            // otherwise the wrapper is created if needed and returned in place of the raw context.
            if (super.getContext() == null && !this.componentInjected) {
               wrapper = null;
            } else {
               this.initComponentManager();
               wrapper = this.componentManager;
            }
            return wrapper;
         }
         default: {
            ViewComponentManager.FragmentContextWrapper wrapper;
            if (super.getContext() == null && !this.componentInjected) {
               wrapper = null;
            } else {
               this.initComponentManagerLazy();
               wrapper = this.componentManager;
            }
            return wrapper;
         }
      }
   }

   /**
    * Does nothing once the wrapper exists. It reads super.getContext rather than the overridden
    * getContext, because the override would return the wrapper instead of the raw host context.
    */
   public void initComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         ViewComponentManager.FragmentContextWrapper componentContextWrapper =
               (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.componentManager = componentContextWrapper;
         // Taken once, at the same moment the wrapper is created, so the flag reflects the host
         // that was current then.
         this.componentInjected =
               FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Same steps as initComponentManager; the non-zero kind branches call this one.
    */
   public void initComponentManagerLazy() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.componentManager = wrapper;
         boolean disabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.componentInjected = disabled;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Kind 0 goes through getOrCreateComponent, while other kinds inline the same double-checked
      // creation; both leave one manager per instance in componentManagerHolder.
      switch (this.kind) {
         case 0:
            return this.getOrCreateComponent();
         default:
            if (this.componentManagerHolder == null) {
               synchronized (this.lock) {
                  if (this.componentManagerHolder == null) {
                     FragmentComponentManager manager = new FragmentComponentManager(this);
                     this.componentManagerHolder = manager;
                  }
               }
            }

            return this.componentManagerHolder.generatedComponent();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      switch (this.kind) {
         case 0: {
            // The fragment's default factory is wrapped by Hilt's fragment factory so that
            // Hilt-managed view models can be created with injected dependencies.
            ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
            return DefaultViewModelFactories.getFragmentFactory(this, factory);
         }
         default: {
            ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
            return DefaultViewModelFactories.getFragmentFactory(this, factory);
         }
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      switch (this.kind) {
         case 0: {
            super.onAttach(activity);
            ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
            // Rejects a re-attach to another activity: an existing wrapper must resolve to the
            // same activity that is attaching now, otherwise checkState fails with the message.
            Preconditions.checkState(
                  wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            // The wrapper is set up before the first injection runs.
            initComponentManager();
            if (!injected) {
               injected = true;
               ((HandlerProvider) generatedComponent()).inject((CancelTicketDialogFragment) this);
            }
            return;
         }
         default: {
            super.onAttach(activity);
            ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
            Preconditions.checkState(
                  wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            initComponentManagerLazy();
            if (!injected) {
               injected = true;
               ((CountdownConfirmDialogFragment_GeneratedInjector) generatedComponent()).inject((CountdownConfirmDialogFragment) this);
            }
            return;
         }
      }
   }

   @Override
   public void onAttach(Context context) {
      switch (this.kind) {
         case 0:
            // AndroidX's onAttach(Context) calls onAttach(Activity) when a host activity exists,
            // so injection may already have run there; the injected flag prevents a second pass.
            super.onAttach(context);
            initComponentManager();
            if (!this.injected) {
               this.injected = true;
               ((HandlerProvider) generatedComponent()).inject((CancelTicketDialogFragment) this);
            }

            return;
         default:
            super.onAttach(context);
            initComponentManagerLazy();
            if (!this.injected) {
               this.injected = true;
               ((CountdownConfirmDialogFragment_GeneratedInjector) this.generatedComponent()).inject((CountdownConfirmDialogFragment) this);
            }

      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      switch (this.kind) {
         case 0: {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Cloning the inflater with a wrapper context means views inflated for this fragment
            // get a context that carries the fragment's component.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
         }
         default: {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
         }
      }
   }
}
