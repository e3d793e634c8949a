/*
 * Inflates the card_image_text layout, whose root is a CardView, and binds it to an image, a
 * LinearLayout of details and a text view. The inflate overloads add the root to parent when asked
 * and hand it to bind, which checks the three children in order and throws for the first one
 * missing. The root is exposed both through getRoot and through the public card field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardImageTextBinding
{
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LinearLayout details;

    @NonNull
    public final AppCompatTextView text;

    public CardImageTextBinding(
        @NonNull CardView card,
        @NonNull AppCompatImageView image,
        @NonNull LinearLayout details,
        @NonNull AppCompatTextView text)
    {
        // rootView and card are set from the same argument, because the root of this layout is the
        // card itself; getRoot and card always return one object.
        this.rootView = card;
        this.card = card;
        this.image = image;
        this.details = details;
        this.text = text;
    }

    @NonNull
    public static CardImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the CardView root that bind searches;
        // attaching is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.card_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImageTextBinding bind(@NonNull View rootView) {
        // The order is image, details, text; with details and text both missing, the message names
        // details, because id is set just before each lookup and the break happens at the first
        // null.
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.details;
            LinearLayout details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast to CardView only after all children are found; any other root type
            // throws ClassCastException here.
            return new CardImageTextBinding((CardView) rootView, image, details, text);
        }
        // Names the id that failed, or throws Resources.NotFoundException if that id has no
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
