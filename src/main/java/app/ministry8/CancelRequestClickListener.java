/*
 * On click, asks the user to confirm cancelling a position request and gives the dialog a
 * CancelSubmitAction bound to the same fragment; the click itself cancels nothing.
 */
package app.ministry8;

import android.view.View;

import app.ui.BaseFragment;

public final class CancelRequestClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        BaseFragment.showConfirmationDialog(fragment,
                "Are you sure you want to cancel this position request?", null,
                null, null, null,
                new CancelSubmitAction(fragment), 126
                                                   );
    }

    public CancelRequestClickListener(final CancelRequestFragment cancelFragment) {
        fragment = cancelFragment;
    }

    public final CancelRequestFragment fragment;
}
