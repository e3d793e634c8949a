package app.smallgroup.ui

import app.model.SmallGroupUser
import id_.norrilor.android.R

class ContactRequesterAction(
    val profile: SmallGroupUser?, 
    val fragment: MemberProfileFragment
) : () -> Unit {
    override fun invoke() {
        val phoneNumber = profile?.phoneNumber ?: ""
        val email = profile?.email ?: ""
        val smallMemberName = profile?.fullName
        val smallGroupName = fragment.viewModel.smallGroupName

        val smallroupDefaultDMessage = fragment.getString(
            R.string.small_group_request_message,
            smallMemberName,
            fragment.viewModel.user.value?.data?.fullName,
            fragment.viewModel.userRole(),
            smallGroupName
        )

        // Prevent multiple dialogs 
        val dialogStatus=fragment.parentViewModel.dialog?.isShowing ?: false
        if(dialogStatus) return
        fragment.parentViewModel.firstLabel = phoneNumber
        fragment.parentViewModel.fourthLabel = email
        fragment.parentViewModel.secondLabel = ""
        fragment.parentViewModel.thirdLabel = smallroupDefaultDMessage
        fragment.parentViewModel.show(
            fragment.parentFragmentManager,
            "contact"
        )
    }
}
