/*
 * Inflates or binds a profile screen and resolves its button, inner root layout, profile view and
 * content layout. Both inflate overloads end in bind, which tries the ids in a fixed order inside
 * a labelled block; the first missing one breaks out, and the code after the block turns the last
 * id tried into the exception message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

public final class MemberProfileBinding2 {
    @NonNull
    private final ConstraintLayout rootView;


    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;

    public final AppCompatButton button;

    public final MemberProfileCompoundView profileView;

    public MemberProfileBinding2(ConstraintLayout layout, AppCompatButton button,
                                 ConstraintLayout rootLayout, MemberProfileCompoundView profileView,
                                 LinearLayout contentLayout) {
        this.rootView = layout;
        this.rootLayout = rootLayout;
        this.profileView = profileView;
        this.contentLayout = contentLayout;
        this.button = button;
    }

    @NonNull
    public static MemberProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing can be attached, and the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.member_profile_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberProfileBinding2 bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after it can still read the id that
        // failed.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                // Leaves the block with id still set to R.id.button, so a layout without a button
                // reports that id's resource name.
                break missingId;
            }

            id = R.id.root_layout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.profile_view;
            MemberProfileCompoundView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; casting rootView throws
            // ClassCastException if it is not a ConstraintLayout.
            return new MemberProfileBinding2((ConstraintLayout) rootView, button, rootLayout, profileView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
