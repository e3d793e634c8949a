package app.smallgroup.requests

import android.os.Bundle
import android.view.View
import app.smallgroup3.SmallGroupProfileFragment
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * Listener for on click of small group leader when viewing small group probation request
 */
class RequestClickListener(
    private val fragment: SmallGroupRequestsFragment,
    private val smallGroupId: Int,
    private val groupRequestId: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored. Each click builds a new fragment and a new bundle.
     */
    override fun onClick(v: View?) {

        //Create remaining args
        val role = SmallGroupRole.Probation

        //Create bundle
        val bundle = Bundle()
        bundle.putInt("small_group_id", smallGroupId) //Leader's small group
        bundle.putInt("group_request_id", groupRequestId) //Small Group's Request id
        // The role is always Probation for rows using this listener. It is passed as a
        // Serializable.
        bundle.putSerializable("intent_role", role)

        //Start profile fragment
        val profileFragment = SmallGroupProfileFragment()
        profileFragment.arguments = bundle
        // Replaces the current screen through the requests fragment's navigation controller.
        ScreenNavigator.replaceScreen(fragment.navigationController, profileFragment)
    }

}
