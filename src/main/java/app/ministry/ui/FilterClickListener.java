/*
 * Click handler with two branches chosen by kind. Kind 0 drops the prayer/praise form's edited
 * entry and redraws the form. Every other kind opens the AssistMe requirements screen, handing it
 * the requirements step's current selections.
 */
package app.ministry.ui;

import android.os.Bundle;
import android.view.View;

import app.ministry5.AssistMeRequirementsFragment;
import app.ministry5.RequirementsFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryCampus;
import id_.norrilor.android.data.model.MinistryGroup;
import id_.norrilor.android.data.model.MinistryPosition;
import id_.norrilor.android.data.model.MinistryRequirement;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

public final class FilterClickListener implements View.OnClickListener {
  public final BaseFragment fragment;

  public final int kind;

  /**
   * kind decides which cast onClick makes, so a fragment of any other type fails there with a
   * ClassCastException.
   */
  public FilterClickListener(BaseFragment baseFragment, int i) {
    this.kind = i;
    this.fragment = baseFragment;
  }

  /** The requirements step passes no kind: any kind but 0 is its branch. */
  public FilterClickListener(RequirementsFragment requirementsFragment) {
    this(requirementsFragment, 1);
  }

  /** The prayer/praise form passes no kind: its branch is 0. */
  public FilterClickListener(PrayerPraiseFragment prayerPraiseFragment) {
    this(prayerPraiseFragment, 0);
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        PrayerPraiseFragment prayerPraiseFragment = (PrayerPraiseFragment) fragment;
        // The editing praise is set to null before updateViews so that the redraw reads the
        // cleared state.
        prayerPraiseFragment.getViewModel().setEditingPraise(null);
        prayerPraiseFragment.updateViews();
        return;
      default:
        RequirementsFragment requirementsFragment = (RequirementsFragment) fragment;
        ScreenNavigator navigationController = requirementsFragment.getNavigationController();
        // The five lists are read from the view model at click time, so the new screen sees the
        // selections as they are now, not as they were when the listener was made.
        ArrayList<MinistryCampus> arrayList4 = requirementsFragment.getViewModel().getSelectedCampuses();
        ArrayList<MinistryGroup> arrayList3 = requirementsFragment.getViewModel().getSelectedGroups();
        ArrayList<Ministry> arrayList2 = requirementsFragment.getViewModel().getSelectedMinistries();
        ArrayList<MinistryPosition> arrayList = requirementsFragment.getViewModel().getSelectedPositions();
        ArrayList<MinistryRequirement> arrayList5 = requirementsFragment.getViewModel().getSavedRequirements();
        // Each list goes in as a Serializable ArrayList. The Bundle can only be saved or sent
        // across processes if the list elements are serializable too.
        Bundle bundle = new Bundle();
        bundle.putSerializable("selected_campuses", arrayList4);
        bundle.putSerializable("selected_groups", arrayList3);
        bundle.putSerializable("selected_ministries", arrayList2);
        bundle.putSerializable("selected_positions", arrayList);
        bundle.putSerializable("saved_requirements", arrayList5);
        AssistMeRequirementsFragment assistMeFragment4 = new AssistMeRequirementsFragment();
        // The new fragment gets the selections only through these arguments, under the five keys
        // above.
        assistMeFragment4.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, assistMeFragment4, false, 14);
        return;
    }
  }
}
