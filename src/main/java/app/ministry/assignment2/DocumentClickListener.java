/*
 * Click listener for two kinds of rows, picked by type. Type 0 passes the row's SeatParticipant to
 * the SeatParticipantView's onParticipantClick callback. Any other type opens a DocumentApproval:
 * it records the document id as selected in the approval fragment's shared view model, then opens
 * PDF links in the in-app web view and other links through a VIEW intent. Documents without a URL
 * are ignored.
 */
package app.ministry.assignment2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.menu.WebViewLauncher;
import app.program.ApprovalFragment;
import app.program.DocumentApprovalAdapter;

import app.text.StringUtils;

import id_.norrilor.android.data.model.DocumentApproval;
import id_.norrilor.android.data.model.SeatParticipant;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;

public final class DocumentClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Object owner;

    /**
     * The meaning of the two objects depends on type: for 0 they are the participant view and the
     * participant; otherwise they are the document and its adapter.
     */
    public DocumentClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.owner = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Function1 onParticipantClick = ((SeatParticipantView) source).onParticipantClick;
                if (onParticipantClick != null) {
                    onParticipantClick.invoke((SeatParticipant) owner);
                }
                break;
            default:
                DocumentApproval documentApproval = (DocumentApproval) source;
                if (documentApproval.getUrl() != null) {
                    ApprovalFragment approvalFragment = ((DocumentApprovalAdapter) owner).listener;
                    approvalFragment.sharedViewModel.getValue().selectDocument(documentApproval.getId());
                    String url = documentApproval.getUrl();
                    // Only URLs that end in .pdf take the web-view path; any other URL goes to the
                    // external intent below.
                    if (url != null && StringUtils.endsWith(url, ".pdf")) {
                        FragmentActivity activity = approvalFragment.requireActivity();
                        String name = documentApproval.getName();
                        if (name == null) {
                            // The launcher receives an empty title when the document has no name.
                            name = "";
                        }
                        WebViewLauncher.open(activity, url, name, true, false, 112);
                    } else {
                        // Non-PDF links leave the app through a VIEW intent on the parsed URL.
                        approvalFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    }
                }
                break;
        }
    }
}
