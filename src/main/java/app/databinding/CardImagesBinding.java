/*
 * Inflates the card_images layout, whose root is a CardView, and binds it to an inner
 * ConstraintLayout, two images and two text views. The two-argument inflate does all lookups in a
 * chain of null checks and falls through to a shared error path at the first failure, with viewId
 * naming that view. The three-argument inflate wraps it and only then adds the root to parent, so
 * a failed lookup throws before anything is attached. The card field and getRoot return the same
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class CardImagesBinding
{
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final AppCompatImageView rightImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public CardImagesBinding(
        @NonNull CardView card,
        @NonNull ConstraintLayout layout,
        @NonNull AppCompatImageView leftImage,
        @NonNull AppCompatImageView rightImage,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText)
    {
        this.rootView = card;
        this.card = card;
        this.layout = layout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CardImagesBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent)
    {
        // With attachToRoot false the returned view is the card_images root; parent serves only
        // for layout params.
        View rootView = inflater.inflate(R.layout.card_images, parent, false);

        int viewId;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId = R.id.card_images_layout);
        if (layout != null) {
            // The root is cast to CardView right after the layout lookup succeeds, so a root of
            // another type throws ClassCastException before the remaining children are checked.
            CardView card = (CardView) rootView;
            AppCompatImageView leftImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_images_left_image);
            if (leftImage != null) {
                AppCompatImageView rightImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_images_right_image);
                if (rightImage != null) {
                    // this text must be present but is not kept
                    AppCompatTextView extraText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_images_extra_text);
                    if (extraText != null) {
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_images_title_text);
                        if (titleText != null) {
                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_images_subtitle_text);
                            if (subtitleText != null) {
                                // card is passed once and becomes both rootView and card in the
                                // constructor.
                                return new CardImagesBinding(card, layout, leftImage, rightImage, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
        }

        // viewId holds the last id tried, which is the one that failed; for a missing right image
        // the left image was found and the message names card_images_right_image.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

  /** The generated three-argument form: inflates, then adds the root to parent when asked. */
  public static CardImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // All lookups run first; if any child is missing this call throws and parent is left
    // untouched.
    CardImagesBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
