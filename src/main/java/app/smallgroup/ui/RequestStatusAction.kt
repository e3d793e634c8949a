package app.smallgroup.ui

import android.os.Bundle
import app.smallgroup2.DeclineRequestAction
import app.smallgroup3.DeclinePartnerFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Locale

class RequestStatusAction(val fragment: MemberProfileFragment) : () -> Unit {
    override fun invoke() {
        val request = fragment.viewModel.request

        val currentStatus = request?.status?.lowercase(Locale.getDefault())
        if(currentStatus == "pending"){
            val groupId =  fragment.viewModel.groupId ?: -1
            val declineFragment = DeclinePartnerFragment()
            declineFragment.arguments = Bundle().apply {
                putInt("group_id", groupId)
            }
            ScreenNavigator.replaceScreen(
                fragment.navigationController, declineFragment
            )
        }else if(currentStatus == "probation"){
            val groupId = fragment.viewModel.groupId ?: -1
            val declineFragment = DeclinePartnerFragment()
            declineFragment.arguments = Bundle().apply {
                putInt("group_id", groupId)
            }
            ScreenNavigator.replaceScreen(
                fragment.navigationController, declineFragment
            )
        }
        else{
            fragment.showConfirmationDialog(
                message = "Are you sure you want to decline this request?",
                onConfirm = DeclineRequestAction(fragment, 1)
            )
        }
    }
}
