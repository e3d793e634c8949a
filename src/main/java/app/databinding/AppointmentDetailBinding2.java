/*
 * Binds the appointment_detail_binding2 layout, which has a LinearLayout root. It exposes sixteen
 * looked-up views, four of them also under a second field name. bind checks each id in order and
 * throws with the resource name of the first missing one. Otherwise it passes the root and the
 * sixteen views to the private constructor. The constructor fills the four extra fields from its
 * own arguments, so clAppointmentDetail, dateText, attendeesList and attendanceButton always refer
 * to the same objects as rootView, txtAppointmentDate, recycler and button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class AppointmentDetailBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAppointmentDate;

  @NonNull
  public final TextView txtAttendee;

  @NonNull
  public final TextView txtPresent;

  @NonNull
  public final TextView txtAbsent;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final Button button;

  /**
   * Bound from R.id.appointment_detail_title. titleText through attendeesHeader all use ids with
   * the appointment_detail prefix, unlike the fields above them.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView attendeesHeader;

  // Second names of the same views, as the appointment result observer reads them.
  @NonNull
  public final LinearLayout clAppointmentDetail;

  /**
   * Same object as txtAppointmentDate, so text set through either name shows on one view.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Same RecyclerView as recycler, so setting an adapter through either field replaces the adapter
   * seen through the other.
   */
  @NonNull
  public final RecyclerView attendeesList;

  /**
   * Same Button as button, so a click listener set through one name replaces any listener set
   * through the other.
   */
  @NonNull
  public final Button attendanceButton;

  /**
   * Has no parameters for the four alias fields; they are derived from rootView,
   * txtAppointmentDate, recycler and button at the end of the body.
   */
  private AppointmentDetailBinding2(@NonNull LinearLayout rootView, @NonNull TextView txtAppointmentDate, @NonNull TextView txtAttendee, @NonNull TextView txtPresent, @NonNull TextView txtAbsent, @NonNull TextView loading, @NonNull TextView error, @NonNull TextView refresh, @NonNull ProgressBar progressbar, @NonNull RecyclerView recycler, @NonNull LinearLayout loadMore, @NonNull Button button, @NonNull TextView titleText, @NonNull TextView typeText, @NonNull TextView descriptionText, @NonNull Button editButton, @NonNull TextView attendeesHeader) {
    this.rootView = rootView;
    this.txtAppointmentDate = txtAppointmentDate;
    this.txtAttendee = txtAttendee;
    this.txtPresent = txtPresent;
    this.txtAbsent = txtAbsent;
    this.loading = loading;
    this.error = error;
    this.refresh = refresh;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.loadMore = loadMore;
    this.button = button;
    this.titleText = titleText;
    this.typeText = typeText;
    this.descriptionText = descriptionText;
    this.editButton = editButton;
    this.attendeesHeader = attendeesHeader;
    this.clAppointmentDetail = rootView;
    this.dateText = txtAppointmentDate;
    this.attendeesList = recycler;
    this.attendanceButton = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; the parent only supplies layout
    // params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.appointment_detail_binding2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentDetailBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.txt_appointment_date;
      TextView txtAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDate == null) {
        break missingId;
      }

      id = R.id.txt_attendee;
      TextView txtAttendee = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendee == null) {
        break missingId;
      }

      id = R.id.txt_present;
      TextView txtPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPresent == null) {
        break missingId;
      }

      id = R.id.txt_absent;
      TextView txtAbsent = ViewBindings.findChildViewById(rootView, id);
      if (txtAbsent == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.load_more;
      LinearLayout loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      // R.id.button feeds both button and, through the constructor, attendanceButton.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.appointment_detail_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.appointment_detail_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.appointment_detail_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.appointment_detail_edit;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.appointment_detail_attendees_header;
      TextView attendeesHeader = ViewBindings.findChildViewById(rootView, id);
      if (attendeesHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the alias fields are not
      // passed here.
      return new AppointmentDetailBinding2((LinearLayout) rootView, txtAppointmentDate, txtAttendee, txtPresent, txtAbsent, loading, error, refresh, progressbar, recycler, loadMore, button, titleText, typeText, descriptionText, editButton, attendeesHeader);
    }
    // If txt_present is missing, id is R.id.txt_present and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
