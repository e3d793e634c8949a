/*
 * Runs after a small-group appointment is created: it leaves the detail screen and opens a
 * NextGenFragment. The back stack is popped first, then the appointment id is taken from the
 * response, its created data and its small-group appointment. The new NextGenFragment gets a
 * bundle with the view model's nextGenId and nextGenMemberId plus that id. It replaces the current
 * screen without being added to the back stack. If any link in that chain is null, the same screen
 * opens with a null appointment id.
 */
package app.fragment2;

import app.appointment.NextGenFragment;
import app.menu.Resource2;
import app.player.BundleFactory;
import app.response.NextGenAppointmentCreateResponse;
import app.response.NextGenAppointmentCreatedData;

import android.os.Bundle;

import id_.norrilor.android.data.model.NextGenAppointment;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveNextGenAction implements Function0 {

    public final AppointmentDetailFragment fragment;
    public final Resource2 result;

    @Override
    public Object invoke() {
        AppointmentDetailFragment detailFragment = this.fragment;
        // FragmentManager.popBackStack only queues the pop, so it takes effect asynchronously
        // after this method continues.
        detailFragment.requireActivity().getSupportFragmentManager().popBackStack();

        // result must be a Resource2.Success, since the cast fails for any other state.
        NextGenAppointmentCreateResponse response = (NextGenAppointmentCreateResponse)((Resource2.Success)this.result).getData();
        Integer appointmentId;
        if (response != null) {
            NextGenAppointmentCreatedData createdData = response.getCreatedData();
            if (createdData != null) {
                NextGenAppointment appointment = createdData.getSmallGroupAppointment();
                if (appointment != null) {
                    appointmentId = appointment.getId();

                    Integer nextGenId = this.fragment.getViewModel().nextGenId;
                    Integer nextGenMemberId = this.fragment.getViewModel().nextGenMemberId;

                    NextGenFragment fragment = new NextGenFragment();
                    Bundle bundle = BundleFactory.createBundle(nextGenId, nextGenMemberId, "intent_next_gen_id", "intent_next_gen_member_id");
                    // A null Integer is stored as-is, so the receiving screen sees a null
                    // appointment id when none was found.
                    bundle.putSerializable("intent_appointment_id", appointmentId);
                    fragment.setArguments(bundle);

                    boolean backStack = false;
                    ScreenNavigator.NavigatorDefaults.replaceScreen(detailFragment.getNavigationController(), fragment, backStack, 14);
                    return Unit.INSTANCE;
                }
            }
        }

        // Fallback reached when the response, its created data or its appointment is null.
        appointmentId = null;
        Integer nextGenId = this.fragment.getViewModel().nextGenId;
        Integer nextGenMemberId = this.fragment.getViewModel().nextGenMemberId;

        NextGenFragment fragment = new NextGenFragment();
        Bundle bundle = BundleFactory.createBundle(nextGenId, nextGenMemberId, "intent_next_gen_id", "intent_next_gen_member_id");
        bundle.putSerializable("intent_appointment_id", appointmentId);
        fragment.setArguments(bundle);

        boolean backStack = false;
        ScreenNavigator.NavigatorDefaults.replaceScreen(detailFragment.getNavigationController(), fragment, backStack, 14);
        return Unit.INSTANCE;
    }

    public SaveNextGenAction(AppointmentDetailFragment fragment, Resource2 result) {
        this.fragment = fragment;
        this.result = result;
    }
}
