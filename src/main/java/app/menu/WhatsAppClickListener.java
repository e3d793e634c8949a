/*
 * Dialog button handler that opens a WhatsApp chat for the number in the view's name field by
 * viewing a send link, then dismisses the dialog.
 */
package app.menu;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import id_.norrilor.android.util.LeaderSnapshotCompoundView;

public final class WhatsAppClickListener implements DialogInterface.OnClickListener {

	public final LeaderSnapshotCompoundView view;

	public WhatsAppClickListener(LeaderSnapshotCompoundView view) {
		this.view = view;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The name is appended unencoded as the phone query value.
		String url = "https://api.whatsapp.com/send?phone=" + view.name;
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(url));
		view.getContext().startActivity(intent);
		dialog.dismiss();
	}
}
