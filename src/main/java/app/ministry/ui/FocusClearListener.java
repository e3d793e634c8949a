/*
 * When the watched view gains focus, resets the view model's validationResult to an empty string;
 * losing focus does nothing.
 */
package app.ministry.ui;

import android.view.View;

public final class FocusClearListener implements View.OnFocusChangeListener {
  public final PrayerPraiseFragment fragment;

  public FocusClearListener(PrayerPraiseFragment prayerPraiseFragment) {
    this.fragment = prayerPraiseFragment;
  }

  @Override
  public final void onFocusChange(View view, boolean z) {
    if (z) {
      fragment.getViewModel().validationResult.setValue("");
    }
  }
}
