/*
 * Inflates the linear_recycler layout and binds its LinearLayout root to a RecyclerView and a text
 * view, exposing the root as a public field rather than through getRoot. Both inflate overloads
 * end in bind, which resolves list and then empty_text and throws for the first one missing. The
 * one-argument inflate uses a null parent and never attaches the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearRecyclerBinding
{
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView emptyText;

    public LinearRecyclerBinding(
        @NonNull LinearLayout root,
        @NonNull RecyclerView list,
        @NonNull AppCompatTextView emptyText)
    {
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
    }

    @NonNull
    public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind gets the layout's own root; attaching by hand needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.linear_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRecyclerBinding bind(@NonNull View rootView) {
        // id is set before each lookup. With the list present and the empty text missing, the
        // break happens after id was set to empty_text, so the message names that view.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.empty_text;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException after both
            // children were found.
            return new LinearRecyclerBinding((LinearLayout) rootView, list, emptyText);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
