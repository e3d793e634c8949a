/*
 * Fragment base that gets its dependencies through Hilt: it keeps a wrapped context, creates its
 * FragmentComponentManager lazily and injects from the component on attach. The wrapper must exist
 * before the component is requested, which is why both onAttach overloads call initContextWrapper
 * first. Inflated views and default view models also go through the wrapper and Hilt's factory.
 */
package app.family.ui;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class ManagedMemberFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully built manager created
    * on another thread.
    */
   public volatile app.hilt.FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   public android.content.ContextWrapper contextWrapper;
   public boolean needsContextWrapper;
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and the flag read in initContextWrapper
      // was false; otherwise it builds the wrapper if needed and returns it.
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
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read once, from the same base context the wrapper was built on.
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
      // A second attach is allowed only to the activity the existing wrapper came from; anything
      // else fails checkState with the message shown.
      dagger.hilt.internal.Preconditions.checkState(noWrapper || app.hilt.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Guards against a second injection when both onAttach overloads run.
      if(!this.injected) {
         this.injected = true;
         // Requires the component to be a ManagedMemberFragmentComponent and this fragment a
         // CancelInviteFragment, otherwise a ClassCastException is thrown.
         ManagedMemberFragmentComponent component = (ManagedMemberFragmentComponent) this.generatedComponent();
         CancelInviteFragment fragment = (CancelInviteFragment)this;
         component.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ManagedMemberFragmentComponent component = (ManagedMemberFragmentComponent) this.generatedComponent();
         CancelInviteFragment fragment = (CancelInviteFragment)this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning gives inflated views a context wrapped around the inflater's own, carrying this
      // fragment.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

}
