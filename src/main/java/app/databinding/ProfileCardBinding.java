/*
 * Binds the profile_card layout. inflate() creates it and may attach it. bind() requires an icon,
 * a title and a subtitle below the ConstraintLayout root, in that order, and names the first
 * missing id in a NullPointerException. getCaption() reaches one more view only when it is called.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileCardBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView icon;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;

  public ProfileCardBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so nothing is attached and the root gets no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_card, parent, false);
        // parent must be non-null when attachToParent is true; the view joins it before the
        // children are checked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Example: icon found, title missing, so the break leaves id at R.id.title and the
            // message names it.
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

            // The root is cast, so profile_card's top view must be a ConstraintLayout.
            return new ProfileCardBinding((ConstraintLayout) rootView, icon, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** caption: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getCaption() {
    // Searches from root on each call, the root included, and returns null when no view with that
    // id is in the tree.
    return root.findViewById(id_.norrilor.android.R.id.caption);
  }
}
