/*
 * Applies one state of a loading result to the fragment it was built with. For login data, a
 * success stores the pin flag in preferences, shows or hides the change-pin text, and copies the
 * church's contact fields into the view model, and an error becomes a toast. For support statuses,
 * loading adds dots, a success rebuilds the filter toggles and then loads page 1, and an error
 * removes the dots and passes the throwable to the fragment's error handler.
 */
package app.profile

import android.view.View
import app.toast.ToastHelper
import app.common.FragmentClickListener
import app.response.LoginDataResponse
import app.menu.LabeledToggleView
import app.menu.LoadingIndicator
import app.menu.Resource2
import support.SupportMyRequestsFragment
import support.SupportLoadAction
import app.response.SupportStatusesResponse
import app.ui.BaseFragment
/**
 * Type 0 handles login data for SettingsFragment. Any other value handles support statuses for
 * SupportMyRequestsFragment. The fragment must match, or the cast throws.
 */
class ChurchStateHandler(val fragment: BaseFragment, val type: Int) : (Resource2<*>) -> Unit {
    override fun invoke(state: Resource2<*>) {
        when (type){
            0 -> {
                val fragment = fragment as SettingsFragment
                // Loading changes nothing on the settings screen.
                if(state is Resource2.Loading) {

                }else if(state is Resource2.Success){
                    val r = state.data as LoginDataResponse?
                    r?.pinCreated?.let {
                        fragment.appPreferences.setPinCreated(it)
                        if (it) {
                            fragment.binding!!.changePinText.visibility = View.VISIBLE
                        } else {
                            fragment.binding!!.changePinText.visibility = View.GONE
                        }
                    }
                    // These four fields are set even when the response or its church is null, so a
                    // null response clears them to null.
                    fragment.viewModel.email = r?.church?.email
                    fragment.viewModel.contactTitle = r?.church?.helpdeskEmail
                    fragment.viewModel.phone = r?.church?.whatsapp
                    fragment.viewModel.contactUrl = r?.church?.url
                } else if(state is Resource2.Error) {
                    ToastHelper.show(state.throwable, fragment.context, 0)
                }
            }
            else -> {
                val fragment = fragment as SupportMyRequestsFragment
                if(state is Resource2.Loading) {
                    LoadingIndicator.addLoadingDots(fragment.binding!!.loadingContainer)

                } else if(state is Resource2.Success){
                    val data = state.data as SupportStatusesResponse?
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.loadingContainer)
                    // The loop below reads the statuses back from the view model, so a null status
                    // list leaves only the All toggle.
                    fragment.viewModel.selectedFilters = data?.inquiryStatuses
                    // Old toggles are removed first, so a repeated success does not stack
                    // duplicate options.
                    fragment.binding!!.optionsContainer.removeAllViews()
                    // The All toggle is added first and starts selected, and its click listener is
                    // of type 1, unlike the per-status toggles.
                    val labeledToggleView = LabeledToggleView(fragment.requireContext())
                    labeledToggleView.isSelected = true
                    labeledToggleView.setLabel("All")
                    labeledToggleView.setOnClickListener(
                        FragmentClickListener(
                            fragment,
                            1
                        )
                    )
                    fragment.binding!!.optionsContainer.addView(labeledToggleView)
                    for(option in fragment.viewModel.selectedFilters ?: arrayListOf()){
                        val labeledToggleView = LabeledToggleView(fragment.requireContext())
                        labeledToggleView.setLabel(option)
                        labeledToggleView.setOnClickListener(
                            SupportLoadAction(
                                fragment,
                                option
                            ) as View.OnClickListener
                        )
                        fragment.binding!!.optionsContainer.addView(labeledToggleView)
                    }
                    // Page 1 is requested only after the filter toggles have been rebuilt.
                    fragment.viewModel.loadPage(1)
                } else if(state is Resource2.Error){
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.loadingContainer)
                    fragment.handleError(state.throwable, fragment.binding!!.loadingContainer, null)
                }
            }
        }
    }
}
