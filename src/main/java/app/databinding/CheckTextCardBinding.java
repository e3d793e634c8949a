/*
 * Binds the check_text_card layout. inflate() creates the tree and may attach it. bind() needs a
 * check box, a title and a subtitle below the CardView root, searched in that order, and throws a
 * NullPointerException naming the first id it misses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CheckTextCardBinding {
    @NonNull
    private final CardView rootView;

  public final CardView card;
  public final CheckBox checkBox;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;

  public CheckTextCardBinding(CardView card, CheckBox checkBox, AppCompatTextView title, AppCompatTextView subtitle) {
        // card and rootView get the same CardView, so getRoot() and the card field are one view.
        this.rootView = card;
    this.card = card;
    this.checkBox = checkBox;
    this.title = title;
    this.subtitle = subtitle;
  }

    @NonNull
    public static CheckTextCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no container, so the root gets no generated layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckTextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.check_text_card, parent, false);
        // A true attachToParent needs a non-null parent; the view is added before its children are
        // checked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckTextCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // Example: check_box found, title missing, so id is R.id.title at the break and the
            // subtitle is never looked up.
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

            // The cast requires the layout's top view to be a CardView.
            return new CheckTextCardBinding((CardView) rootView, checkBox, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
