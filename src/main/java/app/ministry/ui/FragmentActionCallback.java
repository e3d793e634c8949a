/*
 * Function0 callback whose kind chooses how a screen closes. Kind 0 finishes the prayer/praise
 * activity with RESULT_OK. Kind 1 pops the back stack from the personal-info editor. Other kinds
 * pop it from the AssistMe positions screen. Every branch returns Unit.
 */
package app.ministry.ui;

import android.app.Activity;
import app.dashboard.EditPersonalInfoFragment;
import app.ministry5.AssistMePositionsFragment;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionCallback implements Function0 {
  public final BaseFragment fragment;

  public final int kind;

  /**
   * The kind must match the fragment's type, or invoke throws ClassCastException.
   */
  public FragmentActionCallback(BaseFragment baseFragment, int i) {
    this.kind = i;
    this.fragment = baseFragment;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (i) {
      case 0:
        PrayerPraiseFragment prayerPraiseFragment = (PrayerPraiseFragment) fragment;
        // It is set before finish so the caller receives it.
        prayerPraiseFragment.requireActivity().setResult(Activity.RESULT_OK);
        prayerPraiseFragment.requireActivity().finish();
        return unit;
      case 1:
        ((EditPersonalInfoFragment) fragment).requireActivity().getSupportFragmentManager().popBackStack();
        return unit;
      // Any kind other than 0 or 1 is treated as AssistMePositionsFragment.
      default:
        ((AssistMePositionsFragment) fragment).requireActivity().getSupportFragmentManager().popBackStack();
        return unit;
    }
  }
}
