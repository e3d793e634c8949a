/*
 * Dialog button handler that opens a messaging web link for the contact's phone number with
 * whatever app handles VIEW, or shows a long toast when there is no usable number. The dialog is
 * dismissed either way.
 */
package support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.model.SmallGroupUser;
import kotlin.text.StringsKt;

public final class WhatsAppClickListener implements DialogInterface.OnClickListener {
    public final SmallGroupUser contactInfo;
    public final SupportFragment fragment;

    public WhatsAppClickListener(SmallGroupUser smallGroupUser, SupportFragment supportFragment) {
        this.contactInfo = smallGroupUser;
        this.fragment = supportFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String phoneNumber;
        SmallGroupUser smallGroupUser = this.contactInfo;
        SupportFragment supportFragment = this.fragment;
        if (smallGroupUser != null) {
            phoneNumber = smallGroupUser.getPhoneNumber();
        } else {
            phoneNumber = null;
        }
        // A null contact, a null number and a blank string such as " " all go to the toast, and
        // the number's format is not checked any further.
        if (phoneNumber == null || StringsKt.isBlank(phoneNumber)) {
            Toast.makeText(supportFragment.getContext(), "This user doesn't have phone number", Toast.LENGTH_LONG).show();
        } else {
            String phoneNumber2 = null;
            if (smallGroupUser != null) {
                phoneNumber2 = smallGroupUser.getPhoneNumber();
            }
            supportFragment.getClass();
            // The raw number is joined to the query as written, so a number with spaces or a
            // leading + is passed unchanged.
            String url = "https://api.whatsapp.com/send?phone=" + phoneNumber2;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            Context context = supportFragment.getContext();
            // With no context the link is not opened, but the dialog is still dismissed.
            if (context != null) {
                context.startActivity(intent);
            }
        }
        dialogInterface.dismiss();
    }
}
