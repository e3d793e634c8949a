/*
 * Turns each Resource2 result into UI work on one owning fragment, with actionType choosing the
 * branch: 0 drives SeatSelectionFragment, 1 RequirementsFragment, 2 EventsFragment, and any other
 * value TicketDetailFragment. Branches 0, 1 and the last one show the loading dialog on Loading
 * and dismiss it on Success or Error, so one observer instance must see the Loading and the end
 * result for the dialog to close. Errors in those branches go to the owner's
 * handleErrorWithDialog. Branch 2 never shows a dialog: on success it rebuilds the campus filter
 * row and reloads events from page 1.
 */
package app.ministry.assignment2

import app.events.ui.EventIdAction
import app.events.ui.EventIdRetryAction
import app.events.ui.EventsFragment
import app.menu.LabeledToggleView
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry5.OpenMinistryAction
import app.ministry5.RequirementsFragment
import app.response.EventFilterResponse
import app.response.PaymentUrlResponse
import app.ticket.TicketDetailFragment
import app.ui.BaseFragment
import app.toast.ToastHelper

/**
 * The observer is itself a (Resource2<T>) -> Unit function, so it can be passed wherever such a
 * callback is expected. The owner must be of the fragment type that actionType selects.
 */
class ResultObserver<T>(
    val owner: BaseFragment,
    val actionType: Int
) : (Resource2<T>) -> Unit {

    /** RequirementsFragment's form: its branch (1). */
    constructor(owner: RequirementsFragment) : this(owner, 1)

    /**
     * Each branch casts owner to its fragment type, so a mismatched pairing, such as actionType 0
     * with a RequirementsFragment, fails with a ClassCastException on the first result.
     */
    override fun invoke(result: Resource2<T>) {
        if (actionType == 0) {
            val owner = this.owner as SeatSelectionFragment
            when (result) {
                is Resource2.Loading -> {
                    LoadingIndicator.showDialogForFragment(owner)
                }
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    owner.confirmSelection()
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    owner.handleErrorWithDialog(result.throwable, null)
                }
            }
        } else if (actionType == 1) {
            val owner = this.owner as RequirementsFragment
            when (result) {
                is Resource2.Loading -> {
                    LoadingIndicator.showDialogForFragment(owner)
                }
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    // OpenMinistryAction is built around the same fragment and handed to the
                    // success dialog, together with the server's message.
                    BaseFragment.showSuccessDialog(owner, result.message, null, OpenMinistryAction(owner))
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    owner.handleErrorWithDialog(result.throwable, null)
                }
            }
        } else if (actionType == 2) {
            // Loading returns early here, so the events screen shows no loading dialog for this
            // request.
            if (result !is Resource2.Loading) {
                val owner = this.owner as EventsFragment
                when (result) {
                    is Resource2.Success -> {
                        with(owner.viewModel) {
                            val response =
                                (result as Resource2.Success<EventFilterResponse?>).data
                            campuses2 = response?.campuses
                            // The old campus selection is cleared because the campus toggles are
                            // rebuilt below and start with "All" selected.
                            selectedCampusId = null
                            with(owner) {
                                // binding is force-unwrapped, so a result that arrives while the
                                // fragment's binding is null throws here.
                                with(binding!!) {
                                    container.removeAllViews()
                                    with(LabeledToggleView(requireContext())) {
                                        // Id 0 marks the "All" toggle. It is the only toggle set
                                        // selected and the only one given EventIdAction rather
                                        // than EventIdRetryAction.
                                        id = 0
                                        setSelected(true)
                                        label = "All"
                                        setOnClickListener(EventIdAction(owner, this))
                                        container.addView(this)
                                    }
                                    val campuses = campuses2
                                    if (campuses != null) {
                                        for (entity in campuses) {
                                            with(LabeledToggleView(requireContext())) {
                                                // A campus with a null id gets -1, so several
                                                // id-less campuses would share that id.
                                                id = entity.id ?: -1
                                                label = entity.name
                                                setOnClickListener(EventIdRetryAction(owner, this))
                                                container.addView(this)
                                            }
                                        }
                                    }
                                    // Events are loaded again only after the toggles are in place,
                                    // always starting at page 1.
                                    loadEvents(currentPage = 1)
                                    Unit
                                }
                            }
                            Unit
                        }
                    }
                    is Resource2.Error -> {
                        ToastHelper.showToast(result.throwable, owner.context)
                    }
                    else -> Unit
                }
            } else {
                return
            }
        } else {
            // Every actionType other than 0, 1 or 2 lands here, and it casts owner to
            // TicketDetailFragment.
            val owner = this.owner as TicketDetailFragment
            when (result) {
                is Resource2.Loading -> {
                    LoadingIndicator.showDialogForFragment(owner)
                }
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    val paymentUrl = (result as Resource2.Success<PaymentUrlResponse?>)
                        .data?.paymentUrl
                    // A null response or a null paymentUrl leaves the screen as it is once the
                    // dialog is dismissed, with nothing opened.
                    if (paymentUrl != null) {
                        // Only a value starting with "http" goes to openBuyTicketPage, together
                        // with the view model's ticketId, or -1 when that is null. Any other
                        // non-null value goes to openPaymentUrl.
                        if (!paymentUrl.startsWith("http")) {
                            owner.openPaymentUrl(paymentUrl)
                        } else {
                            owner.openBuyTicketPage(
                                owner.viewModel.ticketId ?: -1,
                                paymentUrl
                            )
                        }
                    }
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    owner.handleErrorWithDialog(result.throwable, null)
                }
            }
        }
    }

}
