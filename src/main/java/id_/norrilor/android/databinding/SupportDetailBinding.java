/*
 * Holds direct references to the views of the support_detail layout, so a screen reads them as
 * fields instead of looking each one up. inflate builds the view tree from the layout and hands
 * its root to bind. bind finds each child by id, in a fixed order, and either builds the binding
 * from all of them or throws with the name of the first id it could not find. The fields are final
 * and are set only by the private constructor, so a binding comes only from inflate or bind and
 * never holds a null view.
 */
package id_.norrilor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id_.norrilor.android.R;

/** View binding of support_detail.xml. */
public final class SupportDetailBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Found under support_refresh_layout. Like every field below, it is looked up as a descendant
     * of rootView, not as rootView itself.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView smallGroupText;
    @NonNull
    public final LinearLayout leaderSection;
    @NonNull
    public final ImageView leaderImage;
    @NonNull
    public final TextView leaderName;
    @NonNull
    public final TextView leaderSmallGroupText;
    /**
     * Found under support_second_leader_view; the second-leader image, name and small-group text
     * below all come from ids with the support_second_leader prefix.
     */
    @NonNull
    public final LinearLayout secondLeaderView;
    /**
     * Filled from the id support_second_leader_image in bind, next to secondLeaderName, not from a
     * small-group id.
     */
    @NonNull
    public final ImageView smallGroupImage;
    @NonNull
    public final TextView secondLeaderName;
    @NonNull
    public final TextView secondLeaderSmallGroupText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RecyclerView progressList;
    /**
     * memberActionView and leaderActionView are separate containers; the in-progress, resolved and
     * contact buttons are found by their own ids, not through these containers.
     */
    @NonNull
    public final LinearLayout memberActionView;
    @NonNull
    public final Button inProgressButton;
    @NonNull
    public final Button resolvedButton;
    @NonNull
    public final Button contactButton;
    @NonNull
    public final Button secondContactButton;
    @NonNull
    public final LinearLayout leaderActionView;
    @NonNull
    public final Button actionButton;

    /**
     * Only bind calls this, and only after every lookup has succeeded. Many parameters share a
     * type (fifteen TextViews, ImageViews and Buttons in all), so a swapped pair in the call at
     * the end of bind would still compile and would put the wrong view in a field.
     */
    private SupportDetailBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout detailLayout, @NonNull ImageView categoryImage, @NonNull TextView dateText, @NonNull TextView titleText, @NonNull TextView categoryText, @NonNull ImageView userImage, @NonNull TextView userName, @NonNull TextView smallGroupText, @NonNull LinearLayout leaderSection, @NonNull ImageView leaderImage, @NonNull TextView leaderName, @NonNull TextView leaderSmallGroupText, @NonNull LinearLayout secondLeaderView, @NonNull ImageView smallGroupImage, @NonNull TextView secondLeaderName, @NonNull TextView secondLeaderSmallGroupText, @NonNull TextView descriptionText, @NonNull RecyclerView progressList, @NonNull LinearLayout memberActionView, @NonNull Button inProgressButton, @NonNull Button resolvedButton, @NonNull Button contactButton, @NonNull Button secondContactButton, @NonNull LinearLayout leaderActionView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.detailLayout = detailLayout;
        this.categoryImage = categoryImage;
        this.dateText = dateText;
        this.titleText = titleText;
        this.categoryText = categoryText;
        this.userImage = userImage;
        this.userName = userName;
        this.smallGroupText = smallGroupText;
        this.leaderSection = leaderSection;
        this.leaderImage = leaderImage;
        this.leaderName = leaderName;
        this.leaderSmallGroupText = leaderSmallGroupText;
        this.secondLeaderView = secondLeaderView;
        this.smallGroupImage = smallGroupImage;
        this.secondLeaderName = secondLeaderName;
        this.secondLeaderSmallGroupText = secondLeaderSmallGroupText;
        this.descriptionText = descriptionText;
        this.progressList = progressList;
        this.memberActionView = memberActionView;
        this.inProgressButton = inProgressButton;
        this.resolvedButton = resolvedButton;
        this.contactButton = contactButton;
        this.secondContactButton = secondContactButton;
        this.leaderActionView = leaderActionView;
        this.actionButton = actionButton;
    }

    /**
     * This is the view to pass to setContentView or to return from a fragment's onCreateView; the
     * other fields are views inside it.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the layout_ attributes on the layout's root tag have no parent to be
     * resolved against. The caller adds the returned root to a container itself.
     */
    @NonNull
    public static SupportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build layout params and, when asked, to take the root as a child.
     * If attachToParent is true while parent is null, the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static SupportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. This keeps the value handed to bind the same in both cases.
        View root = inflater.inflate(R.layout.support_detail, parent, false);
        if (attachToParent) {
            // addView appends the root as the parent's last child.
            parent.addView(root);
        }
        // Binding happens after attaching, so a layout with a missing id is already in the parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any view tree that was already inflated from support_detail, for example a
     * fragment's view. It fails if a required id is absent or if rootView is not a FrameLayout.
     */
    @NonNull
    public static SupportDetailBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block, so after a break it still holds the id whose
        // lookup failed, and the error message below can name it.
        int id;
        // A break out of this block skips the return at its end and falls through to the throw, so
        // one exit handles every missing view.
        missingId:
        {
            id = R.id.support_refresh_layout;
            // The returned type is inferred from the variable. A view found under this id but of
            // another class fails with ClassCastException here, not with the missing-view error.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.support_detail_layout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }
            id = R.id.support_category_image;
            ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }
            id = R.id.support_date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.support_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.support_category_text;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }
            id = R.id.support_user_image;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }
            id = R.id.support_user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.support_small_group_text;
            TextView smallGroupText = ViewBindings.findChildViewById(rootView, id);
            if (smallGroupText == null) {
                break missingId;
            }
            id = R.id.support_leader_section;
            LinearLayout leaderSection = ViewBindings.findChildViewById(rootView, id);
            if (leaderSection == null) {
                break missingId;
            }
            id = R.id.support_leader_image;
            ImageView leaderImage = ViewBindings.findChildViewById(rootView, id);
            if (leaderImage == null) {
                break missingId;
            }
            id = R.id.support_leader_name;
            TextView leaderName = ViewBindings.findChildViewById(rootView, id);
            if (leaderName == null) {
                break missingId;
            }
            id = R.id.support_leader_small_group_text;
            TextView leaderSmallGroupText = ViewBindings.findChildViewById(rootView, id);
            if (leaderSmallGroupText == null) {
                break missingId;
            }
            id = R.id.support_second_leader_view;
            LinearLayout secondLeaderView = ViewBindings.findChildViewById(rootView, id);
            if (secondLeaderView == null) {
                break missingId;
            }
            id = R.id.support_second_leader_image;
            // The image under support_second_leader_image is stored in the smallGroupImage field.
            ImageView smallGroupImage = ViewBindings.findChildViewById(rootView, id);
            if (smallGroupImage == null) {
                break missingId;
            }
            id = R.id.support_second_leader_name;
            TextView secondLeaderName = ViewBindings.findChildViewById(rootView, id);
            if (secondLeaderName == null) {
                break missingId;
            }
            id = R.id.support_second_leader_small_group_text;
            TextView secondLeaderSmallGroupText = ViewBindings.findChildViewById(rootView, id);
            if (secondLeaderSmallGroupText == null) {
                break missingId;
            }
            id = R.id.support_description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.support_progress_list;
            RecyclerView progressList = ViewBindings.findChildViewById(rootView, id);
            if (progressList == null) {
                break missingId;
            }
            id = R.id.support_member_action_view;
            LinearLayout memberActionView = ViewBindings.findChildViewById(rootView, id);
            if (memberActionView == null) {
                break missingId;
            }
            id = R.id.support_in_progress_button;
            Button inProgressButton = ViewBindings.findChildViewById(rootView, id);
            if (inProgressButton == null) {
                break missingId;
            }
            id = R.id.support_resolved_button;
            Button resolvedButton = ViewBindings.findChildViewById(rootView, id);
            if (resolvedButton == null) {
                break missingId;
            }
            id = R.id.support_contact_button;
            Button contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }
            id = R.id.support_second_contact_button;
            Button secondContactButton = ViewBindings.findChildViewById(rootView, id);
            if (secondContactButton == null) {
                break missingId;
            }
            id = R.id.support_leader_action_view;
            LinearLayout leaderActionView = ViewBindings.findChildViewById(rootView, id);
            if (leaderActionView == null) {
                break missingId;
            }
            id = R.id.support_action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The FrameLayout cast comes only after all twenty-six lookups. A root of another
            // class that does contain every id fails here with ClassCastException.
            return new SupportDetailBinding((FrameLayout) rootView, refreshLayout, detailLayout, categoryImage, dateText, titleText, categoryText, userImage, userName, smallGroupText, leaderSection, leaderImage, leaderName, leaderSmallGroupText, secondLeaderView, smallGroupImage, secondLeaderName, secondLeaderSmallGroupText, descriptionText, progressList, memberActionView, inProgressButton, resolvedButton, contactButton, secondContactButton, leaderActionView, actionButton);
        }
        // getResourceName gives the full "package:type/entry" form. For example, if
        // support_title_text is absent, the message ends with ":id/support_title_text" and carries
        // the app's package in front.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try/catch. A layout that lacks one of these
        // views fails at its first bind instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
