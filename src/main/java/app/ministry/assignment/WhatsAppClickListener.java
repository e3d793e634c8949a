/*
 * Dialog button handler that opens a WhatsApp send link for the stored number in whichever app
 * handles the URL, then dismisses the dialog.
 */
package app.ministry.assignment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class WhatsAppClickListener implements DialogInterface.OnClickListener {
    public final MinistryAssignmentDetailFragment fragment;
    public final String phoneNumber;

    public WhatsAppClickListener(MinistryAssignmentDetailFragment detailFragment,
                                 String str) {
        this.fragment = detailFragment;
        this.phoneNumber = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface,
                              int i) {
        MinistryAssignmentDetailFragment detailFragment = this.fragment;
        detailFragment.getClass();
        // The number is appended as given, without encoding or validation.
        String stringBuilder = "https://api.whatsapp.com/send?phone=" + this.phoneNumber;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(stringBuilder));
        // This throws IllegalStateException if the fragment is detached, and startActivity throws
        // ActivityNotFoundException if no app handles the URL.
        detailFragment.requireContext().startActivity(intent);
        dialogInterface.dismiss();
    }
}
