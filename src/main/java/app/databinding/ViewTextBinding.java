/*
 * Holds a content view and a title text view, and mirrors them under the menu row's names root and
 * tvMenuItem. Two constructors build it: one where a LinearLayout is both content and root, and
 * one with a separate ConstraintLayout root and a button as content. inflate and bind use only the
 * first, after checking for the titleText child.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewTextBinding
{
    @NonNull
    public final View contentView;

    @NonNull
    public final AppCompatTextView titleText;

    /** The menu row's names: its root and its text. */
    public final View root;
    public final AppCompatTextView tvMenuItem;

    public ViewTextBinding(
        @NonNull LinearLayout contentView,
        @NonNull AppCompatTextView titleText)
    {
        this.contentView = contentView;
        this.titleText = titleText;
        // root and contentView are the same LinearLayout here, and tvMenuItem always equals
        // titleText.
        this.root = contentView;
        this.tvMenuItem = titleText;
    }

    public ViewTextBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton contentView,
        @NonNull AppCompatTextView titleText)
    {
        this.contentView = contentView;
        this.titleText = titleText;
        // Here root is the separate ConstraintLayout while contentView holds the button;
        // tvMenuItem still equals titleText.
        this.root = rootView;
        this.tvMenuItem = titleText;
    }

    @NonNull
    public static ViewTextBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the view_text root itself; attaching it by hand
        // needs a non-null parent.
        View root = inflater.inflate(id_.norrilor.android.R.layout.view_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextBinding bind(@NonNull View rootView) {
        int id = id_.norrilor.android.R.id.titleText;
        AppCompatTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // The only child checked; when titleText is missing the message carries its resource name,
        // or getResourceName throws Resources.NotFoundException for an unknown id.
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, as the first constructor requires; any other root type
        // throws ClassCastException here.
        return new ViewTextBinding((LinearLayout) rootView, titleText);
    }
}
