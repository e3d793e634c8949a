/*
 * Dialog button handler for the cancel confirmation: pressing it runs the stored cancel action
 * first, then dismisses the dialog that was clicked.
 */
package app.course.detail;

import android.content.DialogInterface;

public final class CancelConfirmListener implements DialogInterface.OnClickListener {
  public final CancelCourseAction cancelAction;

  public CancelConfirmListener(CancelCourseAction paramCancelCourseAction) {
    cancelAction = paramCancelCourseAction;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    cancelAction.invoke();
    paramDialogInterface.dismiss();
  }
}
