/*
 * Binds the ticket options layout to six typed views: a LinearLayout root, a title text, an inner
 * LinearLayout, a subtitle text, a RecyclerView and a button. The inflate methods build the view
 * tree and forward the root to bind, which is also the entry point for a view that is already
 * inflated. bind resolves the five children in a fixed order and throws on the first one it cannot
 * find, so every field of a returned holder is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of ticket_options.xml. */
public final class TicketOptionsBinding implements ViewBinding {
    /**
     * Not public; it is reached through getRoot, which returns this same instance on every call.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button button;

    /**
     * Private; bind is the only caller and passes only views it has found.
     */
    private TicketOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull LinearLayout layout, @NonNull TextView subtitleText, @NonNull RecyclerView recyclerView, @NonNull Button button) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.layout = layout;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ticket_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketOptionsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ticket_options_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The inner layout is found among the root's children, not the root itself, even though
        // both are LinearLayouts.
        id = R.id.ticket_options_layout;
        LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_options_subtitle_text;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_options_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_options_button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the given root view to be a LinearLayout.
        return new TicketOptionsBinding((LinearLayout) rootView, titleText, layout, subtitleText, recyclerView, button);
    }
}
