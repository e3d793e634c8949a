/*
 * Handles clicks for two screens, picked by action. Action 0 checks that AssistMeFragment has at
 * least one group. It then pops the back stack and opens AssistMeMinistriesFragment with the five
 * selection lists in a Bundle. Any other action runs a DetailsListDialogFragment's optional
 * positive callback and then dismisses the dialog. fragment is cast inside each branch, so the
 * action must match the fragment passed in.
 */
package app.ministry5;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.selection.DetailsListDialogFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryCampus;
import id_.norrilor.android.data.model.MinistryGroup;
import id_.norrilor.android.data.model.MinistryPosition;
import id_.norrilor.android.data.model.MinistryRequirement;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 selects the group step. Every other value treats fragment as a DetailsListDialogFragment.
     */
    public final int action;
    public final Fragment fragment;

    public NavigationClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AssistMeFragment assistMeFragment = (AssistMeFragment) fragment;
                // The group list is the only selection checked. When it is empty, the dialog shows
                // and the screen is left as it is.
                if (assistMeFragment.getViewModel().getGroups().isEmpty()) {
                    BaseFragment.showSuccessDialog(assistMeFragment, "Please select at least 1 group", null, null, 14);
                } else {
                    // I0().getSupportFragmentManager().popBackStack() runs before the selections are read and the next screen is
                    // built.
                    assistMeFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    // Read from assistMeFragment's view model after the pop, through the local
                    // reference this listener holds.
                    ArrayList<MinistryCampus> selectedCampuses = assistMeFragment.getViewModel().getSelectedCampuses();
                    ArrayList<MinistryGroup> selectedGroups = assistMeFragment.getViewModel().getGroups();
                    ArrayList<Ministry> selectedMinistries = assistMeFragment.getViewModel().getSelectedMinistries();
                    ArrayList<MinistryPosition> selectedPositions = assistMeFragment.getViewModel().getPositions();
                    ArrayList<MinistryRequirement> savedRequirements = assistMeFragment.getViewModel().getRequirements();
                    // Stores each list with putSerializable under the same five keys the other
                    // steps use.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selected_campuses", selectedCampuses);
                    bundle.putSerializable("selected_groups", selectedGroups);
                    bundle.putSerializable("selected_ministries", selectedMinistries);
                    bundle.putSerializable("selected_positions", selectedPositions);
                    bundle.putSerializable("saved_requirements", savedRequirements);
                    // A new AssistMeMinistriesFragment gets the bundle as its arguments.
                    // replaceScreen then shows it through the navigation controller.
                    AssistMeMinistriesFragment assistMeFragment2 = new AssistMeMinistriesFragment();
                    assistMeFragment2.setArguments(bundle);
                    ScreenNavigator.NavigatorDefaults.replaceScreen(assistMeFragment.getNavigationController(), assistMeFragment2, false, 14);
                }
                break;
            default:
                DetailsListDialogFragment detailsListDialogFragment = (DetailsListDialogFragment) fragment;
                // onPositive is optional. When it is null, dismiss() is still called on the dialog.
                Function0<?> onPositive = detailsListDialogFragment.getOnPositive();
                if (onPositive != null) {
                    // Runs before dismiss, so the callback executes while the dialog is still
                    // showing.
                    onPositive.invoke();
                }
                detailsListDialogFragment.dismiss();
                break;
        }
    }
}
