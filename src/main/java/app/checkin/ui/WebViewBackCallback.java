package app.checkin.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import id_.norrilor.android.feature.common.WebViewActivity;

/**
 * Runs the activity's injection step once its context is available.
 */
public final class WebViewBackCallback implements OnContextAvailableListener {
  public final InjectedActivity activity;

  public WebViewBackCallback(InjectedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Uses the activity's own injected flag, so repeated context-available callbacks request the
    // component only once.
    if (!activity.injected) {
      activity.injected = true;
      // Nothing is injected into this activity; the casts only check the component and the type.
      WebViewActivityInjector injector = (WebViewActivityInjector) activity.generatedComponent();
      // Throws ClassCastException unless the activity is a WebViewActivity.
      WebViewActivity webViewActivity = (WebViewActivity) activity;
    }
  }
}
