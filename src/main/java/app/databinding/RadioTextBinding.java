/*
 * Inflates the radio_text layout and requires a RadioGroup and a title under a LinearLayout root,
 * storing the title also as label. Unlike the card form it has no card to check, so only two
 * lookups run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class RadioTextBinding {
  public final LinearLayout root;

  public final RadioGroup radioGroup;

  public final AppCompatTextView title;

  // The pre-form rows show the question in the title view under this name.
  public final AppCompatTextView label;

  public RadioTextBinding(LinearLayout root, RadioGroup radioGroup,
      AppCompatTextView title) {
    this.root = root;
    this.radioGroup = radioGroup;
    this.title = title;
    this.label = title;
  }

  public static RadioTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.radio_text, parent, false);
    // Attachment precedes the lookups, so the root may already be in parent when the missing-view
    // exception is thrown.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.radio_text_radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_text_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RadioTextBinding((LinearLayout) rootView, radioGroup, title);
    }
    // If both views are absent, the message names radio_text_radio_group, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
