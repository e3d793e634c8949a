/*
 * Dialog button handler that opens the phone dialer with the number taken from the view's name
 * field, then dismisses the dialog.
 */
package app.menu;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import id_.norrilor.android.util.LeaderSnapshotCompoundView;

public final class DialPhoneClickListener implements DialogInterface.OnClickListener {

	public final LeaderSnapshotCompoundView view;

	public DialPhoneClickListener(LeaderSnapshotCompoundView view) {
		this.view = view;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent("android.intent.action.DIAL");
		LeaderSnapshotCompoundView view = this.view;
		// The DIAL action only fills in the number in the dialer and does not place the call.
		intent.setData(Uri.parse("tel:" + view.name));
		// The view's own context is used to start the dialer activity.
		view.getContext().startActivity(intent);
		dialog.dismiss();
	}
}
