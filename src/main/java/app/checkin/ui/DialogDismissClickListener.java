/*
 * Click handler that dismisses the given dialog when its view is tapped.
 */
package app.checkin.ui;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
  public final SimpleDialog dialog;

  public DialogDismissClickListener(SimpleDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void onClick(View clickView) {
    dialog.dismiss();
  }
}
