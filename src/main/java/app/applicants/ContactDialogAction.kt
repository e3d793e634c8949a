/*
 * Builds a contact message from the selected person, the view model's current user and the
 * ministry name, then fills the fragment's shared profileState labels and shows it as a dialog
 * tagged "contact", unless that dialog is already showing.
 */
package app.applicants

import app.model.SmallGroupUser
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryRequest

class ContactDialogAction(
    val person: SmallGroupUser?,
    val fragment: MemberProfileFragment,
    val ministryRequest: MinistryRequest?
) : Function0<Unit> {
    override operator fun invoke() {
        // 1. Data Preparation
        val phone = person?.phoneNumber ?: ""
        val email = person?.email ?: ""

        val pastorName = person?.fullName
        val userName = fragment.viewModel.groupResult?.fullName
        fragment.viewModel
        val ministryName = ministryRequest?.ministry?.name
        val msg = fragment.getString(
                R.string.message_contact,
                pastorName,
                userName,
                "Ministry",
                ministryName,
        )


        // 2. Don't open the contact dialog while it is already showing
        if (fragment.profileState.dialog != null && fragment.profileState.dialog!!.isShowing) {
            return
        }

        // 3. Populate State variables for the Dialog
        fragment.profileState.firstLabel = phone
        fragment.profileState.fourthLabel = email
        // Cleared each time so profileState, which is reused between shows, keeps no second label
        // from an earlier use.
        fragment.profileState.secondLabel = ""
        fragment.profileState.thirdLabel = msg

        // 4. Trigger the Show
        fragment.profileState.show(
            fragment.getParentFragmentManager(),
            "contact"
        )

    }

}
