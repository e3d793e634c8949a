/*
 * Click listener that dispatches on the kind given at construction, casting the untyped target to
 * the type that kind needs. Kind 0 returns the select-member screen's chosen transfer to its
 * target fragment and pops the back stack. Kind 1 shows the resource's audio detail. Kind 2 opens
 * the next-gen participants screen using ids from the view model, and any other kind invokes the
 * target as a function.
 */
package app.ministry4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.audio.ResourceDetailFragment;
import app.appointment.NextGenFragment;
import app.player.BundleFactory;
import attendees.NextGenParticipantsFragment;
import id_.norrilor.android.feature.common.ScreenNavigator;
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

import kotlin.jvm.functions.Function0;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The select-member screen's confirm button (kind 0). */
    public DispatchClickListener(Object target) {
        this(target, 0);
    }

    @Override
    public final void onClick(View v) {
        switch(this.kind) {
            case 0:
                Intent intent = new Intent();
                SelectMemberFragment fragment = (SelectMemberFragment) this.target;
                // The selected transfer is cast to Parcelable so it can be put into the intent; if
                // nothing is selected, a null extra is stored.
                Parcelable selectedMember = (Parcelable) fragment.getViewModel().selectedTransfer.getValue();
                intent.putExtra("intent_data_replacement_transfer", selectedMember);
                Fragment dialogFragment = fragment.getTargetFragment();
                // Without a target fragment no result is delivered, but the screen is still
                // popped.
                if (dialogFragment != null) {
                    int code = fragment.getTargetRequestCode();
                    dialogFragment.onActivityResult(code, Activity.RESULT_OK, intent);
                }
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case 1:
                ResourceDetailFragment detailFragment = (ResourceDetailFragment) this.target;
                detailFragment.showAudioDetail();
                break;
            case 2:
                NextGenFragment fragment1 = (NextGenFragment) this.target;
                Integer nextGenId = fragment1.getViewModel().nextGenId;
                Integer memberId = fragment1.getViewModel().memberId;
                Integer appointmentId = fragment1.getViewModel().appointmentId;
                NextGenParticipantsFragment participantsFragment = new NextGenParticipantsFragment();
                // BundleFactory.of receives both ids and both key names. The appointment id, which
                // can be null, is added afterwards as a Serializable.
                Bundle bu = BundleFactory.of(nextGenId, memberId,
                        "next_gen_id", "next_gen_member_id");
                bu.putSerializable("appointment_id", appointmentId);
                participantsFragment.setArguments(bu);
                // Swaps the participants screen in through this fragment's navigation controller.
                ScreenNavigator.NavigatorDefaults.replaceScreen(fragment1.getNavigationController(), participantsFragment, false, 14);
                break;
            default:
                // Any other kind expects a Function0 target and invokes it, discarding its result.
                Function0 function0 = (Function0) this.target;
                int defaultStyle = MemberProfileCompoundView.defaultStyle;
                function0.invoke();
                break;
        }
    }
}
