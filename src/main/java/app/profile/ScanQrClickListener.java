/*
 * Pairs one fragment with a kind fixed at construction. onClick casts the fragment to the type
 * that kind expects, so a SettingsFragment given any kind other than 0 throws ClassCastException
 * on click.
 */
package app.profile;

import app.ministry.assignment.AssignmentDetailsFragment;
import app.ui.BaseFragment;

import android.content.Intent;
import android.view.View;

import id_.norrilor.android.feature.scan.ScanQRActivity;

/**
 * kind 0 opens the QR scanner from a SettingsFragment; any other kind switches an
 * AssignmentDetailsFragment to its swap tab.
 */
public final class ScanQrClickListener implements View.OnClickListener {
    public final BaseFragment target;
    public final int kind;

    public ScanQrClickListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                SettingsFragment f = (SettingsFragment) target;
                // The scanner is a separate activity started from the fragment, and this listener
                // reads nothing back from it.
                f.startActivity(new Intent(f.getActivity(), ScanQRActivity.class));
                break;
            default:
                ((AssignmentDetailsFragment) target).selectSwapTab();
                break;
        }
    }
}
