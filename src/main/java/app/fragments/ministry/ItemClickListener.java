/*
 * Row click listener whose type picks the action: 0 loads a ministry invitation through the
 * ministry view model, and any other type opens an Information item as a news page through the
 * adapter's fragment.
 */
package app.fragments.ministry;

import app.coroutines.CoroutineBuilders;
import app.injection.ActionListener;

import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import id_.norrilor.android.data.model.Information;
import id_.norrilor.android.data.model.MinistryRequest;

public final class ItemClickListener implements android.view.View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final Parcelable item;
    public final int type;

    public ItemClickListener (RecyclerView.Adapter adapter, Parcelable data, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = data;
    }

    @Override
    public final void onClick(View v) {
        // For types other than 0, the adapter must be an ActionListener and the item an
        // Information.
        switch (type) {
            default:
                ActionListener adp = ((ActionListener) adapter);
                Information info = (Information) item;
                adp.fragment.openNewsItem(info, info.getName(), info.getUrl());
                break;
            case 0:
                invitationItemClick(v, ((MinistryRequest)item));
                break;
        }
    }

    public void invitationItemClick(View v, MinistryRequest item) {
        MinistryInviteAdapter self = (MinistryInviteAdapter)adapter;
        MinistryFragment fragment = self.fragment;

        Integer id = item.getId();
        // Null request and inbox ids become -1, so id 7 with a null inbox id yields
        // MinistryLoadCoroutine(viewModel, 7, -1).
        int requestId = id != null ? id : -1;
        Integer inboxId = item.getUserInboxId();
        int ministryInviteId = inboxId != null ? inboxId : -1;
        MinistryViewModel2 viewModel = fragment.getViewModel();

        // The coroutine runs in the view model's scope, so clearing the view model cancels it.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new MinistryLoadCoroutine(viewModel, requestId, ministryInviteId), 3);
    }
}
