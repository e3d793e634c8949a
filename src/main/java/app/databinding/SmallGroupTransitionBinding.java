package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout small_group_transition. */
public final class SmallGroupTransitionBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout transitionContainer;
    public final TextView emptyText;
    public final RecyclerView transferRecycler;
    public final RecyclerView pendingRecycler;
    public final RecyclerView probationRecycler;

    private SmallGroupTransitionBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout swipeRefresh, LinearLayout transitionContainer, TextView emptyText, RecyclerView transferRecycler, RecyclerView pendingRecycler, RecyclerView probationRecycler) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.transitionContainer = transitionContainer;
        this.emptyText = emptyText;
        this.transferRecycler = transferRecycler;
        this.pendingRecycler = pendingRecycler;
        this.probationRecycler = probationRecycler;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static SmallGroupTransitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmallGroupTransitionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_group_transition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupTransitionBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.small_group_transition_swipe_refresh;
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
            id = R.id.small_group_transition_pending_recycler;
            RecyclerView pendingRecycler = ViewBindings.findChildViewById(rootView, id);
            if (pendingRecycler == null) break missingId;
            id = R.id.small_group_transition_probation_recycler;
            RecyclerView probationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (probationRecycler == null) break missingId;
            return new SmallGroupTransitionBinding((SwipeRefreshLayout) rootView, swipeRefresh, transitionContainer, emptyText, transferRecycler, pendingRecycler, probationRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
