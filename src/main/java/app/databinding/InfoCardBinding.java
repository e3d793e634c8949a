/*
 * Inflates a card layout and binds its single title text. The CardView root serves as both
 * rootView and cardView.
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

public final class InfoCardBinding {
    @NonNull
    private final CardView rootView;

    public final CardView cardView;

    public final AppCompatTextView titleText;

    public InfoCardBinding(CardView cardView, AppCompatTextView titleText) {
        this.rootView = cardView;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the card itself, which bind casts to
        // CardView. The parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoCardBinding bind(@NonNull View rootView) {
        int id;
        // With only one required child, a break here always means R.id.title_text was not found,
        // and the message carries its full resource name.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a CardView or the cast throws ClassCastException.
            return new InfoCardBinding((CardView) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
