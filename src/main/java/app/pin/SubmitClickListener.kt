/*
 * Handles submit-style clicks for three kinds of owner screens, chosen by kind. For kind 1 it
 * rebuilds the list of checked children in the view model and serializes it with Gson. It then
 * either returns that list to the calling fragment or picks the next registration screen from the
 * course, its hybrid setting and the view model's flags, and replaces the current screen through
 * ScreenNavigator. For other kinds it maps the checked radio button's text to a member role, then
 * either opens the permission screen or asks for confirmation. Every value is read from the
 * owner's view model at click time.
 */
package app.pin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ui.BaseFragment
import app.ui.home.NextGenClickListener
import app.nextgen.CatalogFragment
import app.nextgen.MemberRoleEditFragment
import app.nextgen.AssignRoleFragment as RequirePermissionFragment
import app.course.list.ChildSelectionFragment
import app.course.list.ChildSelectionViewModel
import app.pin.UserConfirmationStep as ItemFragmentBase
import app.program.QuestionFormFragment
import seating.ui.SeatingFragment
import app.program.SelectParticipantsFragment
import app.program.TicketSummaryFragment
import app.pin.RegistrationFormStep as RegistrationFormFragment
import app.program.AdditionalServicesFragment
import com.google.gson.Gson
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Locale

/**
 * Kind 0 is a PIN pad key entering "1". Kind 1 expects a ChildSelectionFragment owner, and every
 * other kind expects a MemberRoleEditFragment. A mismatched owner throws ClassCastException.
 */
class SubmitClickListener(val owner: BaseFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> (owner as PinFragment).viewModel.onDigitClicked("1")
            1 -> {
                val fragment = owner as ChildSelectionFragment
                // A new list is assigned on every click, so selections from an earlier click never
                // accumulate.
                fragment.viewModel.selectedChildren2 = ArrayList()
                // Only entries whose selected is exactly true are copied. Null or false entries
                // add nothing, and so does a null selectedChildren value.
                fragment.viewModel.selectedChildren.value?.forEach {
                    if (it.selected==true) {
                        fragment.viewModel.selectedChildren2?.add(
                            ChildSelectionViewModel.SelectedChild(
                                childId = it.child?.id,
                                isBiologicalChild = it.isBiologicalChild
                            )
                        )
                    }
                }

                // With nothing selected, the dialog is shown and no navigation happens. For
                // example, three children that are all unchecked end here.
                if (fragment.viewModel.selectedChildren2?.isEmpty()==true) {
                    fragment.showSuccessDialog("Please select at least 1 child")
                } else {
                    // The same JSON string becomes the applicants argument of whichever screen
                    // comes next, or the family extra when returning.
                    val extras = Gson().toJson(fragment.viewModel.selectedChildren2).toString()

                    if (fragment.viewModel.fromTicketSummary==true) {
                        // Hand the selection back to the calling screen and close this one
                        val intent =  Intent()
                        intent.putExtra("family", extras)
                        // The result is delivered by calling the target's onActivityResult
                        // directly with RESULT_OK. If no target fragment is set, nothing is
                        // delivered, but the screen is still popped.
                        fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, intent)
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    } else {
                        // Course and setting may be null. Every flag below is then null, and none
                        // of the flag-driven branches match.
                        val course = fragment.viewModel.course
                        val setting = fragment.viewModel.hybridType?.programHybridTypeSetting
                        // Hybrid programs take these flags from the hybrid type setting instead of the course
                        val isForCouples = when {
                            // For example, a hybrid course with no hybrid type setting yields null
                            // here, which counts as not for couples even if the course itself says
                            // it is.
                            course?.programType?.isHybrid == true -> setting?.isForCouples
                            else -> course?.isForCouples
                        }
                        val hasAdditionalServices = when {
                            course?.programType?.isHybrid == true -> setting?.hasAdditionalServices
                            else -> course?.hasAdditionalServices
                        }
                        val hasItems = when {
                            course?.programType?.isHybrid == true -> setting?.hasItems
                            else -> course?.hasItems
                        }

                        // Branches are tried in order and the first match wins. A married user on
                        // a couples course therefore goes to the question form even when preform
                        // questions, additional services or items exist.
                        val targetScreen: BaseFragment = when {
                            // The marital status name is lowercased with Locale.ROOT before
                            // comparing, so MARRIED or Married also match. A null user or status
                            // fails this branch.
                            isForCouples == true && fragment.viewModel.user?.maritalStatus?.name?.lowercase(Locale.ROOT) == "married" -> {
                                val bundle = Bundle()
                                // The question form receives the course and user objects rather
                                // than the serialized applicants, and from_ticket_summary is set
                                // to null explicitly.
                                bundle.putParcelable("course", fragment.viewModel.course)
                                bundle.putParcelable("profile", fragment.viewModel.user)
                                bundle.putParcelableArrayList("preform", fragment.viewModel.preformQuestions)
                                bundle.putParcelable("hybrid_type", fragment.viewModel.hybridType)
                                bundle.putSerializable("from_scanqr", fragment.viewModel.fromScanQr)
                                bundle.putSerializable("from_external", fragment.viewModel.fromExternal)
                                bundle.putSerializable("from_ticket_summary", null)
                                bundle.putSerializable("registration_type", fragment.viewModel.childRegistrationType)
                                QuestionFormFragment().apply {
                                    arguments = bundle
                                }
                            }
                            // When preform questions exist, this branch wins over additional
                            // services and items. A blank course name leads to participant
                            // selection, which gets the questions, and any other name goes
                            // straight to the ticket summary, whose question form loads them.
                            fragment.viewModel.preformQuestions.isNullOrEmpty().not() -> {
                                if (fragment.viewModel.course?.name.isNullOrBlank()) {
                                    SelectParticipantsFragment.Factory.newInstance(
                                        course = fragment.viewModel.course,
                                        selectedTickets = null,
                                        primaryApplicant = null,
                                        defaultPrimaryApplicant = null,
                                        applicants = extras,
                                        preformQuestions = fragment.viewModel.preformQuestions,
                                        fromScanQr = fragment.viewModel.fromScanQr,
                                        fromExternal = fragment.viewModel.fromExternal,
                                        notifyList = null,
                                        hybridType = fragment.viewModel.hybridType,
                                        registrationType = fragment.viewModel.childRegistrationType
                                    )
                                } else {
                                    // The ticket summary gets preformQuestions as null, while
                                    // applicants still carries the selected children.
                                    TicketSummaryFragment.Factory.newInstance(
                                        course = fragment.viewModel.course,
                                        defaultPrimaryApplicant = null,
                                        selectedTickets = null,
                                        primaryApplicant = null,
                                        applicants = extras,
                                        preformQuestions = null,
                                        fromScanQr = fragment.viewModel.fromScanQr,
                                        fromExternal = fragment.viewModel.fromExternal,
                                        notifyList = null,
                                        hybridType = fragment.viewModel.hybridType,
                                        registrationType = fragment.viewModel.childRegistrationType
                                    )
                                }
                            }
                            // This branch is reached only without preform questions. The
                            // description check ignores case, and a null description passes it. A
                            // course with additional services therefore opens this screen unless
                            // fromScanQr is true or the description reads waiting list.
                            hasAdditionalServices==true && fragment.viewModel.fromScanQr!=true && fragment.viewModel.course?.description?.lowercase()!="waiting list"-> {
                                AdditionalServicesFragment.Factory.newInstance(
                                    course = fragment.viewModel.course,
                                    primaryApplicant = null,
                                    addLoMapleteCredits = null,
                                    perPerson = null,
                                    numberOfIterations = null,
                                    preformQuestions = null,
                                    applicants = extras,
                                    notifyList = null,
                                    fromExternal = fragment.viewModel.fromExternal,
                                    hybridType = fragment.viewModel.hybridType,
                                    registrationType = fragment.viewModel.childRegistrationType
                                )
                            }
                            // This test reads isHybrid on the course itself, not on the program
                            // type used for the flags above. A course that is neither online nor
                            // hybrid by these fields gets either the items screen or the
                            // registration form.
                            fragment.viewModel.course?.isOnline !=true && fragment.viewModel.course?.isHybrid !=true -> {
                                if (hasItems == true) {
                                    // waitingList becomes true only for a description equal to
                                    // waiting list in any case, and is null otherwise, never
                                    // false.
                                    ItemFragmentBase.Factory.newInstance(
                                        course = fragment.viewModel.course,
                                        primaryApplicant = null,
                                        preformQuestions = null,
                                        addLoMapleteCredits = null,
                                        perPerson = null,
                                        applicants = extras,
                                        notifyList = null,
                                        localizedName = null,
                                        numberOfIterations = null,
                                        seatLimit = null,
                                        fromScanQr = fragment.viewModel.fromScanQr,
                                        fromExternal = fragment.viewModel.fromExternal,
                                        hybridType = fragment.viewModel.hybridType,
                                        waitingList =fragment.viewModel.course?.description?.lowercase().let { if (it=="waiting list") true else null  },
                                        registrationType = fragment.viewModel.childRegistrationType
                                    )
                                } else {
                                    // Without items, the registration form opens with the same
                                    // applicants and the same waiting-list rule.
                                    RegistrationFormFragment.Factory.newInstance(
                                        course = fragment.viewModel.course,
                                        primaryApplicant = null,
                                        preformQuestions = null,
                                        addLoMapleteCredits = null,
                                        applicants = extras,
                                        notifyList = null,
                                        localizedName = null,
                                        numberOfIterations = null,
                                        registrationType = fragment.viewModel.childRegistrationType,
                                        perPerson = null,
                                        seatLimit = null,
                                        defaultPrimaryApplicant = null,
                                        selectedTickets = null,
                                        fromScanQr = fragment.viewModel.fromScanQr,
                                        fromExternal = fragment.viewModel.fromExternal,
                                        waitingList = fragment.viewModel.course?.description?.lowercase().let { if (it=="waiting list") true else null },
                                        hybridType = fragment.viewModel.hybridType,
                                        localizedDescription = null
                                    )
                                }
                            }
                            else -> {
                                // Online or hybrid courses that matched no earlier branch go to
                                // seat selection.
                                SeatingFragment.Factory.newInstance(
                                    event = null,
                                    primaryApplicant = null,
                                    course = fragment.viewModel.course,
                                    defaultPrimaryApplicant = null,
                                    existingBookings = null,
                                    existingPerson = null,
                                    existingPersons = null,
                                    applicants = extras,
                                    bookings = null,
                                    preformQuestions = null,
                                    fromScanQr = fragment.viewModel.fromScanQr,
                                    fromExternal = fragment.viewModel.fromExternal,
                                    hybridType = fragment.viewModel.hybridType,
                                    waitingList =fragment.viewModel.course?.description?.lowercase().let { if (it=="waiting list") true else null  },
                                    registrationType = fragment.viewModel.childRegistrationType
                                )
                            }
                        }

                        // Every branch of the when yields a screen, so exactly one screen
                        // replacement happens per submit that reaches this point.
                        ScreenNavigator.replaceScreen(fragment.navigationController, targetScreen)

                    }
                }

            }
            else -> {
                val fragment = owner as MemberRoleEditFragment

                // If no radio button is checked, the id is -1 and no view is found. The text
                // compared below then becomes the string null.
                val checkedRole = fragment.view?.findViewById<RadioButton>((fragment.binding!!.receiver as RadioGroup).checkedRadioButtonId)
                // The role is matched by the button's visible text against each member's roleName,
                // and the first match wins. No match, or a null members list, gives -1.
                val selectedRoleId = fragment.viewModel.members?.firstOrNull {
                    it.roleName == checkedRole?.text.toString()
                }?.roleId ?: -1

                val selectedLevel = fragment.viewModel.members?.firstOrNull {
                    it.roleName == checkedRole?.text.toString()
                }?.level ?: -1

                // A missing userLevel counts as 0. For example, userLevel 3 with selected level 2
                // opens the permission screen, while equal levels such as 2 and 2 go to the
                // confirmation dialog. An unmatched role gives level -1, so any userLevel of 0 or
                // more then opens the permission screen.
                if ((fragment.viewModel.userLevel ?: 0) > selectedLevel) {
                    val bundle = Bundle()
                    bundle.putSerializable("intent_member_id", fragment.viewModel.memberId)
                    bundle.putSerializable("intent_member_grade_id", fragment.viewModel.memberRoleId)
                    bundle.putSerializable("intent_member_level", selectedLevel)
                    bundle.putSerializable("intent_selected_role_id", selectedRoleId)
                    bundle.putSerializable("intent_user_role_id", fragment.viewModel.userRoleId)
                    // The bundle carries both the member's current role id and the newly selected
                    // one, along with the CHANGE role type.
                    bundle.putSerializable("intent_manage_role_type", CatalogFragment.NextGenClickListenerHolder.CHANGE)
                    val screen = RequirePermissionFragment()
                    screen.arguments = bundle
                    ScreenNavigator.replaceScreen(fragment.navigationController, screen)
                } else {
                    // The change goes ahead only when OK is pressed, through NextGenClickListener
                    // with the selected role id and kind 1.
                    fragment.showConfirmationDialog(
                        "Are you sure you want to save the changes?",
                        onOkClicked = NextGenClickListener(fragment, selectedRoleId, 1)
                    )
                }
            }
        }
    }
}
