/*
 * One click handler for two screens, selected by the listener index: 0 forwards the check-in
 * dialog's ticket attendance id to its listener, and any other index asks the participants screen
 * to confirm the chosen people.
 */
package app.checkin.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.BaseFragment;
import attendees.ParticipantsFragment;
import attendees.ScreenActionFunction;
import id_.norrilor.android.feature.common.CheckinNextgenDialog;

/**
 * Click handler for the check-in dialog's attendance button and for confirming participants.
 */
public final class ParticipantClickListener implements View.OnClickListener {
  public final int listener;
  public final Fragment fragment;

  public ParticipantClickListener(int listener, Fragment fragment) {
    super();
    this.listener = listener;
    this.fragment = fragment;
  }

  /**
   * Runs the action chosen by the listener index.
   */
  @Override
  public void onClick(View clickView) {
    switch (listener) {
      case 0: {
        CheckinNextgenDialog fragment = (CheckinNextgenDialog) this.fragment;
        // With no listener attached, the attendance click is dropped.
        CheckinNextgenDialog.OnClickListener listener = fragment.listener;
        if (listener != null) {
          listener.onAttendanceClick(fragment.ticketAttendanceId);
        }
        break;
      }
      default: {
        ParticipantsFragment participantsFragment = (ParticipantsFragment) fragment;

        // The action handed to the confirmation dialog is a ScreenActionFunction over the
        // participants fragment with index 0.
        BaseFragment.showConfirmationDialog(
            participantsFragment,
            "Are you sure want this persons as participants?",
            null,
            null,
            null,
            null,
            new ScreenActionFunction(participantsFragment, 0),
            126
        );
        break;
      }
    }
  }
}
