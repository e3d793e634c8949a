/*
 * Context-available listener registered by the BaseInjectedActivity constructor; when the context
 * arrives, it marks the activity injected and fetches its generated component.
 */
package app.resources.player;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.resources.ResourcesActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
   public final BaseInjectedActivity owner;

   public ActivityInjectionListener(BaseInjectedActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onContextAvailable(Context componentActivity) {
      BaseInjectedActivity baseInjectedActivity = this.owner;
      // Injection runs only once per activity instance.
      if(!baseInjectedActivity.injected) {
         // The flag is set before the lookup, so any later context callback on the same instance
         // does nothing.
         baseInjectedActivity.injected = true;
         // The casts throw ClassCastException unless the component is a
         // ResourcesActivity_GeneratedInjector and the owner a ResourcesActivity; getClass throws
         // NullPointerException if the component is null.
         ResourcesActivity_GeneratedInjector injector = (ResourcesActivity_GeneratedInjector)baseInjectedActivity.generatedComponent();
         ResourcesActivity resourcesActivity = (ResourcesActivity)baseInjectedActivity;
         injector.getClass();
      }
   }
}
