/*
 * Wraps the ministry_item layout, whose root is a CardView, and exposes that card plus four
 * required child views. inflate creates the layout detached and passes the result to bind. bind
 * finds each child by ID and throws a NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MinistryItemBinding implements ViewBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView campusText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView membershipText;

  /**
   * Public, so callers can build an instance directly, without the null checks that bind performs.
   */
  public MinistryItemBinding(@NonNull CardView card, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView campusText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView membershipText) {
    this.card = card;
    this.image = image;
    this.campusText = campusText;
    this.nameText = nameText;
    this.membershipText = membershipText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return card;
  }

  /**
   * Only the three-argument form exists here. Pass a null parent and false to inflate without a
   * parent.
   */
  @NonNull
  public static MinistryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ministry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistryItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order image, campus, name, membership, and the first null decides which ID
    // is reported.
    missingId: {
      id = R.id.ministry_item_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ministry_item_campus_text;
      AppCompatTextView campusText = ViewBindings.findChildViewById(rootView, id);
      if (campusText == null) {
        break missingId;
      }

      id = R.id.ministry_item_name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ministry_item_membership_text;
      AppCompatTextView membershipText = ViewBindings.findChildViewById(rootView, id);
      if (membershipText == null) {
        break missingId;
      }

      // The card field is the root itself, cast rather than searched, so a root of any other type
      // throws ClassCastException.
      return new MinistryItemBinding((CardView) rootView, image, campusText, nameText, membershipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
