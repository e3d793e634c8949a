/*
 * Shows a contact dialog for one small-group member. When invoked, it builds a message from the
 * member's name, the viewer profile's name and two group names, copies it with phone and email
 * into the labels of the fragment's parentViewModel, and shows that dialog under the tag
 * "contact".
 */
package app.smallgroup.ui

import app.model.SmallGroupUser
import id_.norrilor.android.R
import id_.norrilor.android.data.model.User

class ContactDialogAction(
    private val member: SmallGroupUser?,
    private val fragment: MemberProfileFragment
) : () -> Unit {

    override fun invoke() {
        // A null member gives empty phone and email labels; the dialog is still shown.
        val phoneNumber = member?.phoneNumber ?: ""
        val email = member?.email ?: ""
        val fullName = member?.fullName
        val contactMessage = fragment.getString(
            R.string.group_profile_contact,
            fullName,
            (fragment.viewModel.profileState.value as User?)?.fullName,
            fragment.viewModel.currentGroupName(), fragment.viewModel.groupName
        )

        val parentVm = fragment.parentViewModel

        // 🔒 Prevent re-showing existing dialog
        if (parentVm.dialog?.isShowing == true) return

        parentVm.apply {
            firstLabel = phoneNumber
            fourthLabel = email
            secondLabel = ""
            thirdLabel = contactMessage
        }

        parentVm.show(
            fragment.parentFragmentManager,
            "contact"
        )
    }
}
