package app.smallgroup.ui

import app.model.SmallGroupUser
import id_.norrilor.android.R

class ContactMemberAction (
    val profile: SmallGroupUser?, 
    val fragment: MemberProfileFragment
) : () -> Unit {
    /** The same contact, for a member whose profile was loaded as a user. */
    constructor(user: id_.norrilor.android.data.model.User?, fragment: MemberProfileFragment) : this(
        user?.let { SmallGroupUser(id = it.id, email = it.email, fullName = it.fullName, phoneNumber = it.phoneNumber) },
        fragment
    )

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
