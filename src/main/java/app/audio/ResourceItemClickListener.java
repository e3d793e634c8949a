/*
 * Handles a click on a list item by either opening an artist's resources screen or asking the
 * course view model to work on a ticket document, depending on the type chosen at construction.
 * The adapter and item are stored as general types and cast on every click.
 */
package app.audio;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.CoroutineBuilders;
import app.course.list.CourseFilesFragment;
import app.course.list.CourseViewModel;
import app.course.list.TicketDocumentAdapter;

import id_.norrilor.android.data.model.ProgramTicketDocument;
import id_.norrilor.android.data.model.ResourceArtist;
import id_.norrilor.android.feature.resources.ResourcesActivity;

/**
 * The type field decides how holder and item are read: 0 means a ResourceContentAdapter with a
 * ResourceArtist, anything else a TicketDocumentAdapter with a ProgramTicketDocument. A mismatched
 * pair fails its casts.
 */
public final class ResourceItemClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(final View v) {
        RecyclerView.Adapter holder2;
        Parcelable item2;
		switch (type) {
		    case 0:
			    holder2 = holder;
				item2 = item;
				Fragment artistFragment = ((ResourceContentAdapter) holder2).fragment;
				ResourceArtist artist = (ResourceArtist) item2;
				// The artist id fills the second id slot of newIntent, and the first slot and the
				// last three are left null.
				artistFragment.startActivity(
				        ResourcesActivity.IntentFactory.newIntent(
				                artistFragment.requireActivity(),
				                ResourcesActivity.ResourceType.ARTIST,
				                null,
				                artist.getId(),
				                null,
				                null,
				                null
				        )
				);
			    break;
			default:
			    holder2 = holder;
				item2 = item;
				CourseFilesFragment filesFragment = ((TicketDocumentAdapter) holder2).fragment;
				ProgramTicketDocument document = (ProgramTicketDocument) item2;
				CourseViewModel viewModel = filesFragment.getViewModel();
				Integer documentId = document.getId();
				// A document with no id is sent as -1 rather than skipped.
				int id = documentId != null ? documentId.intValue() : -1;
				// The work runs as a coroutine in the view model's scope, so it goes on after the
				// click returns and is tied to that view model's lifetime.
				CoroutineBuilders.launch(
				        ViewModelKt.getViewModelScope(viewModel), null,
				        new RefreshCourseFilesSuspend(viewModel, id, null), 3
				);
			    break;
		}
    }

    public ResourceItemClickListener(final RecyclerView.Adapter h,
                                     final Parcelable i, final int t) {
        type = t;
        holder = h;
        item = i;
    }

    /**
     * 0 selects the artist path and every other value selects the document path.
     */
    public final int type;
    public final RecyclerView.Adapter holder;
    public final Parcelable item;
}
