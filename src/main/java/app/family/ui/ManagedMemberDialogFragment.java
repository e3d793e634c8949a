/*
 * Base for a Hilt-injected fragment that wraps its context, builds a FragmentComponentManager on
 * demand and injects through that component when attached. Both onAttach overloads prepare the
 * wrapper before asking for the component, so getContext, the layout inflater and the view-model
 * factory all work from the wrapped context. The injected flag is the state the two overloads
 * share, and the kept wrapper binds the fragment to the first activity it attached to.
 */
package app.family.ui;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class ManagedMemberDialogFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

   /**
    * Volatile is required for the lock-free first check in generatedComponent() to be correct.
    */
   public volatile app.hilt.FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   /**
    * Built once and never cleared here, so a later attach is checked against the activity it was
    * built for.
    */
   public android.content.ContextWrapper contextWrapper;
   /**
    * When true, getContext keeps returning the wrapper even after the base context has become
    * null.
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
               this.componentManager = new app.hilt.FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         // Only the first call sets both fields; later calls keep the wrapper made from the first
         // base context.
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.needsContextWrapper = flags.FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
      // An existing wrapper means an earlier attach, and its activity must be this one or
      // checkState throws.
      dagger.hilt.internal.Preconditions.checkState(noWrapper || app.hilt.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Whichever of the two onAttach overloads runs first performs the injection, and the other skips it.
      if(!this.injected) {
         this.injected = true;
         // The casts throw ClassCastException unless the component is a RangeRepository and this
         // is a MembersFragment, and getClass throws on a null component.
         RangeRepository component = (RangeRepository) this.generatedComponent();
         MembersFragment fragment = (MembersFragment)this;
         component.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         RangeRepository component = (RangeRepository) this.generatedComponent();
         MembersFragment fragment = (MembersFragment)this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

}
