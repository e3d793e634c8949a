package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentMembersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMinistryAssignmentDetailMembers;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final CardView membersCard;

    @NonNull
    public final AppCompatTextView membersCountText;

    @NonNull
    public final NestedScrollView membersScrollView;

    @NonNull
    public final RecyclerView membersRecyclerView;

    private FragmentMembersBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMinistryAssignmentDetailMembers, @NonNull AppCompatButton button, @NonNull CardView membersCard, @NonNull AppCompatTextView membersCountText, @NonNull NestedScrollView membersScrollView, @NonNull RecyclerView membersRecyclerView) {
        this.rootView = rootView;
        this.clMinistryAssignmentDetailMembers = clMinistryAssignmentDetailMembers;
        this.button = button;
        this.membersCard = membersCard;
        this.membersCountText = membersCountText;
        this.membersScrollView = membersScrollView;
        this.membersRecyclerView = membersRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMembersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_ministry_assignment_detail_members;
            ConstraintLayout clMinistryAssignmentDetailMembers = ViewBindings.findChildViewById(rootView, id);
            if (clMinistryAssignmentDetailMembers == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.members_card;
            CardView membersCard = ViewBindings.findChildViewById(rootView, id);
            if (membersCard == null) {
                break missingId;
            }

            id = R.id.members_count_text;
            AppCompatTextView membersCountText = ViewBindings.findChildViewById(rootView, id);
            if (membersCountText == null) {
                break missingId;
            }

            id = R.id.members_scroll_view;
            NestedScrollView membersScrollView = ViewBindings.findChildViewById(rootView, id);
            if (membersScrollView == null) {
                break missingId;
            }

            id = R.id.members_recycler_view;
            RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (membersRecyclerView == null) {
                break missingId;
            }

            return new FragmentMembersBinding((ConstraintLayout) rootView, clMinistryAssignmentDetailMembers, button, membersCard, membersCountText, membersScrollView, membersRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
