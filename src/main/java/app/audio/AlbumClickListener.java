/*
 * Opens the resources screen for one album when a view is clicked. On click it takes the fragment
 * held by the stored adapter, builds an ALBUM intent carrying the stored catalog's id, and starts
 * that intent from the fragment.
 */
package app.audio;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import id_.norrilor.android.data.model.ResourceCatalog;
import id_.norrilor.android.feature.resources.ResourcesActivity;

public final class AlbumClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View v) {
        Fragment frag;
        ResourceCatalog cat;
        Intent it;
        frag = fragment.fragment;
        cat = catalog;
        // Only the first id slot of newIntent is filled here, while the artist click in
        // ResourceItemClickListener fills the next slot instead.
        it = ResourcesActivity.IntentFactory
                .newIntent(
                        frag.requireActivity(),
                        ResourcesActivity.ResourceType.ALBUM,
                        cat.getId(),
                        null,
                        null,
                        null,
                        null
                  );
        frag.startActivity(it);
    }

    public final ResourceContentAdapter fragment;
    public final ResourceCatalog catalog;

    public AlbumClickListener(final ResourceContentAdapter f,
                              final ResourceCatalog cat) {
        fragment = f;
        catalog = cat;
    }
}
