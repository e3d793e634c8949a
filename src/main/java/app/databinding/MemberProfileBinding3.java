/*
 * Gives typed access to a MemberProfileCompoundView and a content LinearLayout in
 * member_profile_binding3, under a ConstraintLayout root. The inflate overloads inflate the layout
 * detached, attach it if asked, and call bind. bind resolves both children in order and fails on
 * the first absent one. One further getter searches the root's tree on every call and works only
 * when the layout contains that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

public final class MemberProfileBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MemberProfileCompoundView memberProfile;

    @NonNull
    public final LinearLayout content;

    private MemberProfileBinding3(@NonNull ConstraintLayout rootView, @NonNull MemberProfileCompoundView memberProfile, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.memberProfile = memberProfile;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberProfileBinding3 inflate(@NonNull LayoutInflater inflater) {
        // This overload always inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberProfileBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps the returned view the layout root rather than the parent.
        View root = inflater.inflate(R.layout.member_profile_binding3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberProfileBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // member_profile is checked first, so if both IDs are absent the exception names only
            // this one.
            id = R.id.member_profile;
            MemberProfileCompoundView memberProfile = ViewBindings.findChildViewById(rootView, id);
            if (memberProfile == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails here with a
            // ClassCastException.
            return new MemberProfileBinding3((ConstraintLayout) rootView, memberProfile, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** clMinistryMemberDetail: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClMinistryMemberDetail() {
    // findViewById gives null when no view has this ID. A matching view that is not a ViewGroup
    // would throw a ClassCastException on return.
    return getRoot().findViewById(id_.norrilor.android.R.id.clMinistryMemberDetail);
  }
}
