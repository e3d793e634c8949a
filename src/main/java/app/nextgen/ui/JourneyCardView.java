/*
 * Gives a LinearLayout-based journey card a lazily built Hilt view component.
 */
package app.nextgen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import id_.norrilor.android.feature.nextgen.request.NextGenRequestJourneyCard;

import app.support.ComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class JourneyCardView extends LinearLayout implements ComponentManager {
  public ViewComponentManager componentManager;
  public boolean injected;

  @Override
  public final Object generatedComponent() {
    // Built on the first call and reused after that.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  /**
   * This constructor does not touch the component; only the two-argument one below does.
   */
  public JourneyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public JourneyCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException unless the component is an AlbumViewModel and this
      // view is a NextGenRequestJourneyCard; the injected flag keeps this to one run.
      AlbumViewModel component = (AlbumViewModel) generatedComponent();
      NextGenRequestJourneyCard card = (NextGenRequestJourneyCard) this;
      // only requires the component to be present
      component.getClass();
    }
  }
}
