package app.ministry.ui;

import compat.ContextColors;

import kotlin.jvm.functions.Function0;

/**
 * Returns a color from the fragment context, so the fragment must be attached.
 */
public final class ResourceStringProvider implements Function0 {
  public final PrayerPraiseFragment fragment;

  public ResourceStringProvider(PrayerPraiseFragment prayerPraiseFragment) {
    this.fragment = prayerPraiseFragment;
  }

  @Override
  public final Object invoke() {
    return ContextColors.getColor(
        fragment.requireContext(), 2131100519);
  }
}
