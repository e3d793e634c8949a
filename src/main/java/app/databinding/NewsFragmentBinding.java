/*
 * Gives typed access to five children of the news_fragment layout, whose root must be a
 * FrameLayout. inflate builds the tree from that layout without attaching it, optionally adds it
 * to the given parent, and then calls bind. bind finds each child by its news_fragment_ id and
 * throws a NullPointerException naming the first one missing. The two ImageViews and three
 * TextViews are handed over as they are, with nothing set on them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** The one-news screen (layout news_fragment): the picture, title, date and text of the item, and its share button. */
public final class NewsFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    /**
     * Found under R.id.news_fragment_share; the binding adds no click listener, so any action on
     * it has to be wired up by the caller.
     */
    @NonNull
    public final ImageView share;

    private NewsFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull TextView title,
            @NonNull TextView date, @NonNull TextView description, @NonNull ImageView share) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.date = date;
        this.description = description;
        this.share = share;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent while returning the root itself.
        View root = inflater.inflate(R.layout.news_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups in field order; a break at the date check, for example, leaves id at
        // R.id.news_fragment_date, and the message then ends with id/news_fragment_date.
        missingId: {
            id = R.id.news_fragment_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.news_fragment_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.news_fragment_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.news_fragment_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.news_fragment_share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            // Reached only when all five lookups found a view.
            return new NewsFragmentBinding((FrameLayout) rootView, image, title, date, description, share);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
