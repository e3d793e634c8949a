package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * The card is the layout root itself, held alongside its icon and label.
 */
public final class CardBinding {
    @NonNull
    private final CardView rootView;

  public final CardView card;
  public final AppCompatImageView icon;
  public final AppCompatTextView label;

  public CardBinding(CardView card, AppCompatImageView icon, AppCompatTextView label) {
        this.rootView = card;
    this.card = card;
    this.icon = icon;
    this.label = label;
  }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new CardBinding((CardView) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

  /** body: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getBody() {
    return getRoot().findViewById(id_.norrilor.android.R.id.body);
  }

  /** subtitle: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getSubtitle() {
    return getRoot().findViewById(id_.norrilor.android.R.id.subtitle);
  }

  /** title: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTitle() {
    return getRoot().findViewById(id_.norrilor.android.R.id.title);
  }

  /** warning: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getWarning() {
    return getRoot().findViewById(id_.norrilor.android.R.id.warning);
  }
}
