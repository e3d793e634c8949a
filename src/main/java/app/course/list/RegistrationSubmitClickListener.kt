/*
 * Handles the registration submit tap by checking the fragment's view model, then either showing a
 * dialog with error labels or moving to the next registration screen. Interpreter users only need
 * a selected couple and skip the info checkbox. Other users must fill every required answer, and
 * two notes are required only when their yes/no answer is true. On success the listener builds a
 * couple record and an optional partner-form JSON. It picks the next screen by a fixed priority:
 * married-only courses for married users, then pre-form questions, seating, additional services,
 * confirmation, and finally child registration. The fragment's binding must be non-null when a tap
 * arrives.
 */
package app.course.list

import android.os.Bundle
import android.view.View
import app.program.AdditionalServicesFragment
import app.program.QuestionFormFragment
import app.program.SelectParticipantsFragment
import app.program.TicketSummaryFragment
import app.program.UserConfirmationFragment
import app.ticket.RegistrationType
import app.ui.BaseFragment
import app.util3.booleanToInt
import app.util3.formatIsoDate
import com.google.gson.Gson
import id_.norrilor.android.data.model.User2Couple
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Locale
import seating.ui.SeatingFragment

/**
 * Keeps only the fragment, and reads fresh view-model values on every tap, so nothing carries over
 * between clicks.
 */
class RegistrationSubmitClickListener(
    private val fragment: RegisterFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val vm = fragment.viewModel
        val isInterpreter = vm.isInterpreter
        // A null isInterpreter counts as not an interpreter, so the interpreter path needs
        // isInterpreter exactly true and a couple picked.
        val isFlow = isInterpreter == true && vm.couple != null

        // Checks run top to bottom and the first failing one gives false. For example, hasChildren
        // true with a blank noteText fails even when every earlier field is filled.
        val isFormValid: Boolean = when {
            isInterpreter == true -> isFlow
            vm.couple == null -> false
            vm.answerText.isNullOrBlank() -> false
            vm.answerTextTwo.isNullOrBlank() -> false
            vm.isReady == null -> false
            vm.eventDate == null -> false
            vm.hasPartner == null -> false
            vm.hasChildren == null -> false
            vm.hasChildren == true && vm.noteText.isNullOrBlank() -> false
            vm.isMarried == null -> false
            vm.isMarried == true && vm.pt2SeparateNote.isNullOrBlank() -> false
            else -> true
        }

        val userPastorId = vm.noteText
        // Null when partnerName is null or blank; otherwise partnerName "2" with partnerNote "3"
        // gives "2 year(s) 3 month(s)".
        val ptSeparateReason = vm.partnerName
            ?.takeUnless { it.isBlank() }
            ?.let { buildString {
                append(it)
                append(" year(s) ")
                append(vm.partnerNote)
                append(" month(s)")
            }}

        val pt2SeparateReason = vm.pt2SeparateNote

        // Same pattern as above, taking years from ptHasMarriedNote and months from
        // ptSeparateNote.
        val ptSeparateLength = vm.ptHasMarriedNote
            ?.takeUnless { it.isBlank() }
            ?.let { buildString {
                append(it)
                append(" year(s) ")
                append(vm.ptSeparateNote)
                append(" month(s)")
            }}

        // Built without a blank check; on the valid non-interpreter path both answers are
        // non-blank, so "1" and "6" give "1 year(s) 6 month(s)".
        val pt2SeparateLength = buildString {
            append(vm.answerText)
            append(" year(s) ")
            append(vm.answerTextTwo)
            append(" month(s)")
        }

        // Always derived from true, whatever the answers. The next three values stay null when
        // their source field is null.
        val pt2SeparateReasonInt = booleanToInt(true).toString()
        val pt2SeparateLengthInt = vm.isReady?.let { booleanToInt(it).toString() }
        val relationLengthInt = vm.hasPartner?.let { booleanToInt(it).toString() }
        val isMaritalPlanFormatted = vm.eventDate?.let { formatIsoDate(it) }

        // Serialized on every tap, before validation. The constructor's parameter names differ
        // from the local names; for example, partnerDuration receives ptSeparateReason. The
        // variable is a var because it may be cleared before navigation.
        var partnerFormJson: String? = Gson().toJson(
            PartnerFormViewModel.PartnerFormData(
                userPastorId = userPastorId,
                partnerDuration = ptSeparateReason,
                ptSeparateReason = pt2SeparateReason,
                ptSeparateLength = ptSeparateLength,
                answerDuration = pt2SeparateLength,
                pt2SeparateReason = pt2SeparateReasonInt,
                pt2SeparateLength = pt2SeparateLengthInt,
                relationLength = relationLengthInt,
                isMaritalPlan = isMaritalPlanFormatted
            )
        )

        // Interpreters get one generic prompt about partner data instead of per-field labels.
        if (!isFormValid) {
            if (isInterpreter == true) {
                fragment.showSuccessDialog("Mohon isi data pasangan Anda")
            } else {
                // Reveal the error label of every missing field
                if (vm.couple == null) {
                    fragment.binding!!.coupleError.visibility = View.VISIBLE
                }
                // One label covers both duration answers, so it shows when either one is blank.
                if (vm.answerText.isNullOrBlank() || vm.answerTextTwo.isNullOrBlank()) {
                    fragment.binding!!.answerError.visibility = View.VISIBLE
                }
                if (vm.isReady == null) {
                    fragment.binding!!.readyError.visibility = View.VISIBLE
                }
                if (vm.eventDate == null) {
                    fragment.binding!!.eventDateError.visibility = View.VISIBLE
                }
                if (vm.hasPartner == null) {
                    fragment.binding!!.hasPartnerError.visibility = View.VISIBLE
                }
                // The else-if mirrors the validation: the note label appears only when hasChildren
                // is set and true, not when it is still unanswered.
                if (vm.hasChildren == null) {
                    fragment.binding!!.hasChildrenError.visibility = View.VISIBLE
                } else if (vm.hasChildren == true && vm.noteText.isNullOrBlank()) {
                    fragment.binding!!.noteError.visibility = View.VISIBLE
                }
                // Same rule for the marital answer: the separate-note label appears only when
                // isMarried is true and pt2SeparateNote is blank.
                if (vm.isMarried == null) {
                    fragment.binding!!.marriedError.visibility = View.VISIBLE
                } else if (vm.isMarried == true && vm.pt2SeparateNote.isNullOrBlank()) {
                    fragment.binding!!.separateNoteError.visibility = View.VISIBLE
                }
                // Labels are only made visible here; this listener never hides them again.
                fragment.showSuccessDialog("Mohon lengkapi form")
            }
        } else {
            // Interpreter users pass without the info checkbox; everyone else must tick it before
            // navigation.
            if (!fragment.binding!!.infoCheckBox.isChecked && isInterpreter != true) {
                fragment.showSuccessDialog("Mohon centang bagian informasi")
            } else {
                var screen: BaseFragment? = null

                val user = vm.couple
                val userId = user?.userId
                // Both valid paths require a couple, so user is non-null here and the empty-string
                // fallbacks only cover missing fields. The first argument is 0 when userId is -1
                // and 1 otherwise.
                val couple = User2Couple(
                    if (user?.userId == -1) 0 else 1,
                    user?.fullName ?: "",
                    user?.phoneNumber ?: "",
                    user?.gender ?: "",
                    user?.email ?: "",
                    user?.dob?.let { formatIsoDate(it) } ?: ""
                )

                // The partner form is only sent when the flag is explicitly false
                if (vm.isInterpreter != false) {
                    partnerFormJson = null
                }

                val course = vm.course
                val hybridType = vm.hybridType
                val requiresMarried = hybridType?.programHybridTypeSetting
                // A null programType or isHybrid counts as not hybrid, so the course's own flags
                // are used.
                val hybrid = course?.programType?.isHybrid == true

                // For a hybrid course all three flags come from the hybrid type's setting. If that
                // setting is null, the flags are null and every branch that needs them to be true
                // is skipped.
                val isMarriedRequired = if (hybrid) requiresMarried?.isMarriedRequired else course?.isMarriedRequired
                val isWaitingListAllowed = if (hybrid) requiresMarried?.isWaitingListAllowed else course?.isWaitingListAllowed
                val isChildrenAllowed = if (hybrid) requiresMarried?.isChildrenAllowed else course?.isChildrenAllowed

                when {
                    // The marital status name is lower-cased with Locale.ROOT, so "MARRIED" and
                    // "Married" both match.
                    isMarriedRequired == true && vm.user?.maritalStatus?.name?.lowercase(Locale.ROOT) == "married" -> {
                        // Passes the view-model objects directly instead of using a factory;
                        // from_ticket_summary is always null on this path.
                        val args = Bundle().apply {
                            putParcelable("course", vm.course)
                            putParcelable("profile", vm.user)
                            putParcelableArrayList("preform", vm.preFormQuestions)
                            putParcelable("hybrid_type", vm.hybridType)
                            putSerializable("from_scanqr", vm.isUserFlag)
                            putSerializable("from_external", vm.isNonUserFlag)
                            putSerializable("from_ticket_summary", null)
                            putSerializable("registration_type", vm.maritalOption)
                        }
                        screen = SelectParticipantsFragment()
                        screen.arguments = args
                    }
                    else -> {
                        // The first matching branch wins. For example, a course with pre-form
                        // questions that also allows a waiting list goes to the question or
                        // summary screen, never to seating.
                        screen = when {
                            !vm.preFormQuestions.isNullOrEmpty() -> {
                                // With a blank or missing course name, the same arguments go to
                                // the ticket summary instead of the question form.
                                if (!vm.course?.name.isNullOrBlank()) {
                                    QuestionFormFragment.FormFragmentFactory.newInstance(
                                        vm.course,
                                        userId,
                                        couple,
                                        partnerFormJson,
                                        null,
                                        null,
                                        vm.isUserFlag,
                                        vm.isNonUserFlag,
                                        null,
                                        vm.hybridType,
                                        vm.maritalOption
                                    )
                                } else {
                                    TicketSummaryFragment.Factory.newInstance(
                                        vm.course,
                                        userId,
                                        couple,
                                        partnerFormJson,
                                        null,
                                        null,
                                        vm.isUserFlag,
                                        vm.isNonUserFlag,
                                        null,
                                        vm.hybridType,
                                        vm.maritalOption
                                    )
                                }
                            }
                            // Seating is chosen only for courses that allow a waiting list but
                            // whose status is not already "waiting list" in any letter case. A
                            // null isUserFlag counts as not true here.
                            isWaitingListAllowed == true && vm.isUserFlag != true && course?.status?.lowercase() != "waiting list" -> {
                                SeatingFragment.SeatingArgsFactory.newInstance(
                                    vm.course,
                                    null,
                                    null,
                                    userId,
                                    couple,
                                    partnerFormJson,
                                    null,
                                    null,
                                    vm.isNonUserFlag,
                                    vm.hybridType,
                                    vm.maritalOption
                                )
                            }
                            vm.course?.isOpenForSingles == true || vm.course?.isOpenForCouples == true -> {
                                // The waiting-list argument is true when the status is "waiting
                                // list" and null otherwise, never false. The same rule is used for
                                // the two screens below.
                                AdditionalServicesFragment.Factory.newInstance(
                                    null,
                                    null,
                                    vm.course,
                                    null,
                                    userId,
                                    couple,
                                    partnerFormJson,
                                    null,
                                    null,
                                    null,
                                    vm.isUserFlag,
                                    vm.isNonUserFlag,
                                    vm.hybridType,
                                    if (course?.status?.lowercase() == "waiting list") true else null,
                                    vm.maritalOption
                                )
                            }
                            isChildrenAllowed == true -> {
                                // Reached only when the course is open to neither singles nor
                                // couples (neither flag is true) and children are allowed.
                                UserConfirmationFragment.ArgsFactory.newInstance(
                                    vm.course,
                                    null,
                                    userId,
                                    couple,
                                    partnerFormJson,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    vm.isUserFlag,
                                    vm.isNonUserFlag,
                                    vm.hybridType,
                                    if (course?.status?.lowercase() == "waiting list") true else null,
                                    vm.maritalOption
                                )
                            }
                            else -> {
                                // This factory takes maritalOption before partnerFormJson, and
                                // hybridType after the waiting-list flag, so argument positions
                                // differ from the other factories.
                                RegistrationType.ChildRegistrationFactory.newInstance(
                                    vm.course,
                                    null,
                                    userId,
                                    couple,
                                    null,
                                    null,
                                    null,
                                    null,
                                    vm.maritalOption,
                                    partnerFormJson,
                                    null,
                                    null,
                                    null,
                                    vm.isUserFlag,
                                    vm.isNonUserFlag,
                                    if (course?.status?.lowercase() == "waiting list") true else null,
                                    vm.hybridType,
                                    null
                                )
                            }
                        }
                    }
                }

                // Every branch of the when above assigns screen, so it is non-null here;
                // navigation runs only after validation and the checkbox check have passed.
                ScreenNavigator.replaceScreen(fragment.navigationController, screen, false)
            }
        }
    }
}
