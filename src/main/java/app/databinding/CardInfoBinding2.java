/*
 * Inflates a card layout and binds its icon and three text views, failing fast when any expected
 * child is absent. inflate looks each child up by id in a fixed order, builds the instance through
 * the constructor, and getRoot hands back the inflated CardView for the caller to place in its
 * hierarchy.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class CardInfoBinding2 {
    @NonNull
    private final CardView rootView;


    /**
     * The same CardView object as rootView, since the constructor stores its first argument in
     * both fields.
     */
    public final CardView cardView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    /**
     * Argument order is card, icon, title, subtitle, value, with the title before the subtitle
     * unlike the field declarations, so positional callers must follow this order.
     */
    public CardInfoBinding2(CardView cardView, AppCompatImageView iconImage,
                            AppCompatTextView titleText, AppCompatTextView subtitleText,
                            AppCompatTextView valueText) {
        this.rootView = cardView;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Passing false keeps the new view out of root, which only supplies layout params, so the
     * caller must add getRoot() itself.
     */
    public static CardInfoBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        View v = inflater.inflate(R.layout.card_info_binding2, root, false);

        // id always holds the id being checked so the exception message names the failing view;
        // e.g. a missing title reports the resource name of card_info_binding2_title_text.
        int id = R.id.card_info_binding2_sub_layout;
        ConstraintLayout subLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.card_info_binding2_sub_layout);
        // A missing child throws before any later lookup runs, so only the first absent view in
        // this order is reported.
        if (subLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.card_info_binding2_icon_image;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.card_info_binding2_icon_image);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.card_info_binding2_title_text;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.card_info_binding2_title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.card_info_binding2_subtitle_text;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.card_info_binding2_subtitle_text);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.card_info_binding2_value_text;
        AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.card_info_binding2_value_text);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // Casting the root to CardView throws ClassCastException if the layout's top element is
        // another type.
        return new CardInfoBinding2(
                (CardView) v, iconImage, titleText, subtitleText, valueText
        );
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
