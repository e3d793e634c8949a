/*
 * Opens the team schedule dialog for a list of program codes from the scan fragment. The
 * fragment's scanner field remembers the dialog that was shown, so repeated clicks do not stack
 * another copy while it is still added.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.scan.TeamScheduleDialog;
import id_.norrilor.android.feature.common.ScanQrFragment;

import java.util.ArrayList;

public final class CheckinScheduleClickListener implements View.OnClickListener {
  public final ScanQrFragment activity;
  public final ArrayList programCodes;

  public CheckinScheduleClickListener(ScanQrFragment activity, ArrayList programCodes) {
    super();
    this.activity = activity;
    this.programCodes = programCodes;
  }

  @Override
  public void onClick(View clickView) {
    ScanQrFragment activity = this.activity;
    // The scanner field is reused to hold the schedule dialog; null or not added means a new one
    // may be shown.
    Fragment commentDialog = activity.scanner;
    // Show the schedule only when it is not already added.
    if (commentDialog == null || !commentDialog.isAdded()) {
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("program_codes", programCodes);
      TeamScheduleDialog dialog = new TeamScheduleDialog();
      dialog.setArguments(bundle);
      // Stored so that the next click can check whether this dialog is still added.
      activity.scanner = dialog;
      dialog.show(activity.getParentFragmentManager(), "checkin_team_schedule");
    }
  }
}
