/*
 * Inflates the radio_card layout, checks for a card, a RadioGroup and a title under a LinearLayout
 * root, and keeps all of them but the card. The title is also stored as label, which points at the
 * same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class RadioCardBinding {
  public final LinearLayout root;

  public final RadioGroup radioGroup;

  public final AppCompatTextView title;

  // The pre-form rows show the question in the title view under this name.
  public final AppCompatTextView label;

  public RadioCardBinding(LinearLayout root, RadioGroup radioGroup,
      AppCompatTextView title) {
    this.root = root;
    this.radioGroup = radioGroup;
    this.title = title;
    this.label = title;
  }

  public static RadioCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.radio_card, parent, false);
    // The root is added to parent before the children are checked, so a failing lookup throws with
    // the root already attached. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // The card is only required to be present; it is not kept.
      id = R.id.radio_card_card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.radio_card_radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_card_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The card is searched first, so its id is the one reported when it and later views are all
      // absent.
      return new RadioCardBinding((LinearLayout) rootView, radioGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
