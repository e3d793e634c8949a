/*
 * Dialog button handler for member cards. Kind 0 opens an email composer with the card's address,
 * subject and body. Any other kind opens a chat link for the card's phone number and message. Both
 * dismiss the dialog after starting the activity.
 */
package app.feature.api;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ConstraintLayout target;

    public ContactClickListener(ConstraintLayout constraintLayout, int i) {
        this.kind = i;
        this.target = constraintLayout;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                MemberCardView memberCardView = (MemberCardView) this.target;
                memberCardView.getClass();
                // SENDTO with a bare mailto: URI lets only email apps handle it; the recipient
                // travels in EXTRA_EMAIL as a one-element array.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{memberCardView.emailAddress});
                intent.putExtra("android.intent.extra.SUBJECT", memberCardView.emailSubject);
                intent.putExtra("android.intent.extra.TEXT", memberCardView.emailBody);
                memberCardView.getContext().startActivity(Intent.createChooser(intent, "Send mail..."));
                dialogInterface.dismiss();
                return;
            default:
                app.smallgroup2.MemberCardView memberCardView2 = (app.smallgroup2.MemberCardView) this.target;
                StringBuilder m = new StringBuilder("https://api.whatsapp.com/send?phone=");
                m.append(memberCardView2.phoneNumber);
                m.append("&text=");
                // Only the message is percent-encoded, e.g. "Hi there" becomes "Hi%20there"; the
                // phone number is appended as stored.
                m.append(Uri.encode(memberCardView2.message));
                String sb = m.toString();
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse(sb));
                memberCardView2.getContext().startActivity(intent2);
                dialogInterface.dismiss();
                return;
        }
    }
}
