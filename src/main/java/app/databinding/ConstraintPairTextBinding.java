package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ConstraintPairTextBinding
{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public ConstraintPairTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout layout,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText)
    {
        this.root = root;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ConstraintPairTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent)
    {
        // Inflated detached and never added to parent.
        View rootView = inflater.inflate(2131559132, parent, false);

        // Cast before any lookup, so a root of the wrong type fails with ClassCastException even
        // if both children exist.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int viewId;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = 2131366392);
        if (titleText != null) {
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = 2131366393);
            if (subtitleText != null) {
                // The root doubles as layout, so both fields hold the same instance.
                return new ConstraintPairTextBinding(root, root, titleText, subtitleText);
            }
        }

        // viewId holds the id of the first missing text, title before subtitle.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
