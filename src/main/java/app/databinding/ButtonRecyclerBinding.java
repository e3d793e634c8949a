/*
 * Inflates the button_recycler layout and binds its root ConstraintLayout to a button, an inner
 * ConstraintLayout and a RecyclerView. Both inflate overloads inflate without attaching, add the
 * root to parent only when asked, and then call bind, which resolves the three children in order
 * and throws for the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonRecyclerBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView list;

    public ButtonRecyclerBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatButton button,
        @NonNull ConstraintLayout layout,
        @NonNull RecyclerView list)
    {
        // The constructor's root parameter is stored as rootView, which getRoot returns.
        this.rootView = root;
        this.button = button;
        this.layout = layout;
        this.list = list;
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's own root, the view bind
        // searches.
        View root = inflater.inflate(R.layout.button_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRecyclerBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. If the layout view is missing, button
        // was found first, id was then set to layout, and the break reports layout.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Reached only when all three children exist; the root must be a ConstraintLayout or
            // the cast throws.
            return new ButtonRecyclerBinding((ConstraintLayout) rootView, button, layout, list);
        }
        // getResourceName gives the readable name of the missing id and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
