/*
 * Binds the badge_card layout. inflate() creates it, may add it to a parent, and passes the root
 * to bind(). bind() looks up the badge image, title and subtitle in that order and builds one
 * object from them. When a lookup fails, control leaves the labelled block and the exception names
 * the id being searched.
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

public final class BadgeCardBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView badge;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;

  public BadgeCardBinding(ConstraintLayout root, AppCompatImageView badge, AppCompatTextView title, AppCompatTextView subtitle) {
    this.root = root;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
  }

    @NonNull
    public static BadgeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated without a container's layout parameters and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.badge_card, parent, false);
        // Attaching comes after inflation but before binding, so a layout lacking a child is
        // already inside parent when bind() throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadgeCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.badge;
            AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Example: badge and title found, subtitle missing, so id is R.id.subtitle at the
            // break and getResourceName turns it into the readable name shown in the message.
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The root is cast, not searched, so badge_card's top view must be a ConstraintLayout.
            return new BadgeCardBinding((ConstraintLayout) rootView, badge, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The row's root view, as generated view binding names it. */
    public ConstraintLayout getRoot() {
        return root;
    }
}
