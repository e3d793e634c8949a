/*
 * Yes-button handler for the registration dialog: it runs the stored DeferredLoadAction first and
 * then dismisses the dialog.
 */
package app.course.detail;

import android.content.DialogInterface;

public final class RegisterConfirmListener implements DialogInterface.OnClickListener {
  public final DeferredLoadAction registerAction;
  
  public RegisterConfirmListener(DeferredLoadAction paramDeferredLoadAction) {
    registerAction = paramDeferredLoadAction;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    registerAction.invoke();
    paramDialogInterface.dismiss();
  }
}
