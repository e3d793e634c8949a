/*
 * On a tap, copies the filter fragment's page type, user data, select-child flag and child id into
 * a new bundle along with the tapped group's id. It then replaces the current screen with a list
 * fragment that holds that bundle.
 */
package app.files.vm

import android.view.View
import androidx.core.os.bundleOf
import app.model.SmallGroupUser
import app.nextgen.ui.NextGenListFragment
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.feature.common.ScreenNavigator

class NextGenListClickListener(
    private val parent: NextGenDelegate,
    private val smallGroup: NextGen
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = parent.filterFragment
        // The cast is non-null, so a missing arguments bundle or page type throws here.
        val pageType = context.arguments?.getSerializable("intent_page_type") as FilterFragment.PageType
        val userProfileData = context.arguments?.getParcelable<SmallGroupUser>("intent_user_data")
        val isFromSelectChild = context.arguments?.getBoolean("intent_from_select_child")
        val childId = context.arguments?.getInt("intent_child_id")

        val bundle = bundleOf(
            "next_gen_id" to smallGroup.id!!,
            "page_type" to pageType,
            "user_profile_data" to userProfileData,
            "is_from_select_child" to (isFromSelectChild == true), // Ensure it's a boolean
            "child_id" to childId
        )

        val fragment = NextGenListFragment().apply {
            arguments = bundle
        }

        ScreenNavigator.replaceScreen(context.requireContext(), fragment)
    }
}
