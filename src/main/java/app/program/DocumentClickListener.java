/*
 * Handles a click by launching a TransferListLoader coroutine in the view-model scope of the
 * fragment's current view model, so the work lasts as long as that view model.
 */
package app.program;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

public final class DocumentClickListener implements android.view.View.OnClickListener {
    public final ApprovalFragment fragment;

    public DocumentClickListener(ApprovalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        ApprovalViewModel vm = fragment.getViewModel();
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(vm), null, new TransferListLoader(vm, null), 3);
    }
}
