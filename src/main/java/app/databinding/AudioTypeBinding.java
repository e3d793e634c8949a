/*
 * Binds the audio_type layout: a LinearLayout root with a title TextView, a "more" TextView and a
 * RecyclerView. inflate builds the tree and hands the root to bind. bind verifies the three
 * children in order and returns a holder, or throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout audio_type. */
public final class AudioTypeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView moreButton;
    public final RecyclerView recycler;

    /**
     * Only bind constructs this, once all three views are non-null.
     */
    private AudioTypeBinding(LinearLayout rootView, TextView title, TextView moreButton, RecyclerView recycler) {
        this.rootView = rootView;
        this.title = title;
        this.moreButton = moreButton;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AudioTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is always this layout's root; a caller that
        // asks to attach must supply a non-null parent.
        View root = inflater.inflate(R.layout.audio_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AudioTypeBinding bind(View rootView) {
        int id = 0;
        // On the first null lookup the block ends with id still set to that view. For example, a
        // missing audio_type_recycler is reported after the title and more-button checks have
        // passed.
        missingId: {
            id = R.id.audio_type_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.audio_type_more_button;
            TextView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) break missingId;
            id = R.id.audio_type_recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) break missingId;
            // The root must be a LinearLayout for this cast.
            return new AudioTypeBinding((LinearLayout) rootView, title, moreButton, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
