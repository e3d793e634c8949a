/*
 * Gives typed access to the views of the fragment_card_list layout, whose root is a
 * SwipeRefreshLayout holding a content LinearLayout, an avatar, three text views, a feature group
 * container and eleven CollapsibleCardView cards. The inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and pass the root to bind. bind looks up
 * seventeen children in a fixed order and throws NullPointerException naming the first missing ID;
 * the root itself is not looked up. Several fields are aliases: swipeRefreshLayout and
 * swipeRefresh are the root itself, and two more card fields point at the smallGroup and nextGen
 * cards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.CollapsibleCardView;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class FragmentCardListBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Set from the root in the constructor, not from a lookup, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /** The same view as swipeRefreshLayout, under the name the profile observer reads it by. */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ThumbnailComponent avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView roles;

    @NonNull
    public final TextView edit;

    @NonNull
    public final LinearLayout featureGroups;

    /**
     * Each of the eleven card fields from here to nextGen is found in bind by its own ID.
     */
    @NonNull
    public final CollapsibleCardView personal;

    @NonNull
    public final CollapsibleCardView info;

    @NonNull
    public final CollapsibleCardView family;

    @NonNull
    public final CollapsibleCardView bio;

    @NonNull
    public final CollapsibleCardView occupation;

    @NonNull
    public final CollapsibleCardView education;

    @NonNull
    public final CollapsibleCardView ministry;

    @NonNull
    public final CollapsibleCardView completed;

    @NonNull
    public final CollapsibleCardView campus;

    @NonNull
    public final CollapsibleCardView smallGroup;

    @NonNull
    public final CollapsibleCardView nextGen;

    /** The small group history card (smallGroup), as the feature observer shows or hides it. */
    @NonNull
    public final CollapsibleCardView ccvProfilePreviousSmallGroups;

    /** The next-gen history card (nextGen), as the feature observer shows or hides it. */
    @NonNull
    public final CollapsibleCardView ccvProfilePreviousNextGen;

    /**
     * Takes no separate argument for the two SwipeRefreshLayout fields or the two history card
     * fields; it fills them from rootView, smallGroup and nextGen.
     */
    private FragmentCardListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout content, @NonNull ThumbnailComponent avatar, @NonNull TextView name, @NonNull TextView roles, @NonNull TextView edit, @NonNull LinearLayout featureGroups, @NonNull CollapsibleCardView personal, @NonNull CollapsibleCardView info, @NonNull CollapsibleCardView family, @NonNull CollapsibleCardView bio, @NonNull CollapsibleCardView occupation, @NonNull CollapsibleCardView education, @NonNull CollapsibleCardView ministry, @NonNull CollapsibleCardView completed, @NonNull CollapsibleCardView campus, @NonNull CollapsibleCardView smallGroup, @NonNull CollapsibleCardView nextGen) {
        this.rootView = rootView;
        // rootView and both swipe refresh fields are one object, so refresh state set through any
        // of them is shared.
        this.swipeRefreshLayout = rootView;
        this.swipeRefresh = rootView;
        this.content = content;
        this.avatar = avatar;
        this.name = name;
        this.roles = roles;
        this.edit = edit;
        this.featureGroups = featureGroups;
        this.personal = personal;
        this.info = info;
        this.family = family;
        this.bio = bio;
        this.occupation = occupation;
        this.education = education;
        this.ministry = ministry;
        this.completed = completed;
        this.campus = campus;
        this.smallGroup = smallGroup;
        this.nextGen = nextGen;
        // Aliases rather than copies: showing or hiding ccvProfilePreviousSmallGroups changes the
        // smallGroup card, and likewise ccvProfilePreviousNextGen changes nextGen.
        this.ccvProfilePreviousSmallGroups = smallGroup;
        this.ccvProfilePreviousNextGen = nextGen;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, which bind requires to be
        // a SwipeRefreshLayout; the parent only supplies layout params unless attachToParent asks
        // addView to attach it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardListBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seventeen lookups breaks out of this block on null, leaving id at the
        // failing ID, so the views after it are never searched.
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.avatar;
            ThumbnailComponent avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.roles;
            TextView roles = ViewBindings.findChildViewById(rootView, id);
            if (roles == null) {
                break missingId;
            }

            id = R.id.edit;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.feature_groups;
            LinearLayout featureGroups = ViewBindings.findChildViewById(rootView, id);
            if (featureGroups == null) {
                break missingId;
            }

            id = R.id.personal;
            CollapsibleCardView personal = ViewBindings.findChildViewById(rootView, id);
            if (personal == null) {
                break missingId;
            }

            id = R.id.info;
            CollapsibleCardView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // For example, a layout without the family card breaks here with id equal to
            // R.id.family, and bio through nextGen are never searched.
            id = R.id.family;
            CollapsibleCardView family = ViewBindings.findChildViewById(rootView, id);
            if (family == null) {
                break missingId;
            }

            id = R.id.bio;
            CollapsibleCardView bio = ViewBindings.findChildViewById(rootView, id);
            if (bio == null) {
                break missingId;
            }

            id = R.id.occupation;
            CollapsibleCardView occupation = ViewBindings.findChildViewById(rootView, id);
            if (occupation == null) {
                break missingId;
            }

            id = R.id.education;
            CollapsibleCardView education = ViewBindings.findChildViewById(rootView, id);
            if (education == null) {
                break missingId;
            }

            id = R.id.ministry;
            CollapsibleCardView ministry = ViewBindings.findChildViewById(rootView, id);
            if (ministry == null) {
                break missingId;
            }

            id = R.id.completed;
            CollapsibleCardView completed = ViewBindings.findChildViewById(rootView, id);
            if (completed == null) {
                break missingId;
            }

            id = R.id.campus;
            CollapsibleCardView campus = ViewBindings.findChildViewById(rootView, id);
            if (campus == null) {
                break missingId;
            }

            id = R.id.small_group;
            CollapsibleCardView smallGroup = ViewBindings.findChildViewById(rootView, id);
            if (smallGroup == null) {
                break missingId;
            }

            id = R.id.next_gen;
            CollapsibleCardView nextGen = ViewBindings.findChildViewById(rootView, id);
            if (nextGen == null) {
                break missingId;
            }

            // bind requires the view it is given to be a SwipeRefreshLayout; any other type fails
            // this cast with ClassCastException.
            return new FragmentCardListBinding((SwipeRefreshLayout) rootView, content, avatar, name, roles, edit, featureGroups, personal, info, family, bio, occupation, education, ministry, completed, campus, smallGroup, nextGen);
        }
        // Reached only through a break; getResourceName turns the numeric id into the resource
        // name the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
