/*
 * Base activity that owns a lazily built Hilt activity component manager and the saved-state
 * holder that comes from it. The constructor registers an ActivityInjectionListener, which pulls
 * the component through generatedComponent once a context exists. onCreate then fetches the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package app.resources.player;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.support.ComponentManager;
import app.ui.BaseActivity;

public abstract class BaseInjectedActivity extends BaseActivity implements ComponentManager {
   /**
    * Null until onCreate runs with an application that is a ComponentManager; onDestroy checks for
    * that null before clearing.
    */
   public SavedStateHandleHolder componentManager;
   /**
    * volatile so the unsynchronized read in getComponentManager never sees a partly built manager
    * created on another thread.
    */
   public volatile ActivityComponentManager componentManagerHolder;
   public final Object componentLock;
   public boolean injected;

   public BaseInjectedActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityInjectionListener(this));
   }

   public final ActivityComponentManager getComponentManager() {
      // Lazily created with double-checked locking.
      if(this.componentManagerHolder == null) {
         synchronized(this.componentLock) {
            if(this.componentManagerHolder == null) {
               this.componentManagerHolder = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManagerHolder;
   }

   @Override  // app.support.ComponentManager
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the activity's default view model factory through Hilt so that injected view models
      // can be created.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if(this.getApplication() instanceof ComponentManager) {
         SavedStateHandleHolder componentReference = this.getComponentManager().getSavedStateHandleHolder();
         this.componentManager = componentReference;
         // Extras are set only when the holder reports itself invalid; a valid holder is left as
         // it is.
         if(componentReference.isInvalid()) {
            this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder componentReference = this.componentManager;
      if(componentReference != null) {
         componentReference.clear();
      }

   }
}
