/*
 * Hilt base for a single dialog fragment, AudioPlayerFragment2, with no slot switch. It lazily
 * builds one FragmentComponentManager under componentLock and builds its context wrapper once,
 * returning it from getContext. Inflaters are cloned around that wrapper, and the component is
 * fetched once on attach. Reattaching to a different activity fails the state check in
 * onAttach(Activity).
 */
package app.resources.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseInjectedFragment extends DialogFragment implements ComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
    * wrapper even once the fragment's own context is null.
    */
   public boolean contextWrapperReady;
   /**
    * volatile so the double-checked read in generatedComponent never sees a partly built manager.
    */
   public volatile FragmentComponentManager componentManagerHolder;
   public final Object componentLock;
   public boolean injected;

   public BaseInjectedFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Context getContext() {
      ViewComponentManager.FragmentContextWrapper wrapper = null;
      // Returns null before the first attach, and afterwards the single wrapper instance.
      if(super.getContext() != null || this.contextWrapperReady) {
         this.initContextWrapper();
         wrapper = this.contextWrapper;
      }

      return wrapper;
   }

   @Override  // app.support.ComponentManager
   public final Object generatedComponent() {
      // The outer check skips the lock once the manager exists; the inner check stops two threads
      // that both saw null from each building one.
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
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Uses super.getContext because this class's getContext calls back into this method; the
    * wrapper is built only while it is still null.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      boolean sameContext = true;
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A null wrapper means a first attach and leaves sameContext true. Otherwise the wrapper's
      // activity must be the one passed in, or checkState throws IllegalStateException.
      if(wrapper != null) {
         if(FragmentComponentManager.unwrapContext(wrapper) != activity) {
            sameContext = false;
         } else {
            sameContext = true;
         }
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         // Throws ClassCastException unless the component is a ChoiceChallengeView and this is an
         // AudioPlayerFragment2; getClass throws NullPointerException on a null component.
         ChoiceChallengeView component = (ChoiceChallengeView)this.generatedComponent();
         AudioPlayerFragment2 fragment = (AudioPlayerFragment2)this;
         component.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // With a host activity, the androidx super call already routes through onAttach(Activity),
      // so the injected check below skips a second fetch.
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ChoiceChallengeView component = (ChoiceChallengeView)this.generatedComponent();
         AudioPlayerFragment2 fragment = (AudioPlayerFragment2)this;
         component.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(app.hilt.FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
