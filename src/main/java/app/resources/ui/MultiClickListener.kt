/*
 * Handles clicks for two screens by mode, casting its untyped owner and view on each click. Mode 0
 * flips the AlbumFragment's descriptionExpanded flag, animates the text view's line cap and
 * relabels the see-more text, so flag and label stay in step. Other modes let bindAction read the
 * row owner's router arguments to pick which group screen replaces the current one.
 */
package app.resources.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.enrollment.SmallGroupListFragment as SmallGroupPageFragment
import app.model.SmallGroup
import app.smallgroup2.SmallGroupDelegate
import app.smallgroup5.GroupDetailsFragment
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator
import app.enrollment.SmallGroupListFragment

/**
 * Mode 0 expands or collapses the album description text view,
 * any other mode opens the page of the clicked small group.
 */
class MultiClickListener(
    @JvmField val mode: Int,
    @JvmField val owner: Any,
    @JvmField val view: Any,
) : View.OnClickListener {

    /**
     * The clicked view is ignored and the stored view is used instead. Mode 0 needs an
     * AlbumFragment owner and an AppCompatTextView; any other mode needs a SmallGroupDelegate
     * owner and a SmallGroup. Any other pairing throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Throws early if the stored view is not a text view; the animator itself accepts
                // any object.
                this.view as AppCompatTextView
                val fragment = owner as AlbumFragment
                val binding = fragment.binding!!
                val seeMore = binding.seeMoreText

                // Only an exact false expands; true or null falls to the collapse branch.
                if (fragment.descriptionExpanded == false) {
                    fragment.descriptionExpanded = true
                    // With one value, ObjectAnimator reads the current maxLines through its getter
                    // and animates up to 1000 by calling setMaxLines over 100 ms; the large cap
                    // lets long descriptions show in full.
                    ObjectAnimator.ofInt(this.view, "maxLines", 1000).apply {
                        duration = 100
                        start()
                    }
                    seeMore.text = "See Less"
                } else {
                    fragment.descriptionExpanded = false
                    // Back to a three-line cap, matching the collapsed state the flag now records.
                    ObjectAnimator.ofInt(this.view, "maxLines", 3).apply {
                        duration = 100
                        start()
                    }
                    seeMore.text = "See More"
                }
            }
            else -> {
                bindAction(owner, this.view as SmallGroup)
            }
        }
    }

    private fun bindAction(
        owner: Any,
        group: SmallGroup,
    ) {
        // Only the router's arguments are used; SmallGroupPageFragment and SmallGroupListFragment
        // name the same class by import.
        val adapter = owner as SmallGroupDelegate

        val navigator = adapter.router

        // Both are null without arguments; getInt gives 0 for a missing user id, and only an exact
        // true counts as leader.
        val isLeader = navigator.arguments?.getBoolean("intent_is_leader")
        val userId = navigator.arguments?.getInt("intent_user_id")

        // A missing page type casts null to a non-null type and throws.
        val emptyState = navigator.arguments?.getSerializable("intent_page_type") as SmallGroupListFragment.PageType
        // Every branch passes addToBackStack false and a Partner role, except OWNER, which passes
        // Leader.
        when(emptyState) {
            SmallGroupListFragment.PageType.JOIN -> {
                ScreenNavigator.replaceScreen(
                    navigator = navigator.navigationController,
                    screen = SmallGroupPageFragment.newInstance(
                        small_group_id = group.id,
                        role = SmallGroupRole.Partner,
                        pageType = SmallGroupListFragment.PageType.JOIN
                    ),
                    addToBackStack = false
                )
            }
            // Search results open in VIEW mode for leaders and in SEARCH mode otherwise.
            SmallGroupListFragment.PageType.SEARCH -> {
                ScreenNavigator.replaceScreen(
                    navigator = navigator.navigationController,
                    screen = SmallGroupPageFragment.newInstance(
                        small_group_id = group.id,
                        role = SmallGroupRole.Partner,
                        pageType = if (isLeader == true)
                            SmallGroupListFragment.PageType.VIEW
                        else
                            SmallGroupListFragment.PageType.SEARCH
                    ),
                    addToBackStack = false
                )
            }
            SmallGroupListFragment.PageType.VIEW -> {
                ScreenNavigator.replaceScreen(
                    navigator = navigator.navigationController,
                    screen = SmallGroupPageFragment.newInstance(
                        small_group_id = group.id,
                        role = SmallGroupRole.Partner,
                        pageType = SmallGroupListFragment.PageType.VIEW
                    ),
                    addToBackStack = false
                )
            }
            // Owners get the group's details screen instead of the list page, with the user id
            // passed along.
            SmallGroupListFragment.PageType.OWNER -> {
                //leader listing
                ScreenNavigator.replaceScreen(
                    navigator = navigator.navigationController,
                    screen = GroupDetailsFragment.newInstance(
                        small_group_id = group.id,
                        role = SmallGroupRole.Leader,
                        userId = userId
                    ),
                    addToBackStack = false,
                )
            }
        }
    }

}
