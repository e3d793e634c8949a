/*
 * Inflates and binds the card_text layout, a CardView top view with title and subtitle text views.
 * bind requires both and throws NullPointerException naming the first missing id. The card is kept
 * both as the private root and as the public card field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardTextBinding {
    @NonNull
    private final CardView rootView;

    public final CardView card;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    /**
     * card and rootView are the same CardView, so getRoot and card can be used interchangeably.
     */
    public CardTextBinding(CardView root, AppCompatTextView title, AppCompatTextView subtitle) {
        this.rootView = root;
        this.card = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // title is checked first, so a layout missing both views reports R.id.title.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the inflated top view is not a CardView.
            return new CardTextBinding((CardView) rootView, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
