/*
 * Reacts to each Resource state from a view model by updating either an AppointmentDetailFragment
 * or a RegistrationType screen. Loading starts a progress indicator, and both Error and Success
 * stop it before they report the error or apply the data. kind decides which fragment type target
 * is cast to, so a wrong pairing throws ClassCastException on the first emission.
 */
package appointment

import app.response.AppointmentCategoryResponse
import app.response.ProgramDiscountResponse
import app.ui.BaseFragment
import app.util3.formatCurrency
import app.ticket.RegistrationType
import id_.norrilor.android.feature.common.form.DropdownFormField
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource

// kind 0 fills the appointment type dropdown, any other kind shows the program price and discount
class AppointmentDetailObserver(
    private val target: BaseFragment,
    private val kind: Int,
) : (Resource<*>) -> Unit {
    override fun invoke(state: Resource<*>) {
        when (kind) {
            0 -> {
                val fragment = target as AppointmentDetailFragment
                // The when covers Loading, Error and Success for the Resource states this observer
                // handles.
                when (state) {
                    is Resource.Loading -> {
                        val container = fragment.binding.clAppointmentDetailFormBaseContainer

                        LoadingIndicator.addLoadingDots(container)
                    }

                    is Resource.Error -> {
                        val container = fragment.binding.clAppointmentDetailFormBaseContainer

                        LoadingIndicator.removeLoadingDots(container)

                        val error = state.error

                        // The loading dots and the error display both use the same base container
                        // of the form.
                        val errorContainer = fragment.binding.clAppointmentDetailFormBaseContainer

                        fragment.handleError(error, errorContainer, null)
                    }

                    is Resource.Success -> {
                        val container = fragment.binding.clAppointmentDetailFormBaseContainer

                        LoadingIndicator.removeLoadingDots(container)

                        val response = state.data as AppointmentCategoryResponse?

                        response?.types?.let { types ->
                            fragment.viewModel.appointmentTypes.clear()

                            // Clearing first keeps repeated successes from duplicating entries;
                            // the dropdown options are built from the same list in the same order,
                            // so both stay aligned.
                            fragment.viewModel.appointmentTypes.addAll(types)

                            // When the response or its types are null, the earlier list and
                            // dropdown options are kept.
                            DropdownFormField.setOptions(
                                fragment.binding.appointmentTypeField,
                                types.map { it.name },
                            )
                        }
                    }
                }
            }

            else -> {
                val registration = target as RegistrationType

                when (state) {
                    is Resource.Loading -> {
                        // The dialog shown here is dismissed in both the Error and Success
                        // branches.
                        LoadingIndicator.showDialogForFragment(registration)
                    }

                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()

                        // On error every displayed field is reset: email gets the error message,
                        // userId and lastName are cleared, and firstName and phone become empty
                        // strings.
                        registration.viewModel.email = state.error.message

                        registration.viewModel.userId = null

                        registration.viewModel.lastName = null

                        registration.viewModel.firstName = ""
                        registration.viewModel.phone = ""

                        // Both branches call bindDetails before bindActions after updating the
                        // view model.
                        registration.bindDetails()
                        registration.bindActions()
                    }

                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()

                        // email is taken from the Success state's secondary value, not from the
                        // response.
                        registration.viewModel.email = state.secondary

                        val response = state.data as ProgramDiscountResponse?

                        registration.viewModel.userId = response?.discount?.id

                        // A percentage of 15 gives "15% Discount off"; when there is no
                        // percentage, lastName is cleared.
                        if (response?.discount?.percentage != null) {
                            registration.viewModel.lastName =
                                "${response?.discount?.percentage}% Discount off"
                        } else {
                            registration.viewModel.lastName = null
                        }

                        // formatCurrency is called on a nullable receiver, so it also runs when
                        // the response or amount is null.
                        registration.viewModel.firstName =
                            response?.amount.formatCurrency()
                        registration.viewModel.phone =
                            response?.total.formatCurrency()

                        registration.bindDetails()
                        registration.bindActions()
                    }
                }
            }
        }
    }
}
