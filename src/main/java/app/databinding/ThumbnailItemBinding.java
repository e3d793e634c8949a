/*
 * Inflates a list item laid out in a LinearLayout and binds seven children: a card, a
 * ThumbnailComponent, an image and four text views. inflate does the lookups itself through nested
 * ifs, one per child in a fixed order, and returns the binding from the innermost level only when
 * every view was found. Falling out of any level reaches the code that throws, and the id
 * variable, updated before each lookup, says which view was absent.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ThumbnailItemBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same LinearLayout as the private root; getRoot and rootLayout return one object.
     */
    public final LinearLayout rootLayout;

    public final CardView cardView;

    public final ThumbnailComponent thumbnail;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Bound from R.id.thumbnail_item_date_text, the sixth of the seven lookups.
     */
    public final AppCompatTextView dateText;

    public final AppCompatTextView statusText;

    public ThumbnailItemBinding(LinearLayout rootLayout, CardView cardView,
            ThumbnailComponent thumbnail, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView dateText, AppCompatTextView statusText) {
        this.rootView = rootLayout;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public static ThumbnailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot false keeps view as the item's LinearLayout. addView attaches it only when
        // attachToParent is true, which needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.thumbnail_item, viewGroup, false);
        if(attachToParent) {
            viewGroup.addView(view);
        }

        // Id of the child being looked up, reported if it is missing.
        int id = R.id.thumbnail_item_card_view;
        // The card is looked up first; if it is absent, id is still R.id.thumbnail_item_card_view
        // when the code below throws.
        CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.thumbnail_item_card_view);
        if(cardView != null) {
            id = R.id.thumbnail_item_thumbnail;
            ThumbnailComponent thumbnail = (ThumbnailComponent)ViewBindings.findChildViewById(view, R.id.thumbnail_item_thumbnail);
            if(thumbnail != null) {
                id = R.id.thumbnail_item_image_view;
                AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.thumbnail_item_image_view);
                if(imageView != null) {
                    id = R.id.thumbnail_item_title_text;
                    AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.thumbnail_item_title_text);
                    if(titleText != null) {
                        id = R.id.thumbnail_item_subtitle_text;
                        AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.thumbnail_item_subtitle_text);
                        if(subtitleText != null) {
                            id = R.id.thumbnail_item_date_text;
                            AppCompatTextView dateText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.thumbnail_item_date_text);
                            if(dateText != null) {
                                // Last lookup: reaching this line means six views were found.
                                id = R.id.thumbnail_item_status_text;
                                AppCompatTextView statusText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.thumbnail_item_status_text);
                                if(statusText != null) {
                                    // The root is cast to LinearLayout only here, after all seven
                                    // children are found.
                                    return new ThumbnailItemBinding(((LinearLayout)view), cardView, thumbnail, imageView, titleText, subtitleText, dateText, statusText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if the card, thumbnail and image are present and the title text is absent,
        // id is R.id.thumbnail_item_title_text, and the other three text views were never
        // searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
