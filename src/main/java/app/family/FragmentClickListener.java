/*
 * Runs one of three fragment actions on click, chosen by kind. It dismisses a
 * ChurchInfoDialogFragment, sets a MinistryReplacementFragment's member position result to null,
 * or shows a ParticipantTransferFragment's participant bottom sheet. Unlike the other listeners,
 * this constructor takes kind first.
 */
package app.family;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.course.ParticipantTransferFragment;
import app.course.ParticipantsBottomSheet;
import app.ministry4.MinistryReplacementFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0: {
            ((ChurchInfoDialogFragment) this.target).dismiss();
            return;
        }
        case 1: {
            ((MinistryReplacementFragment) this.target).getViewModel().getMemberPositionResult().setValue(null);
            return;
        }
        default: {
            ParticipantTransferFragment participantTransferFragment = (ParticipantTransferFragment) this.target;
            ParticipantsBottomSheet participantsBottomSheet = participantTransferFragment.adapter;
            // Showing is skipped while the sheet is already added, because adding the same
            // fragment twice throws.
            if (!participantsBottomSheet.isAdded()) {
                participantsBottomSheet.show(participantTransferFragment.getParentFragmentManager(), "participant");
            }
            return;
        }
        }
    }
}
