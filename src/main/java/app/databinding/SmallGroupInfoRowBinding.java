/*
 * Binds a two-text row in a LinearLayout root. inflate creates it and passes the root to bind,
 * which finds both text views by id and throws a NullPointerException naming the first missing
 * one. The binding only keeps references and sets no text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout small_group_info_row: a section's title (centerView) and its markdown text (leftView). */
public final class SmallGroupInfoRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView centerView;
    public final AppCompatTextView leftView;

    private SmallGroupInfoRowBinding(LinearLayout rootView, AppCompatTextView centerView, AppCompatTextView leftView) {
        this.rootView = rootView;
        this.centerView = centerView;
        this.leftView = leftView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupInfoRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The inflater returns the row's own
     * root because attaching is left to addView.
     */
    public static SmallGroupInfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_group_info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupInfoRowBinding bind(View rootView) {
        int id = 0;
        // The title is looked up before the description. If the title is missing, the description
        // is never checked and the message names the title id.
        missingId: {
            id = R.id.small_group_info_row_title;
            AppCompatTextView centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) break missingId;
            id = R.id.small_group_info_row_description;
            AppCompatTextView leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) break missingId;
            // The row's root must be a LinearLayout, or the cast throws ClassCastException.
            return new SmallGroupInfoRowBinding((LinearLayout) rootView, centerView, leftView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
