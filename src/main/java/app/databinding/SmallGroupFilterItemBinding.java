/*
 * Binds one option row of the filter lists: a ConstraintLayout root holding an inner layout and
 * two text views. The inflate overloads all end in bind, which looks up the three children by id
 * and throws if any is absent. Two extra accessors hand out the title and subtitle under other
 * names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class SmallGroupFilterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An inner ConstraintLayout found by R.id.layout. It is held apart from rootView even though
     * both have the same type.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private SmallGroupFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches. parent only supplies layout parameters for the root, and may be null.
     */
    @NonNull
    public static SmallGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SmallGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the row's own root. attaching to parent
        // would make it return parent instead.
        View root = inflater.inflate(R.layout.small_group_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallGroupFilterItemBinding bind(@NonNull View rootView) {
        int id;
        // id has no initializer, which compiles because every path to the throw assigns it first.
        // After a break it holds the id of the failed lookup. For example, a missing subtitle
        // leaves id at R.id.subtitle_text.
        missingId: {
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SmallGroupFilterItemBinding((ConstraintLayout) rootView, layout, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The filter option's name (the title text), as the filter adapter calls it. */
    public AppCompatTextView getName() {
        // Returns the titleText field itself, so both names reach one view.
        return titleText;
    }

    /** The option's caption (the subtitle text). */
    public AppCompatTextView getCaption() {
        // Returns the subtitleText field itself.
        return subtitleText;
    }
}
