/*
 * Handles two kinds of taps, picked by type. For type 0 the section's type picks which list screen
 * opens; each branch builds a bundle from the search view model's current query, flags it
 * from_search, and pushes the screen through ScreenNavigator, while a null or unlisted section
 * type does nothing. For any other type it toggles one participant, keeps the select-all entry in
 * step with the others, then redraws the whole adapter.
 */
package app.resources4;

import android.os.Bundle;
import android.view.View;

import app.albums.AlbumsFragment;
import app.artists.ArtistsFragment;
import app.audio2.AudioListFragment;
import app.checkin.ui.MultiSelectionItem;
import app.course.ParticipantSelectionAdapter;
import app.resources.audio.ResourceAudioListFragment;

import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.Collection;

/**
 * The roles of the fields swap by type. For type 0, owner is the search screen's ResultAdapter and
 * data one of its sections (its title opens the section's full list). For any other type, owner is the tapped MultiSelectionItem and data its
 * ParticipantSelectionAdapter.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object data;

    public final int type;

    public ActionClickListener(int type, Object owner, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object temp;

        switch (type) {
            case 0:
                temp = data;
                SearchFragment fragment = ((ResultAdapter) owner).getHost();
                ResultAdapter.Section item = (ResultAdapter.Section) temp;
                String query;

                // A null section type skips navigation; switching on a null enum would throw
                // NullPointerException.
                if (item.getSectionType() != null) {
                    switch (item.getSectionType()) {
                        case ARTIST: {
                            // The query is read at tap time, so the opened screen gets the search
                            // text as it is now.
                            query = fragment.getViewModel().getQuery().getValue();
                            Bundle bundle = new Bundle();
                            // ArtistsFragment receives explicit nulls for genre and artist_id,
                            // with the query under the "artist" key.
                            bundle.putSerializable("genre", null);
                            bundle.putSerializable("artist_id", null);
                            bundle.putSerializable("artist", query);
                            bundle.putSerializable("from_search", Boolean.TRUE);
                            ArtistsFragment artistsFragment = new ArtistsFragment();
                            artistsFragment.setArguments(bundle);
                            ScreenNavigator.Companion.navigate(fragment.getNavigationController(), artistsFragment, false, 14);
                            break;
                        }

                        case AUDIO: {
                            query = fragment.getViewModel().getQuery().getValue();
                            Bundle bundle = new Bundle();
                            // Audio and podcast sections pass their own audio type, so each opened
                            // list matches its section.
                            bundle.putParcelable("audio_type", item.getAudioType());
                            bundle.putSerializable("name", query);
                            bundle.putSerializable("from_search", Boolean.TRUE);
                            AudioListFragment audioFragment = new AudioListFragment();
                            audioFragment.setArguments(bundle);
                            ScreenNavigator.Companion.navigate(fragment.getNavigationController(), audioFragment, false, 14);
                            break;
                        }

                        case PODCAST: {
                            query = fragment.getViewModel().getQuery().getValue();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("audio_type", item.getAudioType());
                            bundle.putParcelable("artist", null);
                            bundle.putSerializable("name", query);
                            bundle.putSerializable("from_search", Boolean.TRUE);
                            ResourceAudioListFragment resourceFragment = new ResourceAudioListFragment();
                            resourceFragment.setArguments(bundle);
                            ScreenNavigator.Companion.navigate(fragment.getNavigationController(), resourceFragment, false, 14);
                            break;
                        }

                        case CATALOG: {
                            query = fragment.getViewModel().getQuery().getValue();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("artist", null);
                            bundle.putSerializable("name", query);
                            bundle.putSerializable("from_search", Boolean.TRUE);
                            AlbumsFragment albumsFragment = new AlbumsFragment();
                            albumsFragment.setArguments(bundle);
                            ScreenNavigator.Companion.navigate(fragment.getNavigationController(), albumsFragment, false, 14);
                            break;
                        }

                        // Any other section type ignores the tap.
                        default:
                            break;
                    }
                }
                break;

            default:
                temp = owner;
                MultiSelectionItem<?> item1 = (MultiSelectionItem<?>) temp;

                // The tapped item is toggled first, so every check below sees its new state.
                item1.setSelected(!item1.isSelected());

                temp = data;
                final ParticipantSelectionAdapter adapter = (ParticipantSelectionAdapter) temp;

                // A null id counts as an ordinary participant, never as the select-all entry.
                Integer itemId = item1.getItemId();

                // An id of -1 marks the "select all" entry.
                if (itemId == null || itemId != -1) {
                    // An ordinary participant was tapped: work out whether every entry except
                    // select-all is now selected.
                    temp = adapter.getItems();

                    // Starts true, so an empty list, or one holding only the select-all entry,
                    // counts as all selected.
                    boolean allSelected = true;

                    // The emptiness shortcut applies only to collections; any other iterable is
                    // simply walked.
                    if (!(temp instanceof Collection) || !((Collection<?>) temp).isEmpty()) {
                        for (Object element : (Iterable<?>) temp) {
                            MultiSelectionItem<?> participant = (MultiSelectionItem<?>) element;
                            Integer id = participant.getItemId();

                            if (id == null || id != -1) {
                                if (!participant.isSelected()) {
                                    allSelected = false;
                                    // One unselected participant settles the answer, so the scan
                                    // stops.
                                    break;
                                }
                            }
                        }
                    }

                    // Only the first entry with id -1 is updated. Example: A selected, B
                    // unselected, plus select-all; tapping B selects it, the scan finds no
                    // unselected entry, and select-all becomes selected.
                    for (Object participant : adapter.getItems()) {
                        MultiSelectionItem<?> item2 = (MultiSelectionItem<?>) participant;
                        Integer id = ((MultiSelectionItem<?>) participant).getItemId();

                        if (id != null) {
                            if (id == -1) {
                                item2.setSelected(allSelected);
                                break;
                            }
                        }
                    }
                } else {
                    // The select-all entry was tapped: its new state is copied to every other
                    // entry, so all become selected or all cleared.
                    for (Object obj : adapter.getItems()) {
                        MultiSelectionItem<?> item2 = (MultiSelectionItem<?>) obj;
                        Integer id = ((MultiSelectionItem<?>) obj).getItemId();

                        if (id == null || id != -1) {
                            item2.setSelected(item1.isSelected());
                        }
                    }
                }

                // A full refresh is needed because both branches can change rows other than the
                // tapped one.
                adapter.notifyDataSetChanged();
        }
    }
}
