/*
 * Reads the selections from the AssistMeFragment view model at click time, so the new screen
 * receives the state current when the user taps.
 */
package app.ministry5;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryCampus;
import id_.norrilor.android.data.model.MinistryGroup;
import id_.norrilor.android.data.model.MinistryPosition;
import id_.norrilor.android.data.model.MinistryRequirement;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

/**
 * Packs the five selection lists from the view model into a bundle and replaces the screen with
 * AssistMeCampusesFragment carrying it.
 */
public final class SaveSelectionClickListener implements View.OnClickListener {
   public final AssistMeFragment owner;

   public SaveSelectionClickListener(AssistMeFragment owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onClick(View it) {
      // popBackStack is queued rather than run at once, so the reads below happen before the pop
      // takes effect.
      this.owner.requireActivity().getSupportFragmentManager().popBackStack();
      ArrayList<MinistryCampus> campuses = this.owner.getViewModel().getSelectedCampuses();

      ArrayList<MinistryGroup> groups = this.owner.getViewModel().getSelectedGroups();

      ArrayList<Ministry> ministries = this.owner.getViewModel().getSelectedMinistries();

      ArrayList<MinistryPosition> positions = this.owner.getViewModel().getSelectedPositions();

      ArrayList<MinistryRequirement> requirements = this.owner.getViewModel().getSelectedRequirements();

      // ArrayList is Serializable, but each element type must also be Serializable for the bundle
      // to survive being saved or parceled.
      Bundle bundle = new Bundle();
      bundle.putSerializable("selected_campuses", campuses);
      bundle.putSerializable("selected_groups", groups);
      bundle.putSerializable("selected_ministries", ministries);
      bundle.putSerializable("selected_positions", positions);
      // The requirements list goes under saved_requirements, not a selected_ key. The receiving
      // screen must read these exact five keys.
      bundle.putSerializable("saved_requirements", requirements);
      AssistMeCampusesFragment f = new AssistMeCampusesFragment();
      // Arguments are attached before the fragment is handed to the navigator, while it is not yet
      // added.
      f.setArguments(bundle);

      ScreenNavigator.NavigatorDefaults.replaceScreen(this.owner.getNavigationController(),
            f, false, 14);

   }
}
