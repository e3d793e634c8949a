package app.resources.player;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import app.hilt.ActivityComponentManager;
import app.hilt.lifecycle.DefaultViewModelFactories;
import app.hilt.state.ComponentReference;
import app.support.ComponentManager;
import app.ui.BaseActivity;

/**
 * Base for injected activities. The component manager is built lazily, and the component reference
 * carries creation extras from onCreate until onDestroy.
 */
public abstract class BaseInjectedActivity extends BaseActivity implements ComponentManager {
   public ComponentReference componentManager;
   /**
    * volatile so the unlocked first read in getComponentManager sees a fully built manager.
    */
   public volatile ActivityComponentManager componentManagerHolder;
   public final Object componentLock;
   public boolean injected;

   public BaseInjectedActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so the listener is in place before the context becomes
      // available.
      this.addContextAvailableListener(new ActivityInjectionListener(this));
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
   public final X_2 getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The reference is taken only when the application is a ComponentManager. Otherwise
      // componentManager stays null, and onDestroy has nothing to clear.
      if(this.getApplication() instanceof ComponentManager) {
         ComponentReference componentReference = this.getComponentManager().getComponentReference();
         this.componentManager = componentReference;
         // Extras are attached only when the reference asks for them.
         if(componentReference.needsExtras()) {
            this.componentManager.extras = this.getCreationExtras();
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ComponentReference componentReference = this.componentManager;
      if(componentReference != null) {
         // Clears the creation extras so the reference does not hold them past this activity.
         componentReference.extras = null;
      }

   }
}
