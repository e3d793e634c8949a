/*
 * Goes from the ministry step back to the group step. It pops the back stack, copies the five
 * selection lists from AssistMeMinistriesFragment's view model into a Bundle, and shows a new
 * AssistMeFragment through the navigation controller.
 */
package app.ministry5;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.Campus;
import id_.norrilor.android.data.model.MinistryGroup;
import id_.norrilor.android.data.model.MinistryPosition;
import id_.norrilor.android.data.model.MinistryRequirement;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

/**
 * Goes from AssistMeMinistriesFragment back to AssistMeFragment with every current selection. Unlike the
 * forward steps, there is no check for empty lists here.
 */
public final class OpenGroupSelectionListener implements View.OnClickListener {
    /**
     * Source screen. Its view model supplies every list placed in the bundle.
     */
    public final AssistMeMinistriesFragment fragment;

    public OpenGroupSelectionListener(AssistMeMinistriesFragment assistMeFragment2) {
        this.fragment = assistMeFragment2;
    }

    @Override
    public final void onClick(View view) {
        // I0().getSupportFragmentManager().popBackStack() runs first. Then the selections are read and a new AssistMeFragment
        // instance is built, not an earlier one reused.
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        // Read from the same view model after the pop, through the reference this listener holds.
        ArrayList<Campus> selectedCampuses = fragment.getViewModel().getSelectedCampuses();
        ArrayList<MinistryGroup> selectedGroups = fragment.getViewModel().getSelectedGroups();
        ArrayList<Ministry> selectedMinistries = fragment.getViewModel().getSelectedMinistries();
        ArrayList<MinistryPosition> selectedPositions = fragment.getViewModel().getSelectedPositions();
        ArrayList<MinistryRequirement> savedRequirements = fragment.getViewModel().getSavedRequirements();
        Bundle bundle = new Bundle();
        // Stored with putSerializable under the five keys the group step reads, so earlier choices
        // reach it.
        bundle.putSerializable("selected_campuses", selectedCampuses);
        bundle.putSerializable("selected_groups", selectedGroups);
        bundle.putSerializable("selected_ministries", selectedMinistries);
        bundle.putSerializable("selected_positions", selectedPositions);
        bundle.putSerializable("saved_requirements", savedRequirements);
        AssistMeFragment assistMeFragment = new AssistMeFragment();
        assistMeFragment.setArguments(bundle);
        // Navigates through the navigation controller with false and 14, the same arguments the
        // forward steps pass.
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), assistMeFragment, false, 14);
    }
}
