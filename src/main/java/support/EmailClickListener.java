/*
 * Dialog button handler that opens a chooser for sending mail to the contact's address, then
 * dismisses the dialog.
 */
package support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.model.SmallGroupUser;

public final class EmailClickListener implements DialogInterface.OnClickListener {
    public final SmallGroupUser contactInfo;
    public final SupportFragment fragment;

    public EmailClickListener(SmallGroupUser smallGroupUser, SupportFragment supportFragment) {
        this.fragment = supportFragment;
        this.contactInfo = smallGroupUser;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String email;
        SmallGroupUser smallGroupUser = this.contactInfo;
        if (smallGroupUser != null) {
            email = smallGroupUser.getEmail();
        } else {
            email = null;
        }
        SupportFragment supportFragment = this.fragment;
        supportFragment.getClass();
        Intent intent = new Intent("android.intent.action.SENDTO");
        // SENDTO with a bare mailto: URI limits matches to mail apps, and the recipient goes in
        // EXTRA_EMAIL instead of in the URI.
        intent.setData(Uri.parse("mailto:"));
        // There is no blank check here, so a null contact or email puts a one-element array
        // holding null into the extra.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        Context context = supportFragment.getContext();
        // Without a context the chooser is not shown, yet the dialog is still dismissed.
        if (context != null) {
            context.startActivity(Intent.createChooser(intent, "Send mail..."));
        }
        dialogInterface.dismiss();
    }
}
