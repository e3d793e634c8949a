/*
 * Hilt base for CoursePostFormFragment: it wraps the fragment's context, lazily creates a
 * FragmentComponentManager and, on the first attach, casts the component to FragmentInjector and
 * injects this fragment. Either onAttach overload can run first; each builds the wrapper before
 * reaching the component, and the injected flag limits injection to one call. The layout inflater
 * and the view-model factory are routed through the same Hilt machinery.
 */
package app.programform2;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ManagedFragment extends BaseFragment implements GeneratedComponentManager<Object> {

   /**
    * Volatile, so the double-checked creation in generatedComponent() gives other threads a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   /**
    * Created on first need and kept afterwards; onAttach(Activity) compares its activity with each
    * new one.
    */
   public ContextWrapper contextWrapper;
   /**
    * True when Hilt reports its getContext fix as disabled; then getContext returns the wrapper
    * even once the base context is null.
    */
   public boolean needsContextWrapper;
   public boolean injected = false;

   @Override
   public final Context getContext() {
      if(super.getContext() == null && !this.needsContextWrapper) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Component manager is created lazily under a lock.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      // Every call after the first reuses the manager and asks it for the component.
      return this.componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean noWrapper;
      if(this.contextWrapper == null) {
         noWrapper = true;
      } else {
         noWrapper = false;
      }
      // Re-attaching to a different activity while a wrapper exists fails this check.
      Preconditions.checkState(noWrapper || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // The flag is set before injecting, so the other overload will not inject again even if this
      // call throws.
      if(!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).inject((CoursePostFormFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).inject((CoursePostFormFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get a context that wraps the original one together
      // with this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

}
