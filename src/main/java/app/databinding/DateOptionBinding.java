/*
 * Binds the date option form. It finds a question label, two radio groups, a date label, a card
 * and a date field under a LinearLayout root and keeps them in final fields. Both inflate
 * overloads hand the root to bind, which checks the six ids in order and throws on the first one
 * that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DateFormField;

/**
 * View binding of layout/date_option.xml, written as the view-binding generator writes it.
 */
public final class DateOptionBinding implements ViewBinding {
  /**
   * Every field is final and, after bind, refers to a non-null view inside this root.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView questionLabel;

  public final RadioGroup radioGroup;

  /**
   * planRadioGroup is a second RadioGroup with its own id, kept apart from radioGroup; code that
   * reads a selection has to pick the right group.
   */
  public final RadioGroup planRadioGroup;

  public final AppCompatTextView dateLabel;

  public final CardView dateCard;

  /**
   * dateField has the DateFormField type; a view of any other type under its id makes bind throw
   * ClassCastException rather than report a missing view.
   */
  public final DateFormField dateField;

  private DateOptionBinding(LinearLayout root, AppCompatTextView questionLabel, RadioGroup radioGroup, RadioGroup planRadioGroup, AppCompatTextView dateLabel, CardView dateCard, DateFormField dateField) {
    this.rootView = root;
    this.questionLabel = questionLabel;
    this.radioGroup = radioGroup;
    this.planRadioGroup = planRadioGroup;
    this.dateLabel = dateLabel;
    this.dateCard = dateCard;
    this.dateField = dateField;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DateOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DateOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.date_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateOptionBinding bind(View rootView) {
    int id;
    // Each id is stored before its search, so on the first miss the block is left with id naming
    // the absent view, and the views after it go unchecked.
    missingId: {
      id = R.id.date_option_question_label;
      AppCompatTextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      id = R.id.date_option_radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.date_option_plan_radio_group;
      RadioGroup planRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (planRadioGroup == null) {
        break missingId;
      }

      id = R.id.date_option_date_label;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_option_date_card;
      CardView dateCard = ViewBindings.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      // The date field is checked last, so it is named in the exception only when all five views
      // before it were found.
      id = R.id.date_option_date_field;
      DateFormField dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DateOptionBinding((LinearLayout) rootView, questionLabel, radioGroup, planRadioGroup, dateLabel, dateCard, dateField);
    }
    // For example, a missing date_option_date_card gives a message ending in a name of the form
    // package:id/date_option_date_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
