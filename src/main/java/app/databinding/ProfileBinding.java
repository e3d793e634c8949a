/*
 * Binds the profile layout to typed views: an apply button, a RecyclerView of options, a date
 * label and date text, a title and a divider, all found under IDs prefixed filter_. The inflate
 * overloads create the tree and call bind, which fills every field or throws naming the first
 * missing ID. Two getters give extra access. One searches the root for selected_text each time it
 * is called. The other returns the date text under a second name.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout profile. */
public final class ProfileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    /**
     * Holds the view found under filter_date_label; the value itself sits in dateTextView, found
     * under filter_date_text.
     */
    public final AppCompatTextView textView;
    public final AppCompatTextView dateTextView;
    public final AppCompatTextView titleTextView;
    public final View divider;

    /**
     * Public, so a binding can also be built from views a caller already holds, without the ID
     * checks that bind performs.
     */
    public ProfileBinding(ConstraintLayout rootView, AppCompatButton button, RecyclerView recyclerView, AppCompatTextView textView, AppCompatTextView dateTextView, AppCompatTextView titleTextView, View divider) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.dateTextView = dateTextView;
        this.titleTextView = titleTextView;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind receives the layout root, and attaches by hand only when asked.
     * That path needs a non-null parent.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileBinding bind(View rootView) {
        int id = 0;
        // Each assignment to id comes just before its lookup, so when a break leaves the block, id
        // names the first view that came back null.
        missingId: {
            id = R.id.filter_apply_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.filter_option_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.filter_date_label;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;
            id = R.id.filter_date_text;
            AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) break missingId;
            id = R.id.filter_title_text;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) break missingId;
            id = R.id.filter_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            // Requires the bound root to be a ConstraintLayout, otherwise the cast throws
            // ClassCastException.
            return new ProfileBinding((ConstraintLayout) rootView, button, recyclerView, textView, dateTextView, titleTextView, divider);
        }
        // Builds the message from the failing ID's resource name, for example one ending in
        // id/filter_divider when only the divider is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** selectedText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getSelectedText() {
        // Looked up with findViewById on each call rather than stored in a field. bind does not
        // check it, and the result is whichever view under the root carries selected_text at that
        // moment.
        return getRoot().findViewById(R.id.selected_text);
    }

    /** The picked date's text under the name the devotion filter's date picker sets. */
    public androidx.appcompat.widget.AppCompatTextView getDateText() {
        // Returns the same object held in dateTextView; no lookup is done.
        return dateTextView;
    }
}
