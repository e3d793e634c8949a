/*
 * Opens a chat link for the member card's phone number through an ACTION_VIEW intent, then
 * dismisses the dialog.
 */
package app.feature.api;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class WhatsAppClickListener implements DialogInterface.OnClickListener {
    public final MemberCardView owner;

    public WhatsAppClickListener(MemberCardView memberCardView) {
        this.owner = memberCardView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MemberCardView memberCardView = this.owner;
        // The number is appended without encoding and no message parameter is added, unlike the
        // chat branch of ContactClickListener.
        StringBuilder m = new StringBuilder("https://api.whatsapp.com/send?phone=");
        m.append(memberCardView.phoneNumber);
        String sb = m.toString();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(sb));
        memberCardView.getContext().startActivity(intent);
        dialogInterface.dismiss();
    }
}
