/*
 * Binds the audio_list layout: a ConstraintLayout root holding a nested ConstraintLayout, a
 * subtitle TextView and a RecyclerView. inflate creates the tree and bind checks the three
 * children, in that order, before returning a holder. If any child is absent, bind throws with the
 * resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout audio_list. */
public final class AudioListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clResourcesPodcastList;
    public final TextView subtitleText;
    public final RecyclerView list;

    /**
     * Called from bind alone, with all three views already checked for null.
     */
    private AudioListBinding(ConstraintLayout rootView, ConstraintLayout clResourcesPodcastList, TextView subtitleText, RecyclerView list) {
        this.rootView = rootView;
        this.clResourcesPodcastList = clResourcesPodcastList;
        this.subtitleText = subtitleText;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AudioListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so bind always gets audio_list's own root. The optional
        // attach follows by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.audio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AudioListBinding bind(View rootView) {
        // The 0 is overwritten before any lookup. After a break, id holds the first id whose view
        // was missing; for example, if only audio_list_list is absent, the message names it.
        int id = 0;
        missingId: {
            id = R.id.audio_list_cl_resources_podcast_list;
            ConstraintLayout clResourcesPodcastList = ViewBindings.findChildViewById(rootView, id);
            if (clResourcesPodcastList == null) break missingId;
            id = R.id.audio_list_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.audio_list_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) break missingId;
            // Requires the root to be a ConstraintLayout.
            return new AudioListBinding((ConstraintLayout) rootView, clResourcesPodcastList, subtitleText, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
