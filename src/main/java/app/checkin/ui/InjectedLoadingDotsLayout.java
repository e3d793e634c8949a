/*
 * Hilt base for the loading dots layout: the two-argument constructor injects the view through its
 * generated component, whose manager is created on first request.
 */
package app.checkin.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ComponentManager;
import id_.norrilor.android.feature.common.LoadingDots;

/**
 * Base of {@link LoadingDots} that injects the view through its generated component.
 */
public abstract class InjectedLoadingDotsLayout extends ConstraintLayout implements ComponentManager {
  public ViewComponentManager componentManager;
  public boolean injected;

  public InjectedLoadingDotsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The flag limits injection to one run per instance; only this constructor runs it, and the
    // three-argument constructor below does not.
    if (!injected) {
      injected = true;
      // The cast fails with a ClassCastException if the component does not implement
      // LoadingDotsInjector.
      LoadingDotsInjector injector = (LoadingDotsInjector) generatedComponent();
      injector.inject((LoadingDots) this);
    }
  }

  /**
   * Returns the view's generated component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Created on the first call, which here comes from the constructor, and reused afterwards.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  public InjectedLoadingDotsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
