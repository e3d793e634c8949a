/*
 * Binds the resources_appointment form layout: a LinearLayout root holding two inner layouts, five
 * form fields, an error text, a progress bar, and save and submit buttons. bind finds eleven
 * children by id, and then fills five more fields from views it already has. appointmentNameView,
 * typeNameView and notesView are the fieldBody views from the name, type and notes fields' own
 * bindings, while dateView and timeView are the same objects as dateField and timeField. The
 * getters at the end return the same field objects under further names, so one view can be reached
 * by as many as three names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.form2.FormFieldView;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.DropdownFormField;
import id_.norrilor.android.feature.common.form.TimeDropdownFormField;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ResourcesAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout clAppointmentDetailFormBaseContainer;

  /**
   * This is not a separate view in the layout: bind sets it to appointmentNameField's fieldBody,
   * so writing to either one affects the same widget.
   */
  @NonNull
  public final TextView appointmentNameView;

  /**
   * This holds the same object as dateField.
   */
  @NonNull
  public final DateFormField dateView;

  /**
   * This holds the same object as timeField.
   */
  @NonNull
  public final TimeDropdownFormField timeView;

  /**
   * This is the fieldBody of appointmentTypeField's binding, not a view looked up by id.
   */
  @NonNull
  public final TextView typeNameView;

  /**
   * This is the fieldBody of notesField's binding, so it shares its widget with notesField.
   */
  @NonNull
  public final TextView notesView;

  @NonNull
  public final FormFieldView appointmentNameField;

  @NonNull
  public final DropdownFormField appointmentTypeField;

  @NonNull
  public final DateFormField dateField;

  @NonNull
  public final TimeDropdownFormField timeField;

  @NonNull
  public final FormFieldView notesField;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button submitButton;

  /**
   * The constructor is private, so instances come only from bind, which supplies the derived views
   * in the name, date, time, type and notes positions.
   */
  private ResourcesAppointmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout, @NonNull LinearLayout clAppointmentDetailFormBaseContainer, @NonNull TextView appointmentNameView, @NonNull DateFormField dateView, @NonNull TimeDropdownFormField timeView, @NonNull TextView typeNameView, @NonNull TextView notesView, @NonNull FormFieldView appointmentNameField, @NonNull DropdownFormField appointmentTypeField, @NonNull DateFormField dateField, @NonNull TimeDropdownFormField timeField, @NonNull FormFieldView notesField, @NonNull TextView errorText, @NonNull ProgressBar progressBar, @NonNull Button saveButton, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.clAppointmentDetailFormBaseContainer = clAppointmentDetailFormBaseContainer;
    this.appointmentNameView = appointmentNameView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.typeNameView = typeNameView;
    this.notesView = notesView;
    this.appointmentNameField = appointmentNameField;
    this.appointmentTypeField = appointmentTypeField;
    this.dateField = dateField;
    this.timeField = timeField;
    this.notesField = notesField;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ResourcesAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its own root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.resources_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any step skips to the error path with id holding the view that was not found.
    // For example, if date_field is missing, the five earlier lookups succeed and the message
    // names date_field.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.cl_appointment_detail_form_base_container;
      LinearLayout clAppointmentDetailFormBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAppointmentDetailFormBaseContainer == null) {
        break missingId;
      }

      // The name, type and notes fields are found as whole form-field views. The inner views that
      // appointmentNameView, typeNameView and notesView hold are never looked up by id; they come
      // from each field's getBinding() when the holder is built.
      id = R.id.appointment_name_field;
      FormFieldView appointmentNameField = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNameField == null) {
        break missingId;
      }

      id = R.id.appointment_type_field;
      DropdownFormField appointmentTypeField = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTypeField == null) {
        break missingId;
      }

      id = R.id.date_field;
      DateFormField dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.time_field;
      TimeDropdownFormField timeField = ViewBindings.findChildViewById(rootView, id);
      if (timeField == null) {
        break missingId;
      }

      id = R.id.notes_field;
      FormFieldView notesField = ViewBindings.findChildViewById(rootView, id);
      if (notesField == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The next-gen form fills these fields under its own names (the body of a text field, the
      // date and time fields themselves): one view under both names.
      return new ResourcesAppointmentBinding((LinearLayout) rootView, mainLayout, clAppointmentDetailFormBaseContainer, appointmentNameField.getBinding().fieldBody, dateField, timeField, appointmentTypeField.getBinding().fieldBody, notesField.getBinding().fieldBody, appointmentNameField, appointmentTypeField, dateField, timeField, notesField, errorText, progressBar, saveButton, submitButton);
    }
    // getResourceName gives the missing view's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /** The form's fields under the names its submit handler reads them by. */
  public FormFieldView getTitleInput() {
    return appointmentNameField;
  }

  /**
   * getDateInput, dateField and dateView all refer to one DateFormField.
   */
  public DateFormField getDateInput() {
    return dateField;
  }

  /**
   * getTimeInput returns the same object that timeField and timeView hold.
   */
  public TimeDropdownFormField getTimeInput() {
    return timeField;
  }

  /**
   * getCategoryInput and getTypeDropdown both return appointmentTypeField, so loading types
   * through one name shows up under the other.
   */
  public DropdownFormField getCategoryInput() {
    return appointmentTypeField;
  }

  public FormFieldView getNotesInput() {
    return notesField;
  }

  /** The note field under the name the appointment detail's submit reads it by. */
  public FormFieldView getDescriptionInput() {
    // getNotesInput and getDescriptionInput return the same notesField, so reading through either
    // name gives the same value.
    return notesField;
  }

  /** The appointment type field under the name the type loader fills it by. */
  public DropdownFormField getTypeDropdown() {
    return appointmentTypeField;
  }
}
