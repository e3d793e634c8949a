/*
 * Dialog button handler that opens a chooser of mail apps with a message prefilled from the view:
 * the title field is the only recipient, avatarUrl is the subject and thumbnailUrl is the body. It
 * then dismisses the dialog.
 */
package app.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import id_.norrilor.android.util.LeaderSnapshotCompoundView;

public final class SendEmailClickListener implements DialogInterface.OnClickListener {

	public final LeaderSnapshotCompoundView view;

	public SendEmailClickListener(LeaderSnapshotCompoundView view) {
		this.view = view;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String[] recipients = new String[]{view.title};
		Intent intent = new Intent("android.intent.action.SENDTO");
		// SENDTO with a bare mailto: URI limits the choice to email apps; the recipient goes in
		// the EMAIL extra as an array.
		intent.setData(Uri.parse("mailto:"));
		intent.putExtra("android.intent.extra.EMAIL", recipients);
		LeaderSnapshotCompoundView view = this.view;
		intent.putExtra("android.intent.extra.SUBJECT", view.avatarUrl);
		intent.putExtra("android.intent.extra.TEXT", view.thumbnailUrl);
		Context context = view.getContext();
		// If the view has no context, nothing is launched, but the dialog is still dismissed.
		if (context != null) {
			context.startActivity(Intent.createChooser(intent, "Send mail..."));
		}
		dialog.dismiss();
	}
}
