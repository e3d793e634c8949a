/*
 * Click handler that asks, through BaseFragment's shared confirmation dialog, whether the chosen
 * people should become participants of the held AppointmentAttendeesFragment; the confirming
 * button runs a ButtonAction built for that same fragment.
 */
package appointment;

import android.view.View;

import feature.baptism.ButtonAction;
import app.ui.BaseFragment;

public final class AddParticipantsClickListener implements View.OnClickListener {
    public final AppointmentAttendeesFragment fragment;

    public AddParticipantsClickListener(AppointmentAttendeesFragment appointmentAttendeesFragment) {
        this.fragment = appointmentAttendeesFragment;
    }

    @Override
    public final void onClick(View it) {
        AppointmentAttendeesFragment fragment = this.fragment;
        BaseFragment.showConfirmationDialog(
                fragment, 
                "Are you sure want this persons as participants?",
                null, null, null, null,  new ButtonAction(fragment, 1), 126
        );
    }
}
