/*
 * Binds the check_card layout in one step. bind() inflates it against parent without attaching,
 * then checks for the check box, an inner root, the title and the subtitle in that order. It
 * returns a binding that holds the card, the check box and the two texts.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import id_.norrilor.android.R;

public final class CheckCardBinding {
    @NonNull
    private final CardView rootView;

  public final CardView card;
  public final CheckBox checkBox;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;

  public CheckCardBinding(CardView card, CheckBox checkBox, AppCompatTextView title, AppCompatTextView subtitle) {
        this.rootView = card;
    this.card = card;
    this.checkBox = checkBox;
    this.title = title;
    this.subtitle = subtitle;
  }

  public static CheckCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is offered to the inflater only; nothing is added to it.
    return bind(inflater, parent);
  }

  public static CheckCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    CheckCardBinding binding = bind(inflater, parent);
    // Attaching waits until binding has succeeded, so a layout missing a view is never added to
    // parent.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  public static CheckCardBinding bind(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.check_card, parent, false);
    // viewId is set before each lookup so the message names the first missing view; with the check
    // box found but no check_card_root, it names check_card_root.
    int viewId;

    viewId = R.id.check_card_check_box;
    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_card_check_box);
    if (checkBox != null) {
      viewId = R.id.check_card_root;
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.check_card_root);
      // check_card_root must exist for bind() to return, but the binding does not keep it.
      if (root != null) {
        // The inflated view itself is cast, so check_card's top view must be a CardView.
        CardView card = (CardView) view;
        viewId = R.id.check_card_title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.check_card_title);
        if (title != null) {
          viewId = R.id.check_card_subtitle;
          AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.check_card_subtitle);
          if (subtitle != null) {
            return new CheckCardBinding(card, checkBox, title, subtitle);
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
