/*
 * Click listener that dismisses the CancelTicketDialogFragment it was built with, whatever view
 * was clicked.
 */
package app.ticket;

import android.view.View;

public final class DelegateClickListener implements View.OnClickListener {
    public final CancelTicketDialogFragment presenter;

    public DelegateClickListener(CancelTicketDialogFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.dismiss();
    }
}
