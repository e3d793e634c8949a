/*
 * Gives the transition list screen typed access to its views. inflate builds the tree from
 * fragment_transition_list and hands the root to bind, which finds seven required children in a
 * fixed order and throws with the resource name of the first one missing. The pull-to-refresh root
 * appears as rootView, refreshLayout and swipeRefresh, all one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout fragment_transition_list. */
public final class FragmentTransitionListBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    /** The root, which is the pull-to-refresh layout (both names are used). */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Another name for the root, set from the same argument as refreshLayout, so either field
     * controls the one refresh indicator.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout clNextGenTransition;
    public final LinearLayout container;
    public final AppCompatTextView requestedHeader;
    public final RecyclerView requestedList;
    public final RecyclerView transferredList;
    public final AppCompatTextView emptyText;
    public final FrameLayout layoutEmpty;

    /**
     * Private, so only bind creates bindings; its root argument fills three fields.
     */
    private FragmentTransitionListBinding(SwipeRefreshLayout rootView, ConstraintLayout clNextGenTransition, LinearLayout container, AppCompatTextView requestedHeader, RecyclerView requestedList, RecyclerView transferredList, AppCompatTextView emptyText, FrameLayout layoutEmpty) {
        this.rootView = rootView;
        this.refreshLayout = rootView;
        this.swipeRefresh = rootView;
        this.clNextGenTransition = clNextGenTransition;
        this.container = container;
        this.requestedHeader = requestedHeader;
        this.requestedList = requestedList;
        this.transferredList = transferredList;
        this.emptyText = emptyText;
        this.layoutEmpty = layoutEmpty;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentTransitionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTransitionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attaching happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_transition_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTransitionListBinding bind(View rootView) {
        // The initial 0 is never reported: every break follows an assignment of the id being
        // looked up.
        int id = 0;
        missingId: {
            // Order matters for the error: if both the constraint container and the empty layout
            // are absent, only the constraint container's id is named.
            id = R.id.fragment_transition_list_cl_next_gen_transition;
            ConstraintLayout clNextGenTransition = ViewBindings.findChildViewById(rootView, id);
            if (clNextGenTransition == null) break missingId;
            id = R.id.fragment_transition_list_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.fragment_transition_list_requested_header;
            AppCompatTextView requestedHeader = ViewBindings.findChildViewById(rootView, id);
            if (requestedHeader == null) break missingId;
            id = R.id.fragment_transition_list_requested_list;
            RecyclerView requestedList = ViewBindings.findChildViewById(rootView, id);
            if (requestedList == null) break missingId;
            id = R.id.fragment_transition_list_transferred_list;
            RecyclerView transferredList = ViewBindings.findChildViewById(rootView, id);
            if (transferredList == null) break missingId;
            id = R.id.fragment_transition_list_empty_text;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            id = R.id.fragment_transition_list_layout_empty;
            FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) break missingId;
            // Runs only after all seven views were found; the root is cast to SwipeRefreshLayout
            // last, so another root type throws ClassCastException here.
            return new FragmentTransitionListBinding((SwipeRefreshLayout) rootView, clNextGenTransition, container, requestedHeader, requestedList, transferredList, emptyText, layoutEmpty);
        }
        // Names the failed id as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
