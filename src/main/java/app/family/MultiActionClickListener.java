/*
 * Serves clicks from several screens through one listener whose kind code, fixed at construction,
 * picks both the branch and the type the target is cast to. Kind 0 opens a FamilyInfoFragment's
 * image picker. Kind 1 sets a MinistryReplacementFragment's member-list result to SWAP, kind 2
 * opens the participant transfer screen and kind 3 opens the add-member screen. Any other kind
 * reports a PHOTO pick to a CallbackRemovableView's click callback.
 */
package app.family;

import android.os.Bundle;
import android.view.View;

import app.course.ParticipantTransferFragment;
import app.course.ParticipantsFragment;
import app.family.ui.MembersFragment;
import app.member.AddMemberFragment;
import app.ministry4.AssignmentFormFragment;
import app.ministry4.MinistryReplacementFragment;
import app.programform.AttachmentFragment;
import app.question.ui.CallbackRemovableView;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    /**
     * A target whose type does not match its kind throws ClassCastException on the first click.
     */
    public MultiActionClickListener(Object clazz, int method) {
        this.kind = method;
        this.target = clazz;
    }

    /** The participants screen's transfer button (branch 2). */
    public MultiActionClickListener(ParticipantsFragment target) {
        this(target, 2);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FamilyInfoFragment) this.target).showImagePicker();
                return;
            case 1: {
                MinistryReplacementFragment ministryReplacementFragment = (MinistryReplacementFragment) this.target;
                // Writing SWAP into the view model's member-list result is the only effect here;
                // this branch does not navigate.
                ministryReplacementFragment.getViewModel().getMemberListResult().setValue(AssignmentFormFragment.ReplacementKind.SWAP);
                return;
            }
            case 2: {
                ParticipantsFragment participantsFragment = (ParticipantsFragment) this.target;
                // The category and session ids are stored as program_group_id and program_id.
                // Being boxed, either may be null, and participant_list is always stored as null.
                Integer num = participantsFragment.getViewModel().getCategoryId();
                Integer programId = participantsFragment.getViewModel().getSessionId();
                participantsFragment.getViewModel();
                Bundle bundle = new Bundle();
                bundle.putSerializable("program_group_id", num);
                bundle.putSerializable("program_id", programId);
                bundle.putParcelableArrayList("participant_list", null);
                ParticipantTransferFragment participantTransferFragment = new ParticipantTransferFragment();
                participantTransferFragment.setArguments(bundle);
                ScreenNavigator.NavigatorDefaults.replaceScreen(participantsFragment.getNavigationController(), participantTransferFragment, false, 14);
                return;
            }
            case 3: {
                MembersFragment membersFragment = (MembersFragment) this.target;
                Number nextGenId = membersFragment.getViewModel().getNextGenId();
                // While the view model has no next-gen id the click does nothing and no add-member
                // screen opens.
                if (nextGenId != null) {
                    int intValue = nextGenId.intValue();
                    Integer userId = membersFragment.getViewModel().getUserId();
                    // Missing user and role ids fall back to -1, and a missing assistant flag
                    // falls back to false. For example, userId 42, role null and isAssistant null
                    // give intent_user_id 42, intent_user_role_id -1 and intent_user_is_assistant
                    // false.
                    int intValue2 = userId != null ? userId.intValue() : -1;
                    Integer userRoleId = membersFragment.getViewModel().getUserRoleId();
                    int intValue3 = userRoleId != null ? userRoleId.intValue() : -1;
                    Boolean bool = membersFragment.getViewModel().isAssistant();
                    boolean isAssistant = bool != null ? bool.booleanValue() : false;
                    AddMemberFragment addMemberFragment = new AddMemberFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("intent_next_gen_id", intValue);
                    bundle.putInt("intent_user_id", intValue2);
                    bundle.putInt("intent_user_role_id", intValue3);
                    bundle.putBoolean("intent_user_is_assistant", isAssistant);
                    addMemberFragment.setArguments(bundle);
                    ScreenNavigator.NavigatorDefaults.replaceScreen(membersFragment.getNavigationController(), addMemberFragment, false, 14);
                }
                return;
            }
            default: {
                if (!Boolean.FALSE.equals(Boolean.TRUE)) {
                    Function1 function1 = ((CallbackRemovableView) this.target).getOnClick();
                    if (function1 != null) {
                        // The callback, if set, receives the PHOTO picker result as its one
                        // argument.
                        function1.invoke(AttachmentFragment.PickerResult.PHOTO);
                    }
                }
                return;
            }
        }
    }
}
