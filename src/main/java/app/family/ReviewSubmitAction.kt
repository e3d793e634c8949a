/*
 * Runs a submit action for one of three fragments, chosen by kind. Kind 0 reloads an edit-family
 * form by its spouse invite's id, and kind 1 reports OK to the target fragment and pops the back
 * stack. Any other kind submits a program-content review. That review path branches on the content
 * type: an assignment needs a recognised answer and non-blank notes, and a quiz needs an answer
 * and notes on every challenge. Only then is a coroutine launched in the view model's scope;
 * otherwise an error dialog is shown.
 */
package app.family

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.course.ParticipantFetchLambda
import app.course.ParticipantUpdateLambda
import app.course.ProgramTicketContentFragment
import app.ministry8.CancelRequestFragment
import app.ui.BaseFragment
import app.util3.booleanToInt
import app.text.StringUtils
import com.google.gson.Gson
import id_.norrilor.android.data.model.ProgramTicketContent
import id_.norrilor.android.data.model.ProgramTicketContentAssignmentReview
import id_.norrilor.android.data.model.ProgramTicketContentChallengeReview
import id_.norrilor.android.data.model.ProgramTicketContentChallengeReviewFormatted
import java.util.Locale

class ReviewSubmitAction(
    private val owner: BaseFragment,
    private val kind: Int)
    : Function0<Unit> {
    override fun invoke() {
        when (kind) {
        0 -> {
            val f = owner as EditFamilyFragment
            val vm = f.viewModel
            // With no form state or no invite, the id -1 is passed to LoadByKeyCoroutine.
            CoroutineBuilders.launchWithContext(
                vm.viewModelScope,
                block = LoadByKeyCoroutine(vm, vm.formState?.userSpouseInvite?.id ?: -1, null)
            )
        }

        1 -> {
            val f = owner as CancelRequestFragment
            val target = f.targetFragment
            // The result goes back through the target's onActivityResult, with the stored request
            // code and no data, before this fragment pops itself.
            target?.onActivityResult(f.targetRequestCode, Activity.RESULT_OK, null)
            f.requireActivity().supportFragmentManager.popBackStack()
        }

        else -> {
            val f = owner as ProgramTicketContentFragment
            // Types are lowercased in the root locale, so "Quiz" and "QUIZ" both match. A null or
            // unknown type does nothing at all.
            val content = f.viewModel.content.value as ProgramTicketContent?
            when (content?.programContent?.contentType?.name?.lowercase(Locale.ROOT)) {
                "assignment" -> {
                    val content = f.viewModel.content.value as ProgramTicketContent?
                    val contentId = content?.id
                    // Only the raw answers "approve" and "reject" map to a status. Anything else,
                    // including null, maps to an empty string and fails the check below.
                    val state =
                        f.viewModel.assignmentReview.value as ProgramTicketContentAssignmentReview?
                    val answerIsValid = when (state?.answer) {
                        "approve" -> "Approved"
                        "reject" -> "Rejected"
                        else -> ""
                    }
                    val state2 =
                        f.viewModel.assignmentReview.value as ProgramTicketContentAssignmentReview?
                    val notes = state2?.notes
                    // Both a mapped status and non-blank notes are needed. For example, answer
                    // "approve" with notes of only spaces shows the error dialog.
                    if (!StringUtils.isBlank(answerIsValid) && notes != null && !StringUtils.isBlank(notes)) {
                        val vm = f.viewModel
                        CoroutineBuilders.launchWithContext(
                            vm.viewModelScope,
                            block = ParticipantUpdateLambda(
                                vm,
                                contentId,
                                answerIsValid,
                                notes,
                                null
                            )
                        )
                    } else {
                        f.showErrorDialog("Please fill response and notes")
                    }
                }

                "quiz" -> {
                    val content = f.viewModel.content.value as ProgramTicketContent?
                    val contentId = content?.id
                    // The first review with a null or blank answer or notes blocks the whole
                    // submit.
                    val state =
                        f.viewModel.challengeReviews.value as ArrayList<ProgramTicketContentChallengeReview>?
                    val incomplete = state?.find { review ->
                        val answerValid = review.answer
                        val notesValid = review.notes
                        answerValid.isNullOrBlank() || notesValid.isNullOrBlank()
                    }
                    // A null review list finds nothing incomplete, so the submit still goes ahead.
                    if (incomplete != null) {
                        f.showErrorDialog("Please fill all responses and notes")
                    } else {
                        val reviews = state?.map {
                            // Each review becomes its question's answer id, the booleanToInt of
                            // whether the answer is exactly "mark as correct", and its notes.
                            ProgramTicketContentChallengeReviewFormatted(
                                it.contentChallengeQuestion?.contentChallengeAnswer?.id,
                                booleanToInt(it.answer == "mark as correct"),
                                it.notes
                            )
                        }
                        // The whole formatted list is sent as a single JSON string to
                        // ParticipantFetchLambda.
                        val json = Gson().toJson(reviews)
                        val vm = f.viewModel
                        CoroutineBuilders.launchWithContext(
                            vm.viewModelScope,
                            block = ParticipantFetchLambda(vm, contentId, json, null)
                        )
                    }
                }
            }
        }
        }
    }
}
