/*
 * Binds the card_row layout, a CardView that holds a LinearLayout and a label. inflate() creates
 * it and may attach it, and bind() looks both children up by id and keeps the card itself as the
 * root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardRowBinding {
  public final CardView root;
  public final LinearLayout buttonContainer;
  public final AppCompatTextView label;

  /**
   * Parameters do not line up with field names: card goes into root and the parameter called root
   * goes into buttonContainer.
   */
  public CardRowBinding(CardView card, LinearLayout root, AppCompatTextView label) {
    this.root = card;
    this.buttonContainer = root;
    this.label = label;
  }

    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null; it is added to only after inflation
        // succeeds.
        View root = inflater.inflate(R.layout.card_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only below rootView, so R.id.root matches the inner
            // LinearLayout and never the card itself.
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new CardRowBinding((CardView) rootView, root, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
