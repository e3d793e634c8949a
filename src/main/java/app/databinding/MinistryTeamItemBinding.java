/*
 * Binds the ministry_team_item layout, whose root is a ConstraintLayout, to six views: a nested
 * ConstraintLayout, a plain View and four AppCompatTextViews. Callers either inflate the layout
 * through one of the two inflate methods, which end in bind, or pass an existing root to bind.
 * bind walks the ids in field order. The first id with no matching view ends the walk with a
 * NullPointerException that names it, so no partial binding is ever returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class MinistryTeamItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A separate ConstraintLayout found under R.id.background, not the root; the root is only
     * reachable through getRoot.
     */
    @NonNull
    public final ConstraintLayout background;

    /**
     * Typed only as View, so any widget class at R.id.accent passes the lookup.
     */
    @NonNull
    public final View accent;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView roleText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView leadersText;

    private MinistryTeamItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background, @NonNull View accent, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView roleText, @NonNull AppCompatTextView countText, @NonNull AppCompatTextView leadersText) {
        this.rootView = rootView;
        this.background = background;
        this.accent = accent;
        this.nameText = nameText;
        this.roleText = roleText;
        this.countText = countText;
        this.leadersText = leadersText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root comes back unattached, with no parent
        // to build its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinistryTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ministry_team_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinistryTeamItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs, so a break leaves id naming the view that was not
        // found; with every view present, the return inside the block is reached and the error
        // code below is skipped.
        missingId: {
            id = R.id.background;
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.accent;
            View accent = ViewBindings.findChildViewById(rootView, id);
            if (accent == null) {
                break missingId;
            }

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.role_text;
            AppCompatTextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.leaders_text;
            AppCompatTextView leadersText = ViewBindings.findChildViewById(rootView, id);
            if (leadersText == null) {
                break missingId;
            }

            return new MinistryTeamItemBinding((ConstraintLayout) rootView, background, accent, nameText, roleText, countText, leadersText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
