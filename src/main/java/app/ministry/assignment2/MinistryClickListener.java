/*
 * Click listener with two behaviours chosen by type. Type 0 hands the row's
 * MinistryAssignmentPosition to the MinistryPositionView's onPositionSelected callback when one is
 * set. Any other type treats source as a DocumentApproval and owner as its adapter; when the
 * document has a URL, it launches EventDetailCoroutine in the approval view model's scope with the
 * ticket approval id.
 */
package app.ministry.assignment2;

import android.view.View;

import app.coroutines.CoroutineBuilders;

import app.program.ApprovalViewModel;
import app.program.DocumentApprovalAdapter;
import app.program.EventDetailCoroutine;

import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.DocumentApproval;
import id_.norrilor.android.data.model.DocumentTicketApproval;
import id_.norrilor.android.data.model.MinistryAssignmentPosition;

import kotlin.jvm.functions.Function1;

public final class MinistryClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Object owner;

    public MinistryClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.owner = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Function1 onPositionSelected = ((MinistryPositionView) source).onPositionSelected;
                if (onPositionSelected != null) {
                    onPositionSelected.invoke((MinistryAssignmentPosition) owner);
                    break;
                }
                break;
            default:
                DocumentApproval documentApproval = (DocumentApproval) source;
                // A document without a URL launches nothing, even though the coroutine is given
                // only the ticket id.
                if (documentApproval.getUrl() != null) {
                    ApprovalViewModel viewModel = ((DocumentApprovalAdapter) owner).listener.getViewModel();
                    DocumentTicketApproval ticketApprovalDoc = documentApproval.getProgramTicketApprovalDocument();
                    Integer ticketId;
                    int approvalId;
                    // Falls back to -1 when there is no ticket approval document or it has no id;
                    // for example, a ticket approval id of 42 launches with 42, while a missing
                    // one launches with -1.
                    if (ticketApprovalDoc != null && (ticketId = ticketApprovalDoc.getId()) != null) {
                        approvalId = ticketId;
                    } else {
                        approvalId = -1;
                    }
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new EventDetailCoroutine(viewModel, approvalId, null), 3);
                }
                break;
        }
    }
}
