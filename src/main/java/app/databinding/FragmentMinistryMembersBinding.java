/*
 * Wraps R.layout.fragment_ministry_members, whose ConstraintLayout root holds two lists: the
 * member list and the pending list. inflate creates the view tree without attaching it and hands
 * it to bind. bind requires both lists and fails with the name of the first missing one. The two
 * header getters look up their text views again on each call and take no part in that check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentMinistryMembersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView memberRecycler;

    @NonNull
    public final RecyclerView pendingRecycler;

    private FragmentMinistryMembersBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView memberRecycler, @NonNull RecyclerView pendingRecycler) {
        this.rootView = rootView;
        this.memberRecycler = memberRecycler;
        this.pendingRecycler = pendingRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinistryMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinistryMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached, so the parent only supplies layout parameters.
        // Attaching happens only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ministry_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinistryMembersBinding bind(@NonNull View rootView) {
        int id;
        // The member list is checked before the pending list, so when both are absent the message
        // names member_recycler.
        missingId: {
            id = R.id.member_recycler;
            RecyclerView memberRecycler = ViewBindings.findChildViewById(rootView, id);
            if (memberRecycler == null) {
                break missingId;
            }

            id = R.id.pending_recycler;
            RecyclerView pendingRecycler = ViewBindings.findChildViewById(rootView, id);
            if (pendingRecycler == null) {
                break missingId;
            }

            // The bound root must itself be a ConstraintLayout, or this cast throws
            // ClassCastException after both lookups have succeeded.
            return new FragmentMinistryMembersBinding((ConstraintLayout) rootView, memberRecycler, pendingRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** activeHeader: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getActiveHeader() {
    // Yields null when the layout has no activeHeader view, since findViewById reports a miss with
    // null rather than an exception; the same holds for pendingHeader below.
    return getRoot().findViewById(id_.norrilor.android.R.id.activeHeader);
  }

  /** pendingHeader: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getPendingHeader() {
    return getRoot().findViewById(id_.norrilor.android.R.id.pendingHeader);
  }
}
