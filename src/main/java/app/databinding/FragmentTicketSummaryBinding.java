/*
 * Binds the ticket summary screen: inflate builds the view tree, and bind finds the course name,
 * check box and button in that order, throwing with the name of the first one absent. The details
 * layout and the error text are not fields; their getters search from the root on every call, and
 * unlike bind's lookups, findViewById on the root can also match the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/fragment_ticket_summary.xml, written as the view-binding generator writes it.
 */
public final class FragmentTicketSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView courseName;

  public final AppCompatCheckBox checkBox;

  public final AppCompatButton button;

  private FragmentTicketSummaryBinding(LinearLayout root, AppCompatTextView courseName, AppCompatCheckBox checkBox, AppCompatButton button) {
    this.rootView = root;
    this.courseName = courseName;
    this.checkBox = checkBox;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTicketSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTicketSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTicketSummaryBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the failed id for the message below; a
    // missing course name stops the search before the check box is tried.
    missingId: {
      id = R.id.fragment_ticket_summary_course_name;
      AppCompatTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_summary_check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_summary_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass, so a wrong root type
      // surfaces as ClassCastException here.
      return new FragmentTicketSummaryBinding((LinearLayout) rootView, courseName, checkBox, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The ticket details the check box hides. */
  public LinearLayout getDetailsLayout() {
    // findViewById yields null if no view at or under the root has this id.
    return rootView.findViewById(R.id.fragment_ticket_summary_details);
  }

  /** The text shown in place of the tickets while the box is unticked. */
  public AppCompatTextView getErrorView() {
    return rootView.findViewById(R.id.fragment_ticket_summary_error);
  }
}
