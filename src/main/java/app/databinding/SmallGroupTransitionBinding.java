/*
 * Inflates or wraps the small_group_transition layout and keeps typed references to its
 * swipe-refresh view, container, empty-state text, three lists and two list headers. Either
 * inflate overload builds the view tree and passes it to bind. bind looks each child up by ID in a
 * fixed order and either returns a filled instance or throws, naming the first ID it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout small_group_transition. */
public final class SmallGroupTransitionBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to FrameLayout, so a root of any
     * other class fails with ClassCastException before an instance exists.
     */
    private final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout transitionContainer;
    public final TextView emptyText;
    public final RecyclerView transferRecycler;
    public final AppCompatTextView pendingHeader;
    public final RecyclerView pendingRecycler;
    public final AppCompatTextView probationHeader;
    public final RecyclerView probationRecycler;

    private SmallGroupTransitionBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefresh, LinearLayout transitionContainer, TextView emptyText, RecyclerView transferRecycler, AppCompatTextView pendingHeader, RecyclerView pendingRecycler, AppCompatTextView probationHeader, RecyclerView probationRecycler) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.transitionContainer = transitionContainer;
        this.emptyText = emptyText;
        this.transferRecycler = transferRecycler;
        this.pendingHeader = pendingHeader;
        this.pendingRecycler = pendingRecycler;
        this.probationHeader = probationHeader;
        this.probationRecycler = probationRecycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the root's own layout_ attributes, so the root has no
     * layout params until the caller adds it to a parent.
     */
    public static SmallGroupTransitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmallGroupTransitionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // and leaves the attach to the next step. Calling with attachToParent true and a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.small_group_transition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupTransitionBinding bind(View rootView) {
        // id always holds the last ID tried, so after a break it names the view that was not
        // found.
        int id = 0;
        // The block is left at the first null lookup. If transferRecycler is absent, the three
        // earlier views were found, id equals R.id.small_group_transition_transfer_recycler, and
        // the four later lookups never run.
        missingId: {
            id = R.id.small_group_transition_swipe_refresh;
            // findChildViewById is generic, so the declared local type fixes the returned type. A
            // view of another class under this ID throws ClassCastException here instead of giving
            // null.
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.small_group_transition_transition_container;
            LinearLayout transitionContainer = ViewBindings.findChildViewById(rootView, id);
            if (transitionContainer == null) break missingId;
            id = R.id.small_group_transition_empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            id = R.id.small_group_transition_transfer_recycler;
            RecyclerView transferRecycler = ViewBindings.findChildViewById(rootView, id);
            if (transferRecycler == null) break missingId;
            id = R.id.small_group_transition_pending_header;
            AppCompatTextView pendingHeader = ViewBindings.findChildViewById(rootView, id);
            if (pendingHeader == null) break missingId;
            id = R.id.small_group_transition_pending_recycler;
            RecyclerView pendingRecycler = ViewBindings.findChildViewById(rootView, id);
            if (pendingRecycler == null) break missingId;
            id = R.id.small_group_transition_probation_header;
            AppCompatTextView probationHeader = ViewBindings.findChildViewById(rootView, id);
            if (probationHeader == null) break missingId;
            id = R.id.small_group_transition_probation_recycler;
            RecyclerView probationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (probationRecycler == null) break missingId;
            return new SmallGroupTransitionBinding((FrameLayout) rootView, swipeRefresh, transitionContainer, emptyText, transferRecycler, pendingHeader, pendingRecycler, probationHeader, probationRecycler);
        }
        // getResourceName gives the package:type/entry form. If the empty text is absent, the
        // message ends in id/small_group_transition_empty_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
