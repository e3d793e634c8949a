/*
 * Shows the loading dialog on TransferMemberFragment while the observed flag is true and dismisses
 * it when the flag is false.
 */
package app.smallgroup5;

import androidx.lifecycle.Observer;

import app.menu.LoadingIndicator;

import app.logging.Logger;

public final class LoadingStateObserver implements Observer {
    public final TransferMemberFragment fragment;

    public LoadingStateObserver(TransferMemberFragment transferMemberFragment) {
        this.fragment = transferMemberFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Unboxing a null value throws NullPointerException, so the observed data must never be
        // null.
        if ((Boolean) obj) {
            LoadingIndicator logger2 = LoadingIndicator.INSTANCE;
            LoadingIndicator.showDialogForFragment(this.fragment);
        } else {
            LoadingIndicator.dismissDialog();
        }
    }
}
