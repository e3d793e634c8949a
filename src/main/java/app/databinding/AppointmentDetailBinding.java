/*
 * Binds the appointment_detail layout, whose ConstraintLayout root is exposed both through getRoot
 * and through the clAppointmentDetail field. bind looks up nine child views in a fixed order and
 * throws with the resource name of the first missing one. If all nine are found, it hands them and
 * the root to the constructor. The constructor takes its text views in an order different from the
 * field order, so each argument position matters. getBtnMore is the one view that bind does not
 * check; it is searched again on every call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class AppointmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Holds the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout clAppointmentDetail;

  @NonNull
  public final ConstraintLayout attendeesContainer;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView rvAttendees;

  @NonNull
  public final AppCompatTextView tvAppointmentDate;

  @NonNull
  public final AppCompatTextView tvAppointmentDescription;

  @NonNull
  public final AppCompatTextView tvAppointmentName;

  @NonNull
  public final AppCompatTextView tvAppointmentType;

  /**
   * Bound from R.id.list_header_text1, not from an id named after the field.
   */
  @NonNull
  public final AppCompatTextView attendeesTitle;

  /**
   * Public, so code outside bind can build an instance. After btnBack and rvAttendees, the text
   * views come in the order type, description, name, attendeesTitle, date. They all share one
   * type, so a swapped argument still compiles and simply binds the wrong view.
   */
  public AppointmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull ConstraintLayout clAppointmentDetail, @NonNull ConstraintLayout attendeesContainer, @NonNull AppCompatImageView btnBack, @NonNull RecyclerView rvAttendees, @NonNull AppCompatTextView tvAppointmentType, @NonNull AppCompatTextView tvAppointmentDescription, @NonNull AppCompatTextView tvAppointmentName, @NonNull AppCompatTextView attendeesTitle, @NonNull AppCompatTextView tvAppointmentDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clAppointmentDetail = clAppointmentDetail;
    this.attendeesContainer = attendeesContainer;
    this.btnBack = btnBack;
    this.rvAttendees = rvAttendees;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentDescription = tvAppointmentDescription;
    this.tvAppointmentName = tvAppointmentName;
    this.tvAppointmentType = tvAppointmentType;
    this.attendeesTitle = attendeesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's own root; the parent is still
    // passed so inflate can build layout params for that root.
    View root = inflater.inflate(R.layout.appointment_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing; btn_cancel is checked first.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.attendees_container;
      ConstraintLayout attendeesContainer = ViewBindings.findChildViewById(rootView, id);
      if (attendeesContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_attendees;
      RecyclerView rvAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendees == null) {
        break missingId;
      }

      id = R.id.tv_appointment_type;
      AppCompatTextView tvAppointmentType = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentType == null) {
        break missingId;
      }

      id = R.id.tv_appointment_description;
      AppCompatTextView tvAppointmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDescription == null) {
        break missingId;
      }

      id = R.id.tv_appointment_name;
      AppCompatTextView tvAppointmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentName == null) {
        break missingId;
      }

      id = R.id.list_header_text1;
      AppCompatTextView attendeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendeesTitle == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
      AppCompatTextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as clAppointmentDetail; the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      return new AppointmentDetailBinding((ConstraintLayout) rootView, btnCancel, (ConstraintLayout) rootView, attendeesContainer, btnBack, rvAttendees, tvAppointmentType, tvAppointmentDescription, tvAppointmentName, attendeesTitle, tvAppointmentDate);
    }
    // Only reached through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** btnMore: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getBtnMore() {
    // findViewById searches the root and its descendants on each call and returns null when no
    // view has this id, since bind never checked it.
    return getRoot().findViewById(id_.norrilor.android.R.id.btnMore);
  }
}
