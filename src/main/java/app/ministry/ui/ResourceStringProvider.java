/*
 * Function0 that returns the praise form's accent color as a boxed Integer, read from the
 * fragment's context on each call. The fragment must be attached, since requireContext throws
 * otherwise.
 */
package app.ministry.ui;

import androidx.core.content.ContextCompat;

import id_.norrilor.android.R;
import kotlin.jvm.functions.Function0;

public final class ResourceStringProvider implements Function0 {
  public final PrayerPraiseFragment fragment;

  public ResourceStringProvider(PrayerPraiseFragment prayerPraiseFragment) {
    this.fragment = prayerPraiseFragment;
  }

  @Override
  public final Object invoke() {
    return ContextCompat.getColor(
        fragment.requireContext(), R.color.praise_form_accent);
  }
}
