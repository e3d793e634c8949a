/*
 * Binds the ministry_assignment_list screen. bind resolves, once, a nested toolbar binding, a
 * swipe-refresh container, date text, two RecyclerViews, an add button and four ConstraintLayout
 * sections; six further getters search the tree on each call. inflate creates the tree and calls
 * bind, which walks the ids in a fixed order and throws naming the first one it cannot find. The
 * toolbar differs from the other fields: its view is found like the rest and then handed to
 * ToolbarBinding.bind. The field holds the ToolbarBinding that call returns rather than the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class MinistryAssignmentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * container, emptyState, content and footer are all ConstraintLayouts, so swapping two of
     * their ids or constructor arguments still compiles and binds the wrong section.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final RecyclerView assignDateList;

    @NonNull
    public final RecyclerView assignList;

    @NonNull
    public final AppCompatButton add;

    @NonNull
    public final ConstraintLayout emptyState;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout footer;

    /**
     * Private, so instances come only from bind, called directly or through inflate.
     */
    private MinistryAssignmentListBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout container, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView dateText, @NonNull RecyclerView assignDateList, @NonNull RecyclerView assignList, @NonNull AppCompatButton add, @NonNull ConstraintLayout emptyState, @NonNull ConstraintLayout content, @NonNull ConstraintLayout footer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.container = container;
        this.swipeRefresh = swipeRefresh;
        this.dateText = dateText;
        this.assignDateList = assignDateList;
        this.assignList = assignList;
        this.add = add;
        this.emptyState = emptyState;
        this.content = content;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryAssignmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only supplies the root's layout params during inflation. The add to parent
     * follows, only when attachToParent is true, and that case requires a non-null parent.
     */
    @NonNull
    public static MinistryAssignmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ministry_assignment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run toolbar, container, swipe_refresh, date_text, assign_date_list, assign_list,
     * add, empty_state, content, footer. Example: with swipe_refresh and footer both absent,
     * toolbar and container resolve, the third lookup breaks, and the message names swipe_refresh;
     * footer is never reached.
     */
    @NonNull
    public static MinistryAssignmentListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Reached only after the null check above, so ToolbarBinding.bind gets a found view.
            // Any exception it throws leaves bind at once, before the remaining ids are checked.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // A view under this id that is not a SwipeRefreshLayout throws ClassCastException at
            // this assignment instead of the missing-view message.
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.assign_date_list;
            RecyclerView assignDateList = ViewBindings.findChildViewById(rootView, id);
            if (assignDateList == null) {
                break missingId;
            }

            id = R.id.assign_list;
            RecyclerView assignList = ViewBindings.findChildViewById(rootView, id);
            if (assignList == null) {
                break missingId;
            }

            id = R.id.add;
            AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.empty_state;
            ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the layout's top
            // element to be a ConstraintLayout.
            return new MinistryAssignmentListBinding((ConstraintLayout) rootView, toolbar, container, swipeRefresh, dateText, assignDateList, assignList, add, emptyState, content, footer);
        }
        // getResourceName turns the id left by the break into a package:type/entry name, and
        // throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** othersEmptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getOthersEmptyView() {
    // bind never checks the ids these six getters use, so the views need not exist in this layout.
    // findViewById returns null when the id is absent, and the search repeats on each call.
    return getRoot().findViewById(id_.norrilor.android.R.id.othersEmptyView);
  }

  /** othersList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getOthersList() {
    // The RecyclerView return type is enforced by a cast inside the getter, so a view of another
    // class with this id throws ClassCastException here.
    return getRoot().findViewById(id_.norrilor.android.R.id.othersList);
  }

  /** receivedEmptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getReceivedEmptyView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.receivedEmptyView);
  }

  /** receivedList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getReceivedList() {
    return getRoot().findViewById(id_.norrilor.android.R.id.receivedList);
  }

  /** requestEmptyView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getRequestEmptyView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.requestEmptyView);
  }

  /** requestList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getRequestList() {
    return getRoot().findViewById(id_.norrilor.android.R.id.requestList);
  }
}
