/*
 * Opens the dialer prefilled with the member card's phone number, then dismisses the dialog.
 * ACTION_DIAL only fills in the number, so no call is placed and no call permission is needed.
 */
package app.feature.api;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class DialClickListener implements DialogInterface.OnClickListener {
    public final MemberCardView owner;

    public DialClickListener(MemberCardView memberCardView) {
        this.owner = memberCardView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MemberCardView memberCardView = this.owner;
        memberCardView.getClass();
        // A null number yields "tel:null", since StringBuilder appends null as that text.
        StringBuilder m = new StringBuilder("tel:");
        m.append(memberCardView.phoneNumber);
        String sb = m.toString();
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse(sb));
        memberCardView.getContext().startActivity(intent);
        dialogInterface.dismiss();
    }
}
