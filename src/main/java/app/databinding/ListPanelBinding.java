/*
 * Implements ViewBinding over a LinearLayout root, with its other two views kept as plain View
 * fields. bind, after inflating list_panel, uses the first constructor, which stores a
 * RecyclerView and a text view. The second constructor takes a button, a ConstraintLayout and a
 * LinearLayout; it uses the LinearLayout as root and does not store its first argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ListPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View memberView;

    public ListPanelBinding(LinearLayout rootView, RecyclerView recyclerView, AppCompatTextView memberView) {
        this.rootView = rootView;
        this.emptyView = recyclerView;
        this.memberView = memberView;
    }


    public ListPanelBinding(ConstraintLayout layout, AppCompatButton error, ConstraintLayout contentLayout, LinearLayout imageView) {
        this.emptyView = error;
        this.memberView = contentLayout;
        this.rootView = imageView;
    }

    /** The panel's list: the RecyclerView of the first form (held as emptyView), else null. */
    public RecyclerView getList() {
        // For example, after bind, emptyView is the list_panel_list RecyclerView and this returns
        // it. After the second constructor, emptyView holds an AppCompatButton, so this returns
        // null.
        return emptyView instanceof RecyclerView ? (RecyclerView) emptyView : null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the first form (layout list_panel: the list and its text). */
    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View rootView) {
        int id;
        // For example, if list_panel_list is found but list_panel_text is not, the break leaves id
        // = R.id.list_panel_text for the message.
        missingId: {
            id = R.id.list_panel_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.list_panel_text;
            AppCompatTextView memberView = ViewBindings.findChildViewById(rootView, id);
            if (memberView == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout for this cast.
            return new ListPanelBinding((LinearLayout) rootView, recyclerView, memberView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
