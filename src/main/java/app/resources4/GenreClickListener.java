/*
 * Click handler for a genre row that opens a ResourceDetailFragment for that genre. It takes the
 * host fragment from the GenreAdapter at click time, passes the genre as a Parcelable under
 * "category", and pushes the new screen through ScreenNavigator.
 */
package app.resources4;

import android.os.Bundle;
import android.view.View;

import app.resources3.ResourceDetailFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.data.model.ResourceGenre;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class GenreClickListener implements View.OnClickListener {

    public final GenreAdapter owner;

    public final ResourceGenre genre;

    public GenreClickListener(GenreAdapter adapter, ResourceGenre genre) {
        this.owner = adapter;
        this.genre = genre;
    }

    @Override
    public final void onClick(View view) {
        // Read on each click, so navigation uses whatever fragment the adapter holds at that
        // moment.
        BaseFragment fragment = owner.fragment;

        Bundle bundle = new Bundle();
        bundle.putParcelable("category", genre);
        ResourceDetailFragment detailFragment = new ResourceDetailFragment();
        detailFragment.setArguments(bundle);
        ScreenNavigator.Companion.navigate(fragment.S0(), detailFragment, false, 14);
    }
}
