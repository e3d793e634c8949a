/*
 * Reacts to Resource2 results by updating one of two screens. onChanged forwards to invoke, so the
 * same object works as a LiveData observer or as a plain function. For kind 0 it shows a loading
 * dialog, then on completion an error dialog or a success dialog. For other kinds it shows loading
 * dots, and on success rebuilds the filter toggles and loads the first page.
 */
package app.fragments.ministry

import app.ministry4.ActionCallback
import app.ui.BaseFragment
import app.response.SupportStatusesResponse
import app.menu.LabeledToggleView
import app.menu.LoadingIndicator
import app.menu.Resource2
import support.SupportNeedResponsesFragment
import support.SupportLoadLambda
import ui.password.handlers.CurrentPasswordListener
import androidx.lifecycle.Observer

/**
 * Handles results for two screens selected by kind; owner must be a MinistryFragment for 0 and a
 * SupportNeedResponsesFragment otherwise.
 */
class ViewModelResultHandler(
    val owner: BaseFragment,
    val kind: Int,
) : (Resource2<*>) -> Unit, Observer<Resource2<*>> {

    override fun onChanged(value: Resource2<*>) = invoke(value)

    override fun invoke(result: Resource2<*>) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when owner is not a MinistryFragment; after
                // it, owner is smart-cast for the branches below.
                owner as MinistryFragment
                when (result) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(owner)
                    is Resource2.Error<*>   -> {
                        // The loading dialog is dismissed before the error or success dialog
                        // appears, so it does not stay on screen underneath.
                        LoadingIndicator.dismissDialog()
                        owner.handleErrorWithDialog(result.throwable, null)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        BaseFragment.showSuccessDialog(
                            owner,
                            result.message,
                            null, ActionCallback(owner, 1), 6
                        )
                    }
                }
            }
            else -> {
                owner as SupportNeedResponsesFragment
                when (result) {
                    is Resource2.Loading<*> -> LoadingIndicator.addLoadingDots(owner.binding.root)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(owner.binding.root)
                        // filters becomes null when the result carries no data, leaving only the
                        // All toggle.
                        owner.viewModel.filters = (result.data as SupportStatusesResponse?)?.inquiryStatuses
                        // Clearing the container first keeps repeated successes from adding
                        // duplicate toggles.
                        owner.binding.filterContainer.removeAllViews()
                        // The All toggle is always first and starts selected.
                        owner.binding.filterContainer.addView(LabeledToggleView(owner.requireContext()).also { toggle ->
                            toggle.isSelected = true
                            toggle.setLabel("All")
                            toggle.setOnClickListener(CurrentPasswordListener(owner, 2))
                        })
                        // One toggle follows per status, in order; for example, statuses Open and
                        // Closed give the toggles All, Open and Closed.
                        owner.viewModel.filters?.forEach { filter ->
                            owner.binding.filterContainer.addView(LabeledToggleView(owner.requireContext()).also { toggle ->
                                toggle.setLabel(filter)
                                toggle.setOnClickListener(SupportLoadLambda(owner, filter) as () -> Any?)
                            })
                        }
                        // The first page loads only after the filters and toggles are in place.
                        owner.viewModel.loadPage(1)
                    }
                    is Resource2.Error<*>   -> {
                        LoadingIndicator.removeLoadingDots(owner.binding.root)
                        owner.handleError(result.throwable, owner.binding.root, null)
                    }
                }
            }
        }
    }
}
