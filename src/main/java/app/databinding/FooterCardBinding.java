/*
 * Inflates a FrameLayout card with a title, a subtitle and a footer text, and binds the three text
 * views by id. bind requires all three. rootLayout and getRoot both give the same FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class FooterCardBinding {
    @NonNull
    private final FrameLayout rootView;

    public final FrameLayout rootLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public FooterCardBinding(FrameLayout rootView, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView footerText) {
        this.rootView = rootView;
        // rootLayout aliases the root; no separate view is looked up for it.
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static FooterCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument inflate with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params; the root is added by addView below, so bind
        // receives the card itself.
        View root = inflater.inflate(R.layout.footer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is title_text, subtitle_text, footer_text. If the subtitle is missing, the
        // break leaves id at R.id.subtitle_text, and getResourceName turns it into the full name
        // put in the message.
        missingId: {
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

            id = R.id.footer_text;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new FooterCardBinding((FrameLayout) rootView, titleText, subtitleText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
