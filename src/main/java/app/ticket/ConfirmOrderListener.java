/*
 * On click, shows a confirmation dialog over the registration fragment asking whether the order
 * details are correct. The callback is a RefreshAction built on the same fragment.
 */
package app.ticket;

import android.view.View;

import app.ui.BaseFragment;

public final class ConfirmOrderListener implements View.OnClickListener {
    public final RegistrationType fragment;

    public ConfirmOrderListener(RegistrationType fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegistrationType fragment = this.fragment;
        // The two null arguments and the final 78 are passed through unchanged to
        // showConfirmationDialog.
        BaseFragment.showConfirmationDialog(
                fragment, "Are your order details correct? \nDo you want to proceed?",
                null, null, "Yes, Continue",
                "Check Again", new RefreshAction(fragment), 78
        );
    }
}
