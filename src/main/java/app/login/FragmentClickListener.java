/*
 * One click listener serves three screens, chosen by the action code given at construction. Code 0
 * opens a contact-us bottom sheet from an add-member screen. Code 1 moves from volunteer position
 * selection to the ministry volunteer screen. Any other value clears the small-group filter. On
 * click, the stored fragment is cast to the type that the action code expects, so a mismatched
 * pair fails with a ClassCastException.
 */
package app.login;

import app.checkin.ui.ContactUsFragment;

import app.norrilor.android.feature.smallgroup.SmallGroupFragment;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryPosition;
import id_.norrilor.android.data.model.MinistryRequirement;

import id_.norrilor.android.feature.common.ScreenNavigator;

import ministry.ui.MinistryVolunteerFragment;

import ministry.ui.VolunteerRegistrationFragment2;

import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;

import java.util.ArrayList;

public final class FragmentClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int action;

    public FragmentClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int i = this.action;
        if (i == 0) {
            AddMemberFragmentBase fragment = (AddMemberFragmentBase) this.fragment;
            // The church contact ResultHandler kept: its e-mail in password, its WhatsApp in token.
            String email = fragment.getViewModel().getPassword();
            String phone = fragment.getViewModel().getToken();

            Bundle args = new Bundle();
            // Both values go under the keys "email" and "phone" as Serializable strings;
            // putSerializable accepts a null value.
            args.putSerializable("email", email);
            args.putSerializable("phone", phone);

            ContactUsFragment bottomSheet = new ContactUsFragment();
            bottomSheet.setArguments(args);
            bottomSheet.show(fragment.getParentFragmentManager(), "contact_us");
        } else if (i == 1) {
            VolunteerRegistrationFragment2 fragment = (VolunteerRegistrationFragment2) this.fragment;
            // An empty selection stops here with a message and leaves the back stack and the
            // screen unchanged.
            if (fragment.getViewModel().getSelectedPositions().isEmpty()) {
                BaseFragment.showMessage(fragment, "Please select at least 1 position", null, null, 14);
            } else {
                // The current back-stack entry is popped before the volunteer screen replaces the
                // current screen.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                // These reads follow the pop request, but popBackStack is asynchronous, so the
                // fragment and its view model are still reachable here.
                Ministry ministry = fragment.getViewModel().getMinistry();
                ArrayList<MinistryPosition> selectedPositions = fragment.getViewModel().getSelectedPositions();
                ArrayList<MinistryRequirement> savedRequirements = fragment.getViewModel().getSavedRequirements();

                Bundle args = new Bundle();
                args.putParcelable("ministry", ministry);
                args.putParcelableArrayList("selected_positions", selectedPositions);
                args.putParcelableArrayList("saved_requirements", savedRequirements);

                MinistryVolunteerFragment screen = new MinistryVolunteerFragment();
                screen.setArguments(args);
                ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), screen, false, 14);
            }
        } else {
            // Any action other than 0 or 1, including a negative one, lands here.
            SmallGroupFragment fragment = (SmallGroupFragment) this.fragment;
            fragment.getViewModel().setFiltered(false);
            // refreshView runs after the flag is cleared so that the redraw sees the unfiltered
            // state.
            fragment.refreshView();
        }
    }
}
