/*
 * On a click, pops the activity's back stack, then reads the ministry, the selected positions and
 * the saved requirements from the volunteer fragment's state. It puts all three into the arguments
 * of a new VolunteerRegistrationFragment2. It then replaces the screen with that fragment through
 * the volunteer fragment's navigation controller, passing false and 14 to
 * NavigatorDefaults.replaceScreen as given.
 */
package ministry.ui;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryPosition;
import id_.norrilor.android.data.model.MinistryRequirement;
import id_.norrilor.android.feature.common.ScreenNavigator.NavigatorDefaults;

import java.util.ArrayList;

public final class MinistrySubmitListener implements View.OnClickListener {
    public final MinistryVolunteerFragment fragment;

    public MinistrySubmitListener(MinistryVolunteerFragment ministryVolunteerFragment) {
        this.fragment = ministryVolunteerFragment;
    }

    @Override
    public final void onClick(View view) {
        MinistryVolunteerFragment ministryVolunteerFragment = this.fragment;
        // FragmentManager.popBackStack only enqueues the pop, so the fragment's state and
        // navigation controller can still be read in the following lines.
        ministryVolunteerFragment.requireActivity().getSupportFragmentManager().popBackStack();
        Ministry ministry = ministryVolunteerFragment.getState().getMinistry();
        ArrayList<MinistryPosition> positions = ministryVolunteerFragment.getState().getSelectedPositions();
        ArrayList<MinistryRequirement> requirements = ministryVolunteerFragment.getState().getSavedRequirements();
        // These keys must match the ones VolunteerRegistrationFragment2 reads. The lists are passed as they
        // are, so an empty selection arrives empty.
        Bundle bundle = new Bundle();

        bundle.putParcelable("ministry", ministry);
        bundle.putParcelableArrayList("selected_positions", positions);
        bundle.putParcelableArrayList("saved_requirements", requirements);

        // A new fragment and bundle are made on every click. Two clicks in a row call
        // replaceScreen twice, each with its own copy of the arguments.
        VolunteerRegistrationFragment2 volunteerFormFragment = new VolunteerRegistrationFragment2();
        volunteerFormFragment.setArguments(bundle);
        NavigatorDefaults.replaceScreen(ministryVolunteerFragment.getNavigationController(),volunteerFormFragment, false, 14);
    }
}
