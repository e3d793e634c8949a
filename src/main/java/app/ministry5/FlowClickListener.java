/*
 * Turns a button click into one of three screen actions, chosen by the int action fixed at
 * construction. Action 0 checks the ministry selection, then pops the back stack and opens
 * AssistMePositionsFragment with the five selection lists packed into a Bundle. Action 1 sends the
 * candidate stored in the fragment's arguments back to the target fragment and pops. Any other
 * action sets the counseling approval type to PERSONAL. The fragment field is stored as a plain
 * Fragment and cast inside each branch.
 */
package app.ministry5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ministry7.InviteVolunteerFragment;
import app.listener.CounselingNavigator;
import app.model.SmallGroupUser;
import app.ui.BaseFragment;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.Campus;
import id_.norrilor.android.data.model.MinistryGroup;
import id_.norrilor.android.data.model.MinistryPosition;
import id_.norrilor.android.data.model.MinistryRequirement;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

/**
 * Click handler for three screens. Action 0 expects an AssistMeMinistriesFragment, 1 an
 * InviteVolunteerFragment, and any other value a CounselingNavigator; a mismatch throws
 * ClassCastException on click.
 */
public final class FlowClickListener implements View.OnClickListener {

    /**
     * Kept for the listener's whole lifetime. Its runtime type must match the branch that action
     * selects, because nothing is checked until the click.
     */
    public final Fragment fragment;
    public final int action;

    public FlowClickListener(int action, Fragment obj) {
        this.action = action;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AssistMeMinistriesFragment assistMeFragment2 = (AssistMeMinistriesFragment) this.fragment;
                // An empty ministry list stops the flow here. The dialog shows, and nothing is
                // popped or opened. One or more selected ministries take the else branch.
                if (assistMeFragment2.getViewModel().getSelectedMinistries().isEmpty()) {
                    BaseFragment.showSuccessDialog(assistMeFragment2, "Please select at least 1 ministry", null, null, 14);
                } else {
                    // Pops the current screen first. The selections are then read from
                    // assistMeFragment2's view model through the local reference the listener
                    // still holds.
                    assistMeFragment2.requireActivity().getSupportFragmentManager().popBackStack();
                    ArrayList<Campus> selectedCampuses = assistMeFragment2.getViewModel().getSelectedCampuses();
                    ArrayList<MinistryGroup> selectedGroups = assistMeFragment2.getViewModel().getSelectedGroups();
                    ArrayList<Ministry> selectedMinistries = assistMeFragment2.getViewModel().getSelectedMinistries();
                    ArrayList<MinistryPosition> selectedPositions = assistMeFragment2.getViewModel().getSelectedPositions();
                    ArrayList<MinistryRequirement> savedRequirements = assistMeFragment2.getViewModel().getSavedRequirements();
                    // Same five keys as the earlier steps, so AssistMePositionsFragment gets every campus,
                    // group, ministry, position and requirement chosen so far.
                    Bundle bundle = new Bundle();
                    // Uses putParcelableArrayList for all five lists, so the positions step must
                    // read them back as parcelable lists under these keys.
                    bundle.putParcelableArrayList("selected_campuses", selectedCampuses);
                    bundle.putParcelableArrayList("selected_groups", selectedGroups);
                    bundle.putParcelableArrayList("selected_ministries", selectedMinistries);
                    bundle.putParcelableArrayList("selected_positions", selectedPositions);
                    bundle.putParcelableArrayList("saved_requirements", savedRequirements);
                    // A fresh AssistMePositionsFragment is made on every valid click. The bundle
                    // is its only input.
                    AssistMePositionsFragment assistMeFragment3 = new AssistMePositionsFragment();
                    assistMeFragment3.setArguments(bundle);
                    // Navigates through the fragment's navigation controller, not through the
                    // support fragment manager used for the pop above.
                    ScreenNavigator.NavigatorDefaults.replaceScreen(assistMeFragment2.getNavigationController(), assistMeFragment3, false, 14);
                }
                break;
            case 1:
                InviteVolunteerFragment inviteVolunteerFragment = (InviteVolunteerFragment) this.fragment;
                Bundle bundle = inviteVolunteerFragment.getArguments();
                // With no arguments the candidate is null. The intent still gets the
                // intent_candidate key, holding a null value.
                SmallGroupUser smallGroupUser = bundle != null ? (SmallGroupUser) bundle.getParcelable("intent_data") : null;
                Intent intent = new Intent();
                intent.putExtra("intent_candidate", smallGroupUser);
                // The result goes only to the target fragment. If there is none, the
                // result is dropped, but requireActivity().getSupportFragmentManager().popBackStack() still runs afterwards.
                Fragment fragment = inviteVolunteerFragment.getTargetFragment();
                if (fragment != null) {
                    // Calls onActivityResult directly with RESULT_OK and the stored request code,
                    // so the receiver handles it like an ordinary result.
                    fragment.onActivityResult(inviteVolunteerFragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
                }
                inviteVolunteerFragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            // Every action other than 0 or 1 lands here. A fragment that is not a
            // CounselingNavigator fails on the cast.
            default:
                ((CounselingNavigator) this.fragment).getOnButtonCheckedChanged().setValue(CounselingNavigator.ApprovalType.PERSONAL);
        }
    }
}
