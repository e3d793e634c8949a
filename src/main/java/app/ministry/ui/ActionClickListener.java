/*
 * Click handler whose kind picks one of three fragment actions. Kind 0 opens the BrideTor list
 * screen from the prayer/praise form. Kind 1 confirms the seat selection. Any other kind asks the
 * requirements step to confirm its data.
 */
package app.ministry.ui;

import android.view.View;

import app.ministry.assignment2.SeatSelectionFragment;
import app.ministry5.LaunchCoroutineAction;
import app.ministry5.RequirementsFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.feature.common.ScreenNavigator;

import bridetor.BrideTorListFragment;

public final class ActionClickListener implements View.OnClickListener {
  public final BaseFragment fragment;

  public final int kind;

  /**
   * The kind must match the fragment's type; a mismatch only shows up as a ClassCastException when
   * onClick runs.
   */
  public ActionClickListener(BaseFragment baseFragment, int i) {
    this.kind = i;
    this.fragment = baseFragment;
  }

  /** The requirements step passes no kind: any kind but 0 and 1 is its branch. */
  public ActionClickListener(RequirementsFragment requirementsFragment) {
    this(requirementsFragment, 2);
  }

  /** The prayer/praise form passes no kind: its branch is 0. */
  public ActionClickListener(PrayerPraiseFragment prayerPraiseFragment) {
    this(prayerPraiseFragment, 0);
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        BrideTorListFragment brideTorListFragment = new BrideTorListFragment();
        PrayerPraiseFragment prayerPraiseFragment = (PrayerPraiseFragment) fragment;
        // The form becomes the list's target with request code 101, which is the code it receives
        // along with the list's result.
        brideTorListFragment.setTargetFragment(prayerPraiseFragment, 101);
        ScreenNavigator.NavigatorDefaults.replaceScreen(prayerPraiseFragment.getNavigationController(), brideTorListFragment, false, 14);
        return;
      case 1:
        ((SeatSelectionFragment) fragment).confirmSelection();
        return;
      default:
        RequirementsFragment requirementsFragment = (RequirementsFragment) fragment;
        // The confirmation dialog is given a LaunchCoroutineAction bound to the same requirements
        // fragment as its action.
        BaseFragment.showConfirmationDialog(
                requirementsFragment, null, "Are you sure all the data is correct?", null, "Yes, Continue", "Check Again",
                new LaunchCoroutineAction(requirementsFragment), 77);
        return;
    }
  }
}
