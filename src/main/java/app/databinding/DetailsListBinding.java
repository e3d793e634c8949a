/*
 * Binds the details_list layout: a LinearLayout root with a title, a message, a details view, a
 * details container and one positive button. Either short inflate overload leads to the
 * three-argument one, then to bind, which builds the instance only when all five views are found.
 * The binding holds a single button and no warning area.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class DetailsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final LinearLayout detailsView;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final AppCompatButton positiveButton;

    private DetailsListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView messageView, @NonNull LinearLayout detailsView, @NonNull LinearLayout detailsContainer, @NonNull AppCompatButton positiveButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.detailsView = detailsView;
        this.detailsContainer = detailsContainer;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without a container's layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Uses the parent only for layout params; the view is not attached here.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done after inflation rather than by the inflater; with attachToParent true,
        // a null parent makes addView throw.
        View root = inflater.inflate(R.layout.details_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still names the view that was
        // missing; checks stop at the first null, in field order.
        missingId: {
            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.message_view;
            AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.details_view;
            LinearLayout detailsView = ViewBindings.findChildViewById(rootView, id);
            if (detailsView == null) {
                break missingId;
            }

            id = R.id.details_container;
            LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.positive_button;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // Reached only with all five views non-null; the root must be a LinearLayout for this
            // cast to succeed.
            return new DetailsListBinding((LinearLayout) rootView, titleView, messageView, detailsView, detailsContainer, positiveButton);
        }
        // getResourceName expands the id into its full resource name for the message; the
        // NullPointerException propagates to whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
