/*
 * Holds direct references to the views of the event_detail layout so that screen code can reach
 * each child without searching for it again. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up all twenty-two required children by ID in a fixed order. It
 * either returns a binding that holds every one of them or throws with the first ID it could not
 * find. Fields are final and set once, so a binding never exists with a required view missing.
 * Four further getters search the root's tree again on every call, for IDs that bind never checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.event.detail.EventEligibilityView;
import id_.norrilor.android.feature.event.detail.EventInfoView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class EventDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final FrameLayout contentLayout;
  @NonNull
  public final ImageView imageCourse;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final LinearLayout layoutTicket;
  @NonNull
  public final TextView textTicketStatus;
  @NonNull
  public final TextView textTicketLabel;
  @NonNull
  public final TextView textTicketHint;
  @NonNull
  public final LinearLayout layoutRequirements;
  @NonNull
  public final TextView textRequirements;
  @NonNull
  public final EventInfoView eventInfo;
  @NonNull
  public final LinearLayout layoutDescription;
  @NonNull
  public final TextView textDescription;
  @NonNull
  public final LinearLayout layoutTerms;
  @NonNull
  public final TextView textTerms;
  @NonNull
  public final TextView textStatus;
  @NonNull
  public final Button buttonAction;
  @NonNull
  public final TextView textSummary;
  @NonNull
  public final LinearLayout layoutVolunteer;
  @NonNull
  public final LinearLayout layoutApprovals;
  @NonNull
  public final LinearLayout approvalList;
  /**
   * The same object is also returned by getShowEligiblityView, so both names refer to one view.
   */
  @NonNull
  public final EventEligibilityView eventEligibilityView;

  /**
   * Private, so the only way to get an instance is through bind, and bind passes every reference
   * in only after its null check.
   */
  private EventDetailBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout contentLayout, @NonNull ImageView imageCourse, @NonNull TextView textTitle, @NonNull LinearLayout layoutTicket, @NonNull TextView textTicketStatus, @NonNull TextView textTicketLabel, @NonNull TextView textTicketHint, @NonNull LinearLayout layoutRequirements, @NonNull TextView textRequirements, @NonNull EventInfoView eventInfo, @NonNull LinearLayout layoutDescription, @NonNull TextView textDescription, @NonNull LinearLayout layoutTerms, @NonNull TextView textTerms, @NonNull TextView textStatus, @NonNull Button buttonAction, @NonNull TextView textSummary, @NonNull LinearLayout layoutVolunteer, @NonNull LinearLayout layoutApprovals, @NonNull LinearLayout approvalList, @NonNull EventEligibilityView eventEligibilityView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.contentLayout = contentLayout;
    this.imageCourse = imageCourse;
    this.textTitle = textTitle;
    this.layoutTicket = layoutTicket;
    this.textTicketStatus = textTicketStatus;
    this.textTicketLabel = textTicketLabel;
    this.textTicketHint = textTicketHint;
    this.layoutRequirements = layoutRequirements;
    this.textRequirements = textRequirements;
    this.eventInfo = eventInfo;
    this.layoutDescription = layoutDescription;
    this.textDescription = textDescription;
    this.layoutTerms = layoutTerms;
    this.textTerms = textTerms;
    this.textStatus = textStatus;
    this.buttonAction = buttonAction;
    this.textSummary = textSummary;
    this.layoutVolunteer = layoutVolunteer;
    this.layoutApprovals = layoutApprovals;
    this.approvalList = approvalList;
    this.eventEligibilityView = eventEligibilityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root stays detached and gets no layout
    // params from a parent; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent is still used to
    // build the root's layout params. With true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.event_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below; only a run
    // where all lookups succeed reaches the return inside it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed; the error message is built from it.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_course;
      ImageView imageCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageCourse == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.layout_ticket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.text_ticket_status;
      TextView textTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (textTicketStatus == null) {
        break missingId;
      }

      id = R.id.text_ticket_label;
      TextView textTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTicketLabel == null) {
        break missingId;
      }

      id = R.id.text_ticket_hint;
      TextView textTicketHint = ViewBindings.findChildViewById(rootView, id);
      if (textTicketHint == null) {
        break missingId;
      }

      id = R.id.layout_requirements;
      LinearLayout layoutRequirements = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequirements == null) {
        break missingId;
      }

      id = R.id.text_requirements;
      TextView textRequirements = ViewBindings.findChildViewById(rootView, id);
      if (textRequirements == null) {
        break missingId;
      }

      id = R.id.event_info;
      EventInfoView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.layout_volunteer;
      LinearLayout layoutVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolunteer == null) {
        break missingId;
      }

      id = R.id.layout_approvals;
      LinearLayout layoutApprovals = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprovals == null) {
        break missingId;
      }

      id = R.id.approval_list;
      LinearLayout approvalList = ViewBindings.findChildViewById(rootView, id);
      if (approvalList == null) {
        break missingId;
      }

      id = R.id.event_eligibility_view;
      EventEligibilityView eventEligibilityView = ViewBindings.findChildViewById(rootView, id);
      if (eventEligibilityView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, even though all children were found.
      return new EventDetailBinding((LinearLayout) rootView, swipeRefresh, contentLayout, imageCourse, textTitle, layoutTicket, textTicketStatus, textTicketLabel, textTicketHint, layoutRequirements, textRequirements, eventInfo, layoutDescription, textDescription, layoutTerms, textTerms, textStatus, buttonAction, textSummary, layoutVolunteer, layoutApprovals, approvalList, eventEligibilityView);
    }
    // getResourceName turns the int ID back into its "package:id/entry" name. For example, if
    // text_title is absent but the four IDs before it are present, id still holds R.id.text_title,
    // and the message ends in ":id/text_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** btnGetTicket: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getBtnGetTicket() {
        // Searches getRoot()'s tree on every call instead of reading a stored field; because bind
        // never checks btn_get_ticket, whether a view comes back depends only on what the inflated
        // layout holds.
        return getRoot().findViewById(R.id.btn_get_ticket);
    }

    /** refreshSummary: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getRefreshSummary() {
        // Like getBtnGetTicket, this repeats the search on each call for an ID that bind does not
        // require; cache the result if it is needed often.
        return getRoot().findViewById(R.id.refresh_summary);
    }

    /** The event detail state handler names the eligibility view showEligiblityView. */
    @NonNull
    public EventEligibilityView getShowEligiblityView() {
        // Returns the stored field, so no search happens and the result is the same object as
        // eventEligibilityView.
        return eventEligibilityView;
    }

  /** expandedContent: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getExpandedContent() {
    // Uses the full R class path but the same root search; findViewById returns null when no view
    // in the tree carries expandedContent.
    return getRoot().findViewById(id_.norrilor.android.R.id.expandedContent);
  }

  /** banner: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getBanner() {
    // Searched fresh on each call like the other extra getters; returns null when no view in the
    // tree has the banner ID.
    return getRoot().findViewById(id_.norrilor.android.R.id.banner);
  }
}
