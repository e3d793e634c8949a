/*
 * Dialog button handler that opens the phone dialer with the stored number filled in, then closes
 * the dialog.
 */
package app.ministry.assignment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class DialClickListener implements DialogInterface.OnClickListener {
    public final MinistryAssignmentDetailFragment fragment;
    public final String phoneNumber;

    public DialClickListener(MinistryAssignmentDetailFragment detailFragment,
                             String str) {
        this.fragment = detailFragment;
        this.phoneNumber = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface,
                              int i) {
        MinistryAssignmentDetailFragment detailFragment = this.fragment;
        detailFragment.getClass();
        // ACTION_DIAL only shows the number in the dialer and the user still places the call, so
        // no call permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + this.phoneNumber));
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed.
        detailFragment.requireContext().startActivity(intent);
        dialogInterface.dismiss();
    }
}
