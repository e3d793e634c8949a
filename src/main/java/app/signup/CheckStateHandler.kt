/*
 * Reacts to each state of the contact verification check on the sign-up contact screen. Loading
 * shows the checking overlay. Success copies the response's email, phone and their two verified
 * flags into the fragment's view model and restyles the contact row. Error hides the overlay and
 * shows an error dialog. onChanged forwards to invoke, so one instance can serve as a LiveData
 * Observer or as a plain function.
 */
package app.signup

import androidx.lifecycle.Observer

import android.view.View
import androidx.core.content.ContextCompat
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.CheckUserVerifiedResponse
import id_.norrilor.android.R

class CheckStateHandler(
    private val fragment: SignUpContactCheckFragment,
) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {

        // Any value that is not a Resource throws ClassCastException here; a Resource in some
        // other state matches no branch and changes nothing.
        val resource = p1 as Resource<*>
        if (resource is Resource.Loading) {
            LoadingIndicator.showView(fragment.binding.clSignupChecking)
        } else if (resource is Resource.Success) {
            LoadingIndicator.hideView(fragment.binding.clSignupChecking)
            val data = resource.data as CheckUserVerifiedResponse?
            fragment.viewModel.token = data?.email
            fragment.viewModel.isLoading = data?.isVerifEmail
            fragment.viewModel.fullName = data?.phone
            fragment.viewModel.isTermsAccepted = data?.isVerifPhone
            val contact = fragment.binding.contact
            contact.value = fragment.viewModel.token
            // Only the email flag, stored in isLoading, decides the styling here; a null response
            // leaves it null and takes the unverified branch. The phone flag in isTermsAccepted is
            // still read by ClickBranchHandler, which accepts either flag.
            if (fragment.viewModel.isLoading == true) {
                contact.binding.indicator.visibility = View.INVISIBLE
                contact.additional = "Verified"
                contact.arrowBackground = ContextCompat.getColor(fragment.requireContext(), R.color.signup_contact_verified)
                // Verified: the screen's button moves on to the personal data step.
                fragment.binding.header.setOnClickListener(ClickBranchHandler(0, fragment))
            } else {
                contact.binding.indicator.visibility = View.VISIBLE
                contact.additional = null
                contact.arrowBackground = ContextCompat.getColor(fragment.requireContext(), R.color.event_status_other_grey)
                contact.setOnClickListener(ClickDispatcher(0, fragment))
            }
        } else if (resource is Resource.Error) {
            LoadingIndicator.hideView(fragment.binding.clSignupChecking)
            fragment.handleErrorWithDialog(resource.throwable, null)
        }

    }
}
