/*
 * Inflates or wraps the ticket_card layout and keeps typed references to 47 of its child views:
 * text views, image views, material buttons, linear containers, two plain Views and seven
 * ConstraintLayout Groups. The two inflate overloads build the tree and pass it to bind. bind
 * searches for each child by ID in a fixed order, stops at the first one it cannot find, and
 * throws with that view's resource name. Only when all 47 are found does it call the private
 * constructor, which stores each reference once in a public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;

/** Generated view-binding style holder for layout/ticket_card.xml (only the views the code binds). */
public final class TicketCardBinding implements ViewBinding {
    /**
     * The card root. bind casts the view it receives to ConstraintLayout, which is also what lets
     * the Group fields below act on their referenced views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final AppCompatTextView detailsText;

    @NonNull
    public final ConstraintLayout clTicketInfoDetail;

    /**
     * dismissibleView and barcode are typed as plain View, so their lookups accept any widget
     * class, and callers get only View methods without a cast.
     */
    @NonNull
    public final View dismissibleView;

    @NonNull
    public final View barcode;

    @NonNull
    public final AppCompatTextView textStatus;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final AppCompatImageView imageQr;

    @NonNull
    public final MaterialButton buttonMeal;

    /**
     * A Group draws nothing of its own. Setting its visibility applies to all the views it
     * references, so the referenced views are shown or hidden together through this field.
     */
    @NonNull
    public final Group groupClock;

    @NonNull
    public final AppCompatTextView textTypeIndicator;

    /**
     * groupWarning, groupWaitingList, groupExpired, groupCheckIn, groupCanceled and the later
     * groupFeedback are Groups like groupClock. Content such as text or images goes on the views
     * they reference, not on the Groups.
     */
    @NonNull
    public final Group groupWarning;

    @NonNull
    public final Group groupWaitingList;

    @NonNull
    public final Group groupExpired;

    @NonNull
    public final Group groupCheckIn;

    @NonNull
    public final Group groupCanceled;

    @NonNull
    public final MaterialButton buttonViewMore;

    @NonNull
    public final MaterialButton buttonMerchandise;

    @NonNull
    public final MaterialButton buttonLocation;

    @NonNull
    public final MaterialButton buttonDocument;

    @NonNull
    public final MaterialButton buttonCompanionView;

    @NonNull
    public final AppCompatTextView textCanceledBy;

    @NonNull
    public final MaterialButton buttonWatchLive;

    @NonNull
    public final MaterialButton buttonAnomalyReport;

    @NonNull
    public final AppCompatTextView textSeat;

    @NonNull
    public final AppCompatTextView textDateExpired;

    @NonNull
    public final AppCompatTextView textDate;

    @NonNull
    public final AppCompatImageView imageDescription;

    /**
     * Typed LinearLayout, so only ViewGroup and LinearLayout methods apply. The seat text itself
     * is in textSeat and textLabelSeat.
     */
    @NonNull
    public final LinearLayout containerSeat;

    @NonNull
    public final MaterialButton buttonName;

    @NonNull
    public final MaterialButton buttonAddToCalendar;

    @NonNull
    public final AppCompatTextView textClockLabel;

    @NonNull
    public final AppCompatTextView textClock;

    @NonNull
    public final AppCompatTextView textCanceledTime;

    @NonNull
    public final LinearLayout containerViewDescription;

    /**
     * Although its name starts with button, this field is a LinearLayout. Casting it to
     * MaterialButton fails; the button typed that way is buttonPriceText.
     */
    @NonNull
    public final LinearLayout buttonPriceContainer;

    @NonNull
    public final AppCompatTextView textLocation;

    @NonNull
    public final AppCompatTextView textLabelSeat;

    @NonNull
    public final AppCompatTextView textDescription;

    @NonNull
    public final AppCompatTextView textDay;

    @NonNull
    public final AppCompatTextView textCampus;

    @NonNull
    public final AppCompatTextView textBookingNumber;

    /**
     * Another Group, found by ID like any other view, so an absent ID stops bind just as an absent
     * text view would.
     */
    @NonNull
    public final Group groupFeedback;

    @NonNull
    public final MaterialButton buttonViewAttendees;

    @NonNull
    public final MaterialButton buttonTypeText;

    @NonNull
    public final MaterialButton buttonPriceText;

    @NonNull
    public final MaterialButton buttonExpandDescription;

    /**
     * Private, so bind is the only way to build an instance. Adding a view to the card means
     * adding a field, a parameter in this list, an assignment, a lookup in bind and an argument in
     * bind's constructor call, all in matching order.
     */
    private TicketCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout detailsLayout, @NonNull AppCompatTextView detailsText, @NonNull ConstraintLayout clTicketInfoDetail, @NonNull View dismissibleView, @NonNull View barcode, @NonNull AppCompatTextView textStatus, @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView imageQr, @NonNull MaterialButton buttonMeal, @NonNull Group groupClock, @NonNull AppCompatTextView textTypeIndicator, @NonNull Group groupWarning, @NonNull Group groupWaitingList, @NonNull Group groupExpired, @NonNull Group groupCheckIn, @NonNull Group groupCanceled, @NonNull MaterialButton buttonViewMore, @NonNull MaterialButton buttonMerchandise, @NonNull MaterialButton buttonLocation, @NonNull MaterialButton buttonDocument, @NonNull MaterialButton buttonCompanionView, @NonNull AppCompatTextView textCanceledBy, @NonNull MaterialButton buttonWatchLive, @NonNull MaterialButton buttonAnomalyReport, @NonNull AppCompatTextView textSeat, @NonNull AppCompatTextView textDateExpired, @NonNull AppCompatTextView textDate, @NonNull AppCompatImageView imageDescription, @NonNull LinearLayout containerSeat, @NonNull MaterialButton buttonName, @NonNull MaterialButton buttonAddToCalendar, @NonNull AppCompatTextView textClockLabel, @NonNull AppCompatTextView textClock, @NonNull AppCompatTextView textCanceledTime, @NonNull LinearLayout containerViewDescription, @NonNull LinearLayout buttonPriceContainer, @NonNull AppCompatTextView textLocation, @NonNull AppCompatTextView textLabelSeat, @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textDay, @NonNull AppCompatTextView textCampus, @NonNull AppCompatTextView textBookingNumber, @NonNull Group groupFeedback, @NonNull MaterialButton buttonViewAttendees, @NonNull MaterialButton buttonTypeText, @NonNull MaterialButton buttonPriceText, @NonNull MaterialButton buttonExpandDescription) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.detailsText = detailsText;
        this.clTicketInfoDetail = clTicketInfoDetail;
        this.dismissibleView = dismissibleView;
        this.barcode = barcode;
        this.textStatus = textStatus;
        this.ivStatus = ivStatus;
        this.imageQr = imageQr;
        this.buttonMeal = buttonMeal;
        this.groupClock = groupClock;
        this.textTypeIndicator = textTypeIndicator;
        this.groupWarning = groupWarning;
        this.groupWaitingList = groupWaitingList;
        this.groupExpired = groupExpired;
        this.groupCheckIn = groupCheckIn;
        this.groupCanceled = groupCanceled;
        this.buttonViewMore = buttonViewMore;
        this.buttonMerchandise = buttonMerchandise;
        this.buttonLocation = buttonLocation;
        this.buttonDocument = buttonDocument;
        this.buttonCompanionView = buttonCompanionView;
        this.textCanceledBy = textCanceledBy;
        this.buttonWatchLive = buttonWatchLive;
        this.buttonAnomalyReport = buttonAnomalyReport;
        this.textSeat = textSeat;
        this.textDateExpired = textDateExpired;
        this.textDate = textDate;
        this.imageDescription = imageDescription;
        this.containerSeat = containerSeat;
        this.buttonName = buttonName;
        this.buttonAddToCalendar = buttonAddToCalendar;
        this.textClockLabel = textClockLabel;
        this.textClock = textClock;
        this.textCanceledTime = textCanceledTime;
        this.containerViewDescription = containerViewDescription;
        this.buttonPriceContainer = buttonPriceContainer;
        this.textLocation = textLocation;
        this.textLabelSeat = textLabelSeat;
        this.textDescription = textDescription;
        this.textDay = textDay;
        this.textCampus = textCampus;
        this.textBookingNumber = textBookingNumber;
        this.groupFeedback = groupFeedback;
        this.buttonViewAttendees = buttonViewAttendees;
        this.buttonTypeText = buttonTypeText;
        this.buttonPriceText = buttonPriceText;
        this.buttonExpandDescription = buttonExpandDescription;
    }

    /**
     * Returns the same ConstraintLayout that bind cast. Callers add this view to a parent when
     * they inflate without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params until the
     * caller adds the card to a parent.
     */
    @NonNull
    public static TicketCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent lends the root its layout params while the inflater leaves it unattached. With
        // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ticket_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketCardBinding bind(@NonNull View rootView) {
        // id is always set to the ID about to be searched. After a break it still names the view
        // that failed.
        int id;
        // Each of the 47 lookups is a separate search of the tree under rootView, run in the order
        // written. Only the first absent view is reported even when several are absent: if
        // text_status and group_clock are both absent, the block ends at text_status and
        // group_clock is never searched.
        missingId: {
            // findChildViewById is generic, and the declared local type sets the expected class. A
            // view of another class under this ID raises ClassCastException at this assignment
            // rather than a null return.
            id = R.id.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.details_text;
            AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.cl_ticket_info_detail;
            ConstraintLayout clTicketInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (clTicketInfoDetail == null) {
                break missingId;
            }

            // Because dismissibleView is declared as View, this lookup cannot fail on class, only
            // on absence.
            id = R.id.dismissible_view;
            View dismissibleView = ViewBindings.findChildViewById(rootView, id);
            if (dismissibleView == null) {
                break missingId;
            }

            id = R.id.barcode;
            View barcode = ViewBindings.findChildViewById(rootView, id);
            if (barcode == null) {
                break missingId;
            }

            id = R.id.text_status;
            AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            id = R.id.iv_status;
            AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.image_qr;
            AppCompatImageView imageQr = ViewBindings.findChildViewById(rootView, id);
            if (imageQr == null) {
                break missingId;
            }

            id = R.id.button_meal;
            MaterialButton buttonMeal = ViewBindings.findChildViewById(rootView, id);
            if (buttonMeal == null) {
                break missingId;
            }

            // A Group is a View inside the ConstraintLayout, so the same child search finds it.
            // Like the other lookups, it needs the exact class Group or a subclass.
            id = R.id.group_clock;
            Group groupClock = ViewBindings.findChildViewById(rootView, id);
            if (groupClock == null) {
                break missingId;
            }

            id = R.id.text_type_indicator;
            AppCompatTextView textTypeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (textTypeIndicator == null) {
                break missingId;
            }

            id = R.id.group_warning;
            Group groupWarning = ViewBindings.findChildViewById(rootView, id);
            if (groupWarning == null) {
                break missingId;
            }

            id = R.id.group_waiting_list;
            Group groupWaitingList = ViewBindings.findChildViewById(rootView, id);
            if (groupWaitingList == null) {
                break missingId;
            }

            id = R.id.group_expired;
            Group groupExpired = ViewBindings.findChildViewById(rootView, id);
            if (groupExpired == null) {
                break missingId;
            }

            id = R.id.group_check_in;
            Group groupCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (groupCheckIn == null) {
                break missingId;
            }

            id = R.id.group_canceled;
            Group groupCanceled = ViewBindings.findChildViewById(rootView, id);
            if (groupCanceled == null) {
                break missingId;
            }

            id = R.id.button_view_more;
            MaterialButton buttonViewMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewMore == null) {
                break missingId;
            }

            id = R.id.button_merchandise;
            MaterialButton buttonMerchandise = ViewBindings.findChildViewById(rootView, id);
            if (buttonMerchandise == null) {
                break missingId;
            }

            id = R.id.button_location;
            MaterialButton buttonLocation = ViewBindings.findChildViewById(rootView, id);
            if (buttonLocation == null) {
                break missingId;
            }

            id = R.id.button_document;
            MaterialButton buttonDocument = ViewBindings.findChildViewById(rootView, id);
            if (buttonDocument == null) {
                break missingId;
            }

            id = R.id.button_companion_view;
            MaterialButton buttonCompanionView = ViewBindings.findChildViewById(rootView, id);
            if (buttonCompanionView == null) {
                break missingId;
            }

            id = R.id.text_canceled_by;
            AppCompatTextView textCanceledBy = ViewBindings.findChildViewById(rootView, id);
            if (textCanceledBy == null) {
                break missingId;
            }

            id = R.id.button_watch_live;
            MaterialButton buttonWatchLive = ViewBindings.findChildViewById(rootView, id);
            if (buttonWatchLive == null) {
                break missingId;
            }

            id = R.id.button_anomaly_report;
            MaterialButton buttonAnomalyReport = ViewBindings.findChildViewById(rootView, id);
            if (buttonAnomalyReport == null) {
                break missingId;
            }

            id = R.id.text_seat;
            AppCompatTextView textSeat = ViewBindings.findChildViewById(rootView, id);
            if (textSeat == null) {
                break missingId;
            }

            id = R.id.text_date_expired;
            AppCompatTextView textDateExpired = ViewBindings.findChildViewById(rootView, id);
            if (textDateExpired == null) {
                break missingId;
            }

            id = R.id.text_date;
            AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.image_description;
            AppCompatImageView imageDescription = ViewBindings.findChildViewById(rootView, id);
            if (imageDescription == null) {
                break missingId;
            }

            id = R.id.container_seat;
            LinearLayout containerSeat = ViewBindings.findChildViewById(rootView, id);
            if (containerSeat == null) {
                break missingId;
            }

            id = R.id.button_name;
            MaterialButton buttonName = ViewBindings.findChildViewById(rootView, id);
            if (buttonName == null) {
                break missingId;
            }

            id = R.id.button_add_to_calendar;
            MaterialButton buttonAddToCalendar = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddToCalendar == null) {
                break missingId;
            }

            id = R.id.text_clock_label;
            AppCompatTextView textClockLabel = ViewBindings.findChildViewById(rootView, id);
            if (textClockLabel == null) {
                break missingId;
            }

            id = R.id.text_clock;
            AppCompatTextView textClock = ViewBindings.findChildViewById(rootView, id);
            if (textClock == null) {
                break missingId;
            }

            id = R.id.text_canceled_time;
            AppCompatTextView textCanceledTime = ViewBindings.findChildViewById(rootView, id);
            if (textCanceledTime == null) {
                break missingId;
            }

            id = R.id.container_view_description;
            LinearLayout containerViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (containerViewDescription == null) {
                break missingId;
            }

            // This ID must be a LinearLayout in the layout. A MaterialButton here throws
            // ClassCastException, even though the name suggests a button.
            id = R.id.button_price_container;
            LinearLayout buttonPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonPriceContainer == null) {
                break missingId;
            }

            id = R.id.text_location;
            AppCompatTextView textLocation = ViewBindings.findChildViewById(rootView, id);
            if (textLocation == null) {
                break missingId;
            }

            id = R.id.text_label_seat;
            AppCompatTextView textLabelSeat = ViewBindings.findChildViewById(rootView, id);
            if (textLabelSeat == null) {
                break missingId;
            }

            id = R.id.text_description;
            AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_day;
            AppCompatTextView textDay = ViewBindings.findChildViewById(rootView, id);
            if (textDay == null) {
                break missingId;
            }

            id = R.id.text_campus;
            AppCompatTextView textCampus = ViewBindings.findChildViewById(rootView, id);
            if (textCampus == null) {
                break missingId;
            }

            id = R.id.text_booking_number;
            AppCompatTextView textBookingNumber = ViewBindings.findChildViewById(rootView, id);
            if (textBookingNumber == null) {
                break missingId;
            }

            id = R.id.group_feedback;
            Group groupFeedback = ViewBindings.findChildViewById(rootView, id);
            if (groupFeedback == null) {
                break missingId;
            }

            id = R.id.button_view_attendees;
            MaterialButton buttonViewAttendees = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewAttendees == null) {
                break missingId;
            }

            id = R.id.button_type_text;
            MaterialButton buttonTypeText = ViewBindings.findChildViewById(rootView, id);
            if (buttonTypeText == null) {
                break missingId;
            }

            id = R.id.button_price_text;
            MaterialButton buttonPriceText = ViewBindings.findChildViewById(rootView, id);
            if (buttonPriceText == null) {
                break missingId;
            }

            // Runs only after the 46 earlier lookups have all succeeded. Once it succeeds, every
            // field of the new instance is non-null.
            id = R.id.button_expand_description;
            MaterialButton buttonExpandDescription = ViewBindings.findChildViewById(rootView, id);
            if (buttonExpandDescription == null) {
                break missingId;
            }

            // Many arguments share a type, such as the AppCompatTextViews and the MaterialButtons.
            // Swapping two of them still compiles but binds the wrong views, so this list must
            // follow the constructor's parameter order exactly.
            return new TicketCardBinding((ConstraintLayout) rootView, detailsLayout, detailsText, clTicketInfoDetail, dismissibleView, barcode, textStatus, ivStatus, imageQr, buttonMeal, groupClock, textTypeIndicator, groupWarning, groupWaitingList, groupExpired, groupCheckIn, groupCanceled, buttonViewMore, buttonMerchandise, buttonLocation, buttonDocument, buttonCompanionView, textCanceledBy, buttonWatchLive, buttonAnomalyReport, textSeat, textDateExpired, textDate, imageDescription, containerSeat, buttonName, buttonAddToCalendar, textClockLabel, textClock, textCanceledTime, containerViewDescription, buttonPriceContainer, textLocation, textLabelSeat, textDescription, textDay, textCampus, textBookingNumber, groupFeedback, buttonViewAttendees, buttonTypeText, buttonPriceText, buttonExpandDescription);
        }
        // getResourceName turns id into its package:type/entry name. If the booking number text is
        // absent, the message ends in id/text_booking_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
