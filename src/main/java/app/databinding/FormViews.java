/*
 * Holds the inflated form_views layout and its sixteen child views as final fields, plus two extra
 * names that point at views it already holds. Every inflate overload inflates without attaching
 * and then hands the root to bind. bind looks each child up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private and only
 * bind calls it, so a binding is only ever built with all sixteen views present, and callers read
 * the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;

/**
 * View binding of layout/form_views.xml (the pre-form's relation rows and their detail fields), written as
 * the view-binding generator writes it.
 */
public final class FormViews implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns this same object.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView primaryLabel;

  public final AppCompatTextView secondaryLabel;

  public final RadioGroup primaryRadioGroup;

  public final RadioGroup secondaryRadioGroup;

  public final AppCompatTextView detailLabel;

  public final View divider;

  public final TextFormField formField;

  public final AppCompatEditText focusInput;

  public final AppCompatEditText textInput;

  public final AppCompatEditText b;

  public final AppCompatEditText c;

  public final TextFormField d;

  public final AppCompatTextView detailHeader;

  public final TextFormField detailInput;

  public final AppCompatEditText noteInput;

  public final AppCompatEditText remarkInput;

  /** The detail label and the divider above the detail field, under the names the yes/no listener shows them by. */
  public final AppCompatTextView h;

  public final View e;

  /**
   * Takes the root and the sixteen views in lookup order, and also fills h and e from detailLabel
   * and divider. Those pairs are therefore the same objects, so a change through one name, such as
   * its visibility, shows through the other.
   */
  private FormViews(LinearLayout root, AppCompatTextView primaryLabel, AppCompatTextView secondaryLabel, RadioGroup primaryRadioGroup, RadioGroup secondaryRadioGroup, AppCompatTextView detailLabel, View divider, TextFormField formField, AppCompatEditText focusInput, AppCompatEditText textInput, AppCompatEditText b, AppCompatEditText c, TextFormField d, AppCompatTextView detailHeader, TextFormField detailInput, AppCompatEditText noteInput, AppCompatEditText remarkInput) {
    this.rootView = root;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.primaryRadioGroup = primaryRadioGroup;
    this.secondaryRadioGroup = secondaryRadioGroup;
    this.detailLabel = detailLabel;
    this.divider = divider;
    this.formField = formField;
    this.focusInput = focusInput;
    this.textInput = textInput;
    this.b = b;
    this.c = c;
    this.d = d;
    this.detailHeader = detailHeader;
    this.detailInput = detailInput;
    this.noteInput = noteInput;
    this.remarkInput = remarkInput;
    this.h = detailLabel;
    this.e = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormViews inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // The relation rows inflate this layout with parent only: it is not attached.
  public static FormViews inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false keeps the root out of parent while parent still supplies layout params; parent
    // may be null here.
    return inflate(inflater, parent, false);
  }

  public static FormViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, so the returned view is always the layout root
    // that bind expects, not the parent. Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.form_views, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormViews bind(View rootView) {
    // Assigned before each lookup and read only after a break, so on the error path it always
    // holds the id of the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error reports the
      // earliest one in this sequence, e.g. primary_label before divider.
      id = R.id.form_views_primary_label;
      AppCompatTextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.form_views_secondary_label;
      AppCompatTextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.form_views_primary_radio_group;
      RadioGroup primaryRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryRadioGroup == null) {
        break missingId;
      }

      id = R.id.form_views_secondary_radio_group;
      RadioGroup secondaryRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRadioGroup == null) {
        break missingId;
      }

      id = R.id.form_views_detail_label;
      AppCompatTextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.form_views_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.form_views_form_field;
      TextFormField formField = ViewBindings.findChildViewById(rootView, id);
      if (formField == null) {
        break missingId;
      }

      id = R.id.form_views_focus_input;
      AppCompatEditText focusInput = ViewBindings.findChildViewById(rootView, id);
      if (focusInput == null) {
        break missingId;
      }

      id = R.id.form_views_text_input;
      AppCompatEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.form_views_b;
      AppCompatEditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.form_views_c;
      AppCompatEditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.form_views_d;
      TextFormField d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.form_views_detail_header;
      AppCompatTextView detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.form_views_detail_input;
      TextFormField detailInput = ViewBindings.findChildViewById(rootView, id);
      if (detailInput == null) {
        break missingId;
      }

      id = R.id.form_views_note_input;
      AppCompatEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.form_views_remark_input;
      AppCompatEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast needs the layout root to be a
      // LinearLayout.
      return new FormViews((LinearLayout) rootView, primaryLabel, secondaryLabel, primaryRadioGroup, secondaryRadioGroup, detailLabel, divider, formField, focusInput, textInput, b, c, d, detailHeader, detailInput, noteInput, remarkInput);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
