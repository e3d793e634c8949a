/*
 * Hilt setup for the companion select fragment. It wraps the host context in a Hilt context
 * wrapper, builds one fragment component per instance on demand, and runs its attach-time step
 * once. Either onAttach overload creates the wrapper before it touches the component. getContext,
 * the view-model factory and the layout inflater then expose the wrapper or component. The attach
 * step casts the component to FragmentInjector and this object to CompanionSelectFragment, so only
 * that subclass fits here.
 */
package app.ticket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.BaseFragment;

public abstract class HiltCompanionSelectFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Null until ensureComponentManager first runs.
    */
   public ViewComponentManager.FragmentContextWrapper componentManager;
   /**
    * Volatile so the unlocked read in generatedComponent sees only a fully built manager.
    */
   public volatile FragmentComponentManager componentManagerHolder;
   /**
    * True when FragmentGetContextFix is disabled; getContext then returns the wrapper even after
    * the base context is gone.
    */
   public boolean componentInjected;
   public final Object lock;
   /**
    * Guards the attach-time step so that repeated attaches of this instance skip it.
    */
   public boolean injected;

   public HiltCompanionSelectFragment() {
      this.lock = new Object();
      this.injected = false;
   }

   /**
    * Idempotent: only the first call, made while the wrapper is still null, builds it from the raw
    * super.getContext value.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.componentManager = wrapper;
         boolean disabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         this.componentInjected = disabled;
      }

   }

   @Override
   public final Context getContext() {
      Context ctx = null;
      // With no base context and the fix enabled, the result is null, as for a detached fragment.
      if (super.getContext() == null) {
         if (!this.componentInjected) {
            return ctx;
         }
      }
      this.ensureComponentManager();
      return componentManager;
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking keeps this to a single manager per instance, even across threads.
      if (this.componentManagerHolder == null) {
         synchronized(this.lock) {
            if (this.componentManagerHolder == null) {
               componentManagerHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerHolder.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, factory);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
      String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
      boolean sameContext;
      // An existing wrapper must belong to the activity that is attaching now; otherwise
      // checkState receives false and reports the retained-fragment message.
      if (wrapper != null) {
         Context attached = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper);
         if (attached != activity) {
            sameContext = false;
            Preconditions.checkState(sameContext, message);
            this.ensureComponentManager();
            if (!this.injected) {
               this.injected = true;
               FragmentInjector injector = (FragmentInjector)this.generatedComponent();
               CompanionSelectFragment fragment = (CompanionSelectFragment)this;
               injector.getClass();
            }

            return;
         }
      }

      // No wrapper yet, or the same activity, so the check passes.
      sameContext = true;
      Preconditions.checkState(sameContext, message);
      this.ensureComponentManager();
      if (!this.injected) {
         // The flag is set before the component is fetched, so the step is not retried even if a
         // later line throws.
         this.injected = true;
         FragmentInjector injector = (FragmentInjector)this.generatedComponent();
         CompanionSelectFragment fragment = (CompanionSelectFragment)this;
         // getClass throws NullPointerException if the component is null.
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // super.onAttach(Context) calls onAttach(Activity) when a host activity exists, so the flag
      // usually already blocks this pass.
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector)this.generatedComponent();
         CompanionSelectFragment fragment = (CompanionSelectFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get the wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

}
