/*
 * Shares a document by opening the system chooser with a text/plain SEND intent. The text is the
 * document name, then a newline, then a fixed link.
 */
package app.program;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class DocumentShareListener implements android.view.View.OnClickListener {
    public final id_.norrilor.android.data.model.DocumentApproval document;
    public final DocumentApprovalAdapter fragment;

    public DocumentShareListener(id_.norrilor.android.data.model.DocumentApproval document, DocumentApprovalAdapter fragment) {
        this.document = document;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        id_.norrilor.android.data.model.DocumentApproval item = document;
        // Documents with no URL produce no share sheet.
        if (item.getUrl() == null) {
            return;
        }
        Fragment f = fragment.listener;
        f.getClass();
        String storeUrl = "https://play.google.com/store/apps/details?id=com.example.portal";
        Uri uri = android.net.Uri.parse(storeUrl);
        String text = item.getName() + "\n" + uri;
        Intent intent = new Intent();
        intent.setType("text/plain");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        // createChooser makes the system show an app picker titled "Share" each time, rather than
        // reusing a default handler.
        f.startActivity(Intent.createChooser(intent, "Share"));
    }
}
