/*
 * Binds the family_members layout, whose root is a FrameLayout, to six required child views. bind
 * looks up each one by ID and throws with the first ID it cannot find. Otherwise it stores all six
 * in final fields through the private constructor. The inflate overloads build the tree and always
 * pass its root to bind, so every binding they return has all six views present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;

/** The family members screen (app.family.ui.MembersFragment): invited and current members, the empty notice and the invite button. */
public final class FamilyMembersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NestedScrollView container;

    @NonNull
    public final LinearLayout divider;

    @NonNull
    public final RecyclerView contentContainer;

    @NonNull
    public final RecyclerView footerContainer;

    @NonNull
    public final TextView overlay;

    @NonNull
    public final MaterialButton actionButton;

    private FamilyMembersBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView container, @NonNull LinearLayout divider, @NonNull RecyclerView contentContainer, @NonNull RecyclerView footerContainer, @NonNull TextView overlay, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.overlay = overlay;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs; when
        // attachToParent is true, the root is added to parent afterwards, so parent must not be
        // null in that case.
        View root = inflater.inflate(R.layout.family_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyMembersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every ID in this layout carries the family_members_ prefix, which the field names
            // drop; for example, family_members_overlay is stored as overlay.
            id = R.id.family_members_container;
            NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.family_members_divider;
            LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.family_members_content_container;
            RecyclerView contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.family_members_footer_container;
            RecyclerView footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.family_members_overlay;
            TextView overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.family_members_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed in is a FrameLayout.
            return new FamilyMembersBinding((FrameLayout) rootView, container, divider, contentContainer, footerContainer, overlay, actionButton);
        }
        // After a break, id still holds the ID whose lookup failed; getResourceName turns it into
        // its "package:id/name" form, e.g. ending in ":id/family_members_action_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
