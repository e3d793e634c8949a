/*
 * Dialog button handler that opens the phone dialer with the contact's number, or shows a long
 * toast when the contact is missing or has no usable number. The dialog is dismissed in both
 * cases.
 */
package support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.model.SmallGroupUser;
import kotlin.text.StringsKt;

public final class CallClickListener implements DialogInterface.OnClickListener {
    public final SmallGroupUser contactInfo;
    public final SupportFragment fragment;

    public CallClickListener(SmallGroupUser smallGroupUser, SupportFragment supportFragment) {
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
        // A null contact, a null number and a whitespace-only number such as "  " all take the
        // toast branch.
        if (phoneNumber == null || StringsKt.isBlank(phoneNumber)) {
            Toast.makeText(supportFragment.getContext(), "This user doesn't have phone number", Toast.LENGTH_LONG).show();
        } else {
            String phoneNumber2 = null;
            if (smallGroupUser != null) {
                phoneNumber2 = smallGroupUser.getPhoneNumber();
            }
            supportFragment.getClass();
            Intent intent = new Intent("android.intent.action.DIAL");
            // The tel: URI is built from the raw number; ACTION_DIAL opens the dialer prefilled
            // with it and does not place the call itself.
            intent.setData(Uri.parse("tel:" + phoneNumber2));
            Context context = supportFragment.getContext();
            // No activity is started when the fragment has no context, but the dialog is still
            // dismissed below.
            if (context != null) {
                context.startActivity(intent);
            }
        }
        dialogInterface.dismiss();
    }
}
