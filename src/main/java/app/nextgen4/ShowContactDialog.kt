/*
 * Fills the contact bottom sheet of a TransitionDetailFragment with the given names and a mail
 * body, then shows the sheet. The body is the contact_email_body string formatted with the display
 * name, the signed-in user's full name and the transition ID, all read through the fragment's view
 * model.
 */
package app.nextgen4

import id_.norrilor.android.R

class ShowContactDialog(
    private val firstName: String?,
    private val lastName: String?,
    private val viewModel: TransitionDetailFragment,
    private val displayName: String?
): () -> Unit {
    override fun invoke() {

        val first = firstName ?: ""
        val last = lastName ?: ""
        // Null until fetchUser succeeds, and the formatted body then carries it as null text.
        val name = this.viewModel.transitionViewModel().user?.fullName
        val address = this.viewModel.transitionViewModel().transitionId
        val email = this.viewModel.getString(
            R.string.contact_email_body,
            displayName,
            name,
            address
        )

        // Leaves a visible sheet alone, so a repeated tap does not overwrite the labels being
        // shown.
        if (this.viewModel.groupInfoFragment().dialog != null && this.viewModel.groupInfoFragment().dialog!!.isShowing) {
            return
        }
        this.viewModel.groupInfoFragment().firstLabel = first
        this.viewModel.groupInfoFragment().fourthLabel = last
        this.viewModel.groupInfoFragment().secondLabel = ""
        this.viewModel.groupInfoFragment().thirdLabel = email
        // The mail action only hides the sheet, which stays added: it is shown again, not added twice.
        if (this.viewModel.groupInfoFragment().isAdded) {
            this.viewModel.groupInfoFragment().showBottomSheet(true, false)
        } else {
            // showNow commits synchronously, so isAdded is already true on the next invocation.
            this.viewModel.groupInfoFragment().showNow(this.viewModel.parentFragmentManager, "contact")
        }
    }
}
