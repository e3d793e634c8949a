/*
 * Reacts to values emitted for one of several screens, with the integer kind fixed at construction
 * choosing both the fragment the target is cast to and how the value is shown. It works either as
 * a plain function or as a LiveData Observer, and onChanged forwards to invoke, so both
 * registration styles share one path. Loading, success and error states drive the shared
 * LoadingIndicator dialog, while the e-mail and ticket-content kinds write values straight into
 * the fragment's binding. Each branch casts the target and the value without checks, so a kind
 * must be paired with its matching fragment and value type.
 */
package app.pin

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import cancelrequest.CancelRequestFragment
import app.course.ProgramTicketContentFragment
import app.family.EditFamilyFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.profile2.ChangeEmailFragment
import app.ui.BaseFragment
import id_.norrilor.android.data.model.ProgramTicketContent

/** Handles the state updates of several fragments; [kind] selects the fragment and its handling. */
class ContentStateObserver(
    val target: BaseFragment,
    val kind: Int
) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /** ChangeEmailFragment registers it with its kind (the e-mail message) by default. */
    constructor(target: BaseFragment) : this(target, KIND_EMAIL_STATE)
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * Dispatches on kind; KIND_CANCEL_STATE and any value other than 0 to 3 fall through to the
     * final else branch.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            KIND_FORGOT_UPDATE -> {
                when (p1) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(target as app.pin.ForgotPinFragment)
                    is Resource2.Success<*> -> LoadingIndicator.dismissDialog()
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // Errors here show inline in the fragment's error text rather than in a
                        // dialog; a throwable without a message leaves the text empty but still
                        // visible.
                        val errorMessage = p1.throwable.message ?: ""
                        (target as app.pin.ForgotPinFragment).binding!!.errorText.visibility = View.VISIBLE
                        (target as app.pin.ForgotPinFragment).binding!!.errorText.text = errorMessage
                    }
                }
            }
            KIND_EMAIL_STATE -> {
                (target as ChangeEmailFragment).binding!!.emailText.apply {
                    // The value must be a String; blank text, including whitespace only, hides the
                    // view, so an empty e-mail removes the row.
                    text = p1 as String
                    visibility = if (text.isBlank()) View.GONE else View.VISIBLE
                }
            }
            KIND_FAMILY_STATE -> {
                when (p1) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(target as EditFamilyFragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The dialog's callback uses the nullable activity, so nothing is finished
                        // if the fragment has lost its activity by then.
                        target.showSuccessDialog(p1.message, null) {
                            target.activity?.finish()
                        }
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        val errorMessage = p1.throwable
                        target.handleErrorWithDialog(errorMessage, null)
                    }
                }
            }
            KIND_TICKET_CONTENT_UPDATE -> {
                // Null content is allowed: every derived value falls back to null, 0 or the grey
                // tint, and a null content type lands in the else layout.
                val content = p1 as ProgramTicketContent?
                val contentStatus = content?.status
                val statusLow = contentStatus?.lowercase()
                val assignmentData = (target as ProgramTicketContentFragment).viewModel.assignmentReviewData.value
                val challengesData = target.viewModel.challengesData.value
                // Statuses are matched after lowercasing, so "In Review" maps to yellow; an
                // unknown or null status gives grey.
                val backgroundTint = when (statusLow) {
                    "not completed" -> ContextCompat.getColor(target.requireContext(), R.color.red)
                    "completed" -> ContextCompat.getColor(target.requireContext(), R.color.blue_light_color)
                    "in progress" -> ContextCompat.getColor(target.requireContext(), R.color.yellow_color)
                    "in review" -> ContextCompat.getColor(target.requireContext(), R.color.yellow_color)
                    "waiting for reattempt" -> ContextCompat.getColor(target.requireContext(), R.color.yellow_color)
                    else -> ContextCompat.getColor(target.requireContext(), R.color.grey_color)
                }
                val contentType = content?.programContent?.contentType
                val cTypeLow = contentType?.name?.lowercase()
                // Missing grades count as 0, so with no passing grade any non-negative score is
                // blue; a score of 70 against a passing grade of 80 is red.
                val passingScore = content?.programContent?.passingGrade ?: 0
                val currentScore = content?.score ?: 0
                val scoreTextTint = if (currentScore >= passingScore) ContextCompat.getColor(target.requireContext(), R.color.blue_light_color)
                else ContextCompat.getColor(target.requireContext(), R.color.red)
                // A null score is shown as "0%", and 85 as "85%".
                val score = (content?.score ?: 0).toString() + "%"
                val correctAnswers = content?.correctAnswersCount ?: 0
                val reviewedReadable = content?.reviewedReadable
                // Non-blank reviewed text sets isEditable, which shows the status chip and hides
                // the retake button.
                val isEditable = !reviewedReadable.isNullOrBlank()
                // True for a quiz that has no free-text question
                val freeTextQuestion = if (cTypeLow == "quiz") {
                    // Question types match case-insensitively, and a quiz whose question list is
                    // null also yields true, because the safe-call chain gives null.
                    content?.programContent?.contentChallenge?.contentChallengeQuestions?.firstOrNull {
                        it.questionType?.lowercase() == "free text"
                    } == null
                } else false

                val isSurvey = cTypeLow == "survey"
                target.binding!!.run {
                    when (cTypeLow) {
                        "assignment" -> {
                            assignmentContainer.visibility = View.VISIBLE
                            quizContainer.visibility = View.GONE
                            scoreContainer.visibility = View.GONE
                            statusContainer.visibility = View.VISIBLE
                            statusChip.visibility = if (isEditable) View.VISIBLE else View.GONE
                            statusChip.text = contentStatus
                            // SRC_ATOP tints the chip background in place, keeping its shape while
                            // replacing its colour with the status tint.
                            statusChip.background.colorFilter = PorterDuffColorFilter(backgroundTint, PorterDuff.Mode.SRC_ATOP)
                            reviewedText.text = reviewedReadable ?: "-"
                            target.showAssignment(content, assignmentData)
                            // For assignments freeTextQuestion and isSurvey are both false, so the
                            // retake button depends only on whether the content has been reviewed.
                            retakeView.visibility =
                                if (!isEditable && !freeTextQuestion && !isSurvey) View.VISIBLE else View.GONE
                        }
                        "quiz" -> {
                            assignmentContainer.visibility = View.GONE
                            quizContainer.visibility = View.VISIBLE
                            scoreContainer.visibility = View.VISIBLE
                            statusContainer.visibility = View.VISIBLE
                            scoreView.setTextColor(scoreTextTint)
                            scoreView.text = score
                            correctView.text = correctAnswers.toString()
                            reviewedText.text = reviewedReadable ?: "-"
                            target.showChallenges(content, challengesData)
                            // For a quiz the retake button shows only when it is unreviewed and at
                            // least one question has the free-text type.
                            retakeView.visibility =
                                if (!isEditable && !freeTextQuestion && !isSurvey) View.VISIBLE else View.GONE
                        }
                        "survey" -> {
                            assignmentContainer.visibility = View.GONE
                            quizContainer.visibility = View.GONE
                            scoreContainer.visibility = View.GONE
                            statusContainer.visibility = View.GONE
                            target.showChallenges(content, challengesData)
                            // isSurvey is always true in this branch, so surveys never show the
                            // retake button.
                            retakeView.visibility =
                                if (!isEditable && !freeTextQuestion && !isSurvey) View.VISIBLE else View.GONE
                        }
                        else -> {
                            // Any other content type, including null, shows the status row without
                            // score or quiz views, with "-" for missing reviewed text.
                            assignmentContainer.visibility = View.GONE
                            quizContainer.visibility = View.GONE
                            scoreContainer.visibility = View.GONE
                            statusContainer.visibility = View.VISIBLE
                            reviewedText.text = reviewedReadable ?: "-"
                            target.showChallenges(content, challengesData)
                            retakeView.visibility =
                                if (!isEditable && !freeTextQuestion && !isSurvey) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            else -> {
                // Serves KIND_CANCEL_STATE; here requireActivity throws IllegalStateException if
                // the fragment is detached when the success dialog calls back.
                when (p1) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(target as CancelRequestFragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        target.showSuccessDialog(p1.message, null) {
                            target.requireActivity().finish()
                        }
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        target.handleErrorWithDialog(p1.throwable, null)
                    }
                }
            }
        }
    }

    /**
     * Kind values passed to the constructor; KIND_CANCEL_STATE is reached through the else branch
     * of invoke rather than by name.
     */
    companion object {
        const val KIND_FORGOT_UPDATE = 0
        const val KIND_EMAIL_STATE = 1
        const val KIND_FAMILY_STATE = 2
        const val KIND_TICKET_CONTENT_UPDATE = 3
        const val KIND_CANCEL_STATE = 4
    }
}
