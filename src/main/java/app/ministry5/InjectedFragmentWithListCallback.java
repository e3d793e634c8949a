/*
 * Hilt plumbing for an AssistMeRequirementsFragment. The host context is wrapped lazily, a single
 * FragmentComponentManager is created on demand, and the component gets the fragment once across
 * both attach overloads, because the injected flag is set before the callback runs.
 */
package app.ministry5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.ComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * On attach, the component receives this fragment through SelectionListener. This must be an
 * AssistMeRequirementsFragment or the cast throws.
 */
public abstract class InjectedFragmentWithListCallback extends BaseFragment implements ComponentManager {

   public final Object lock = new Object();
   public FragmentContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;
   public boolean contextWrapperReady;

   @Override
   public final Context getContext() {
      // Gives null when detached, unless the flag read at wrapper creation was true. Otherwise it
      // builds the wrapper if needed and returns it.
      if (super.getContext() == null && !this.contextWrapperReady) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public final void initContextWrapper() {
      // The host context seen first is wrapped and kept, and later calls leave it unchanged.
      if (this.contextWrapper == null) {
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Unlocked fast path after creation. The inner check stops two racing threads from each
      // installing a manager.
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      // For activity hosts, the androidx Fragment.onAttach(Context) forwards to
      // onAttach(Activity), so the callback usually fires there and this block is skipped.
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         // The flag is set before the callback, so an exception in the cast or in
         // onSelectionChanged leaves the component unnotified on later attaches.
         this.injected = true;

         Object component = this.generatedComponent();

         SelectionListener listener = (SelectionListener)component;

         listener.onSelectionChanged((AssistMeRequirementsFragment)this);

      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper cw = this.contextWrapper;
      // A second attach to a different activity throws IllegalStateException, while the same
      // activity passes.
      Preconditions.checkState(cw == null || FragmentComponentManager.findActivity(cw) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;

         Object component = this.generatedComponent();

         SelectionListener listener = (SelectionListener)component;

         listener.onSelectionChanged((AssistMeRequirementsFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // The inflater is cloned around a new wrapper on every call, separate from contextWrapper,
      // so views inflated here see the fragment's component.
      LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
      return inf.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inf, this));
   }
}
