/*
 * Row click listener for three different RecyclerView adapters. The constructor int says which
 * adapter and item types are stored, and onClick casts both to match. Type 0 reports a
 * replacement's id to the adapter's click handler, and type 1 loads an audio item in the audio
 * list view model. Every other value forwards a Ministry to the adapter's listener.
 */
package app.ministry.assignment;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.ministry.MinistryAdapter;
import app.resources.audio.AudioListLoadLambda;
import app.resources.audio.AudioListViewModel;
import app.resources.audio.ResourceAudioAdapter;
import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryAssignmentReplacement;
import id_.norrilor.android.data.model.ResourceAudio;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which adapter and item types this listener works with.
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Parcelable item;

    public ItemClickListener(RecyclerView.Adapter adapter,
                             Parcelable item,
                             int i) {
        this.type = i;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReplacementAdapter adapter = (ReplacementAdapter) this.adapter;
                MinistryAssignmentReplacement item = (MinistryAssignmentReplacement) this.item;
                // The action type is read from the adapter at click time, so a change made after
                // the row was bound is still used.
                adapter.getClickHandler().onItemAction(item.getId(),
                                                   adapter.getActionType());
                return;
            case 1:
                ResourceAudioAdapter resourceAudioAdapter = (ResourceAudioAdapter) this.adapter;
                ResourceAudio audio = (ResourceAudio) this.item;
                // The view model comes from the adapter's owning fragment, so the load coroutine
                // runs in that view model's scope and is cancelled when the view model is cleared.
                AudioListViewModel viewModel = resourceAudioAdapter.fragment.getViewModel();
                Integer audioId = audio.getId();
                CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel),
                       null,
                       new AudioListLoadLambda(viewModel,
                                               audioId,
                                               null),
                       3);
                return;
            default:
                MinistryAdapter ministryAdapter = (MinistryAdapter) this.adapter;
                Ministry ministry = (Ministry) this.item;
                ((MinistryAdapter.OnMinistryClickListener) ministryAdapter.listener).onMinistryClick(ministry);
                return;
        }
    }
}
