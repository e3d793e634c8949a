/*
 * Holds typed references to the ministry_assignment layout. Three RecyclerViews and three
 * AppCompatTextViews are checked once in bind, and six getters look up further views on every
 * call. inflate creates the tree and passes its root to bind, which resolves the six ids in order
 * and throws naming the first absent one. baseContainer is not looked up at all: bind passes the
 * root itself for it, so baseContainer and getRoot return the same object. The getters search from
 * getRoot each time and are not checked up front, so a view absent from the tree yields null
 * rather than an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class MinistryAssignmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout baseContainer;

    @NonNull
    public final RecyclerView rvAssignment;

    @NonNull
    public final RecyclerView rvReplacements;

    @NonNull
    public final RecyclerView rvVolunteers;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVolunteerHours;

    /**
     * Public and unchecked: it stores what it is given, so a caller building a binding directly
     * can pass a baseContainer that differs from rootView, which bind never does.
     */
    public MinistryAssignmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout baseContainer, @NonNull RecyclerView rvAssignment, @NonNull RecyclerView rvReplacements, @NonNull RecyclerView rvVolunteers, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVolunteerHours) {
        this.rootView = rootView;
        this.baseContainer = baseContainer;
        this.rvAssignment = rvAssignment;
        this.rvReplacements = rvReplacements;
        this.rvVolunteers = rvVolunteers;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvVolunteerHours = tvVolunteerHours;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only supplies layout params during inflation. The add happens afterwards,
     * and only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static MinistryAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ministry_assignment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if rv_replacements is absent, rv_assignment resolves and the next lookup returns
     * null while id still holds R.id.rv_replacements. The message ends with that id's resource
     * name, and rv_volunteers and the three text views are never checked.
     */
    @NonNull
    public static MinistryAssignmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_assignment;
            RecyclerView rvAssignment = ViewBindings.findChildViewById(rootView, id);
            if (rvAssignment == null) {
                break missingId;
            }

            id = R.id.rv_replacements;
            RecyclerView rvReplacements = ViewBindings.findChildViewById(rootView, id);
            if (rvReplacements == null) {
                break missingId;
            }

            id = R.id.rv_volunteers;
            RecyclerView rvVolunteers = ViewBindings.findChildViewById(rootView, id);
            if (rvVolunteers == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_volunteer_hours;
            AppCompatTextView tvVolunteerHours = ViewBindings.findChildViewById(rootView, id);
            if (tvVolunteerHours == null) {
                break missingId;
            }

            // Both casts apply to the same root, so a top element other than a ConstraintLayout
            // throws ClassCastException here before the constructor runs.
            return new MinistryAssignmentBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, rvAssignment, rvReplacements, rvVolunteers, tvName, tvTitle, tvVolunteerHours);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** requestList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getRequestList() {
    // findViewById, unlike findChildViewById in bind, also matches the root itself and searches
    // the whole tree. The result is not cached, so each call walks the tree again.
    return getRoot().findViewById(id_.norrilor.android.R.id.requestList);
  }

  /** receivedList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getReceivedList() {
    // The RecyclerView return type is enforced by a cast inside this getter, so a view of another
    // class under this id throws ClassCastException here.
    return getRoot().findViewById(id_.norrilor.android.R.id.receivedList);
  }

  /** othersList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getOthersList() {
    return getRoot().findViewById(id_.norrilor.android.R.id.othersList);
  }

  /** requestEmptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getRequestEmptyView() {
    // Typed as plain View, so any widget class under this id is accepted without a cast failing.
    return getRoot().findViewById(id_.norrilor.android.R.id.requestEmptyView);
  }

  /** receivedEmptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getReceivedEmptyView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.receivedEmptyView);
  }

  /** othersEmptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getOthersEmptyView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.othersEmptyView);
  }
}
