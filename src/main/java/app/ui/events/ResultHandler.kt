/*
 * Routes one incoming value by kind. Kind 0 publishes a liked flag to the home audio state, kind 1
 * follows a document upload through loading, success and error, and the other kinds follow an
 * approval submission the same way. On upload success the returned document is written into the
 * form's view model at the selected position. On submit success a success dialog is shown whose
 * positive action is built from both the result and the fragment.
 */
package app.ui.events

import app.response.ProgramPostFormDocumentResponse
import app.model.Document
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.programform.PostFormFragment
import app.program.ApprovalFragment
import app.ui.BaseFragment
import appointment.AppointmentActionCallback

// kind selects the screen served: 0 home like state, 1 post form upload, else approval submit
class ResultHandler(val target: BaseFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // When an audio state exists, a null value throws at liked!!. Without an audio
                // state, the value is never read.
                val liked = data as Boolean?
                (target as HomeFragment).audioState?.let { it.likedData.value = liked!! }
            }

            1 -> {
                val result = data as Resource2<*>
                val fragment = target as PostFormFragment
                when (result) {
                    is Resource2.Loading ->
                        LoadingIndicator.showDialogForFragment(fragment)

                    is Resource2.Success ->
                        LoadingIndicator.dismissDialog()
                            .also {
                                // A missing response or document falls back to a new Document(),
                                // so the selected slot is still updated.
                                val value =
                                    (result.data as ProgramPostFormDocumentResponse?)?.doc
                                        ?: Document()
                                // With no selected position, the uploaded document is not stored
                                // anywhere.
                                fragment.viewModel.selectedPosition
                                    ?.let { selectedPosition ->
                                        fragment.viewModel.updateDocument(
                                            selectedPosition,
                                            value
                                        )
                                    }
                            }

                    is Resource2.Error ->
                        LoadingIndicator.dismissDialog().also {
                            fragment.handleErrorWithDialog(result.throwable, null)
                        }
                }
            }

            else -> {
                val result = data as Resource2<*>
                val fragment = target as ApprovalFragment
                when (result) {
                    is Resource2.Loading ->
                        LoadingIndicator.showDialogForFragment(fragment)

                    is Resource2.Success ->
                        LoadingIndicator.dismissDialog().also {
                            // Here the positive action is built from the whole result and the
                            // fragment, not from a numeric code as in AudioResultHandler.
                            fragment.showSuccessDialog(result.message, onPositive = AppointmentActionCallback(result, fragment))
                        }

                    is Resource2.Error ->
                        LoadingIndicator.dismissDialog().also {
                            fragment.handleErrorWithDialog(result.throwable, null)
                        }
                }
            }
        }
    }
}
