/*
 * Turns loading, success and error resources into screen updates for one of three fragments,
 * chosen once by the integer kind passed to StateObserver. The same object can be called as a
 * plain function or registered as a LiveData observer, and both routes end in invoke, which casts
 * the target and the value and hands them to one handler. The family handler pages a user list
 * through the fragment's view model fields page, loading, pendingQuery and noResults. The ministry
 * handler fills three replacement lists, and the register handler picks the next registration
 * screen from the hybrid type setting and the course, then navigates to it.
 */
package app.family

import androidx.lifecycle.Observer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.list.ChildSelectionFragment
import app.course.list.RegisterFragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ministry.assignment.MinistryAssignmentFragment
import app.ministry.assignment.MinistryAssignmentModels
import app.program.AdditionalServicesFragment
import app.program.ChildSelectFragment
import registration.CoupleFormFragment
import app.program.QuestionFormFragment
import app.program.SelectParticipantsFragment
import app.program.TicketSummaryFragment
import app.program.UserConfirmationFragment
import app.program.inject.TicketPaymentSummaryFragment
import app.response.MinistryAssignmentReplacementsResponse
import app.response.ProgramPreFormResponse
import app.response.SmallGroupUserResponse
import app.ticket.RegistrationType
import app.ui.BaseFragment
import app.toast.ToastHelper
import id_.norrilor.android.feature.common.ScreenNavigator
import seating.ui.SeatingFragment
import java.util.Locale

/**
 * Binds one fragment to one handler for its whole life: kind 0 expects a FamilyUserAddFragment2,
 * kind 1 a MinistryAssignmentFragment, and any other value a TicketPaymentSummaryFragment.
 */
class StateObserver(
    private val target: BaseFragment,
    private val kind: Int,
) : Function1<Any?, Any?>, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * Chooses the handler from kind and always returns Unit. Both casts use `as`, so a target of
     * the wrong fragment type, or a value that is null or not a Resource, throws instead of being
     * skipped.
     */
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> { handleFamilyState(target as FamilyUserAddFragment2, value as Resource<*>); Unit }
            1 -> { handleMinistryState(target as MinistryAssignmentFragment, value as Resource<*>); Unit }
            else -> { handleRegisterState(target as TicketPaymentSummaryFragment, value as Resource<*>); Unit }
        }
    }

    /**
     * Keeps one paged list in step with the view model's page number: page 1 drives the whole
     * screen (loader, list, empty view), while later pages only add or remove a loading row at the
     * end of the adapter. For example, a Loading on page 3 appends a loading item, and the Success
     * that follows removes it before adding the new rows.
     */
    private fun handleFamilyState(fragment: FamilyUserAddFragment2, resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                // Sets the loading flag in the view model for each resource state; Success and
                // Error both clear it again.
                fragment.viewModel.loading = true
                // On the first page the full-screen loader replaces both the list and the empty
                // view, so no stale content shows while the first results load.
                if (fragment.viewModel.page == 1) {
                    fragment.binding!!.loadingView.visibility = View.VISIBLE
                    fragment.binding!!.listContainer.visibility = View.GONE
                    fragment.binding!!.emptyView.visibility = View.GONE
                } else {
                    fragment.familyUserAddListAdapter.addLoadingItem()
                }
            }
            is Resource.Success -> {
                fragment.viewModel.loading = false
                fragment.showListState()
                // Null when the response or its user wrapper is null; every branch below treats
                // that the same as an empty list.
                val items = (resource.data as SmallGroupUserResponse?)?.user?.data
                if (fragment.viewModel.page == 1) {
                    // A page 1 result starts a new list, so the old selection and rows are cleared
                    // before anything is added, and any pending query is dropped.
                    fragment.familyUserAddListAdapter.clearSelection()
                    fragment.familyUserAddListAdapter.clear()
                    fragment.viewModel.pendingQuery = null
                    if (items != null && items.isNotEmpty()) {
                        fragment.viewModel.noResults = false
                        fragment.familyUserAddListAdapter.addItems(items)
                    } else {
                        // The empty state appears only for page 1. Here noResults records that the
                        // first page came back with nothing.
                        fragment.showEmptyState()
                        fragment.viewModel.noResults = true
                    }
                } else {
                    // Takes out the loading row that the Loading branch added for this page.
                    // Without it the placeholder would stay among the real rows.
                    fragment.familyUserAddListAdapter.removeLoadingItem()
                    if (items != null && items.isNotEmpty()) {
                        fragment.viewModel.noResults = false
                        fragment.familyUserAddListAdapter.addItems(items)
                    } else {
                        // An empty later page only sets noResults; rows already shown stay in
                        // place and no empty view appears.
                        fragment.viewModel.noResults = true
                    }
                }
            }
            is Resource.Error -> {
                // On failure the loading flag is cleared and the loader for the current page is
                // taken away: page 1 goes back to the list state, and later pages drop their
                // loading row. The error is then shown as a toast.
                fragment.viewModel.loading = false
                if (fragment.viewModel.page == 1) {
                    fragment.showListState()
                } else {
                    fragment.familyUserAddListAdapter.removeLoadingItem()
                }
                ToastHelper.show(resource.throwable, fragment.context, 1)
            }
        }
    }

    /**
     * Fills three replacement sections (request, received, others) from one response. Each section
     * has its own list and empty view, and each is shown or hidden on its own.
     */
    private fun handleMinistryState(
        fragment: MinistryAssignmentFragment,
        resource: Resource<*>,
    ) {
        when (resource) {
            is Resource.Loading -> {
                // Puts loading dots on the base container; both the Success and the Error branch
                // remove them.
                LoadingIndicator.addLoadingDots(fragment.binding!!.baseContainer)
            }
            is Resource.Success -> {
                LoadingIndicator.removeLoadingDots(fragment.binding!!.baseContainer)
                // A null response leaves all three view model lists null, which the code below
                // treats as empty.
                val response = resource.data as MinistryAssignmentReplacementsResponse?
                fragment.viewModel.firstReplacements = response?.myMinistryAssignmentReplacements
                fragment.viewModel.secondReplacements = response?.receivedMinistryAssignmentReplacements
                fragment.viewModel.thirdReplacements = response?.otherMinistryAssignmentReplacements

                // Layout managers and adapters are set again on every Success, so a repeated
                // success rebinds the same adapters instead of adding new ones.
                fragment.binding.requestList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = fragment.assignmentCallbacks
                }
                fragment.binding.receivedList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = fragment.replacementCallbacks
                }
                fragment.binding.othersList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = fragment.replacementAdapter
                }
                // For each section exactly one of the empty view and the list is visible.
                // isNullOrEmpty counts null and an empty list alike, so an absent list shows the
                // empty view.
                fragment.binding.requestEmptyView.visibility =
                    if (fragment.viewModel.firstReplacements.isNullOrEmpty()) View.VISIBLE else View.GONE
                fragment.binding.requestList.visibility =
                    if (!fragment.viewModel.firstReplacements.isNullOrEmpty()) View.VISIBLE else View.GONE
                fragment.binding.receivedEmptyView.visibility =
                    if (fragment.viewModel.secondReplacements.isNullOrEmpty()) View.VISIBLE else View.GONE
                fragment.binding.receivedList.visibility =
                    if (!fragment.viewModel.secondReplacements.isNullOrEmpty()) View.VISIBLE else View.GONE
                fragment.binding.othersEmptyView.visibility =
                    if (fragment.viewModel.thirdReplacements.isNullOrEmpty()) View.VISIBLE else View.GONE
                fragment.binding.othersList.visibility =
                    if (!fragment.viewModel.thirdReplacements.isNullOrEmpty()) View.VISIBLE else View.GONE

                // Null lists are replaced with empty ones, so the adapters always get a non-null
                // collection. The first two sections go through setReplacements with their own
                // ReplacementKind.
                fragment.assignmentCallbacks.setReplacements(
                    fragment.viewModel.firstReplacements ?: arrayListOf(),
                    MinistryAssignmentModels.ReplacementKind.REQUEST,
                    true
                )
                fragment.replacementCallbacks.setReplacements(
                    fragment.viewModel.secondReplacements ?: arrayListOf(),
                    MinistryAssignmentModels.ReplacementKind.RECEIVED,
                    true
                )
                // The others adapter is filled by hand instead: its kind is set, its list is
                // cleared and refilled, and then the whole adapter is told to redraw.
                fragment.replacementAdapter.selectionType = MinistryAssignmentModels.ReplacementKind.OTHERS
                fragment.replacementAdapter.replacements.clear()
                fragment.replacementAdapter.replacements.addAll(
                    fragment.viewModel.thirdReplacements ?: arrayListOf()
                )
                fragment.replacementAdapter.notifyDataSetChanged()
            }
            is Resource.Error -> {
                // The loading dots come off before handleError, so the error display never sits
                // beside a spinner.
                LoadingIndicator.removeLoadingDots(fragment.binding!!.baseContainer)
                fragment.handleError(resource.throwable, fragment.binding!!.baseContainer, null)
            }
        }
    }

    /**
     * On Success, picks the next registration screen and replaces the current one. The branches of
     * the when are checked from top to bottom and the first match wins: the child selection flags
     * come first, then the skip flags, the single or simple form flags, pre-form questions,
     * seating, course flags, couple registration, and finally child registration as the fallback.
     */
    private fun handleRegisterState(
        fragment: TicketPaymentSummaryFragment,
        resource: Resource<*>,
    ) {
        when (resource) {
            is Resource.Loading -> {
                LoadingIndicator.addLoadingDots(fragment.binding.clChooseType)
            }
            is Resource.Success -> {
                LoadingIndicator.removeLoadingDots(fragment.binding.clChooseType)
                // Pre-form questions from the response. They are null when the response is null,
                // and are passed on to the first four kinds of screen.
                val questions = (resource.data as ProgramPreFormResponse?)?.programPreFormQuestions
                val hybridType = fragment.viewModel.hybridType
                // Null when there is no hybrid type, and then every setting check below is false.
                // For example, with no hybrid type and no questions, the course flags decide the
                // screen.
                val setting = hybridType?.programHybridTypeSetting
                // Picks the next registration screen from the hybrid type settings and the course state
                val nextFragment: BaseFragment = when {
                    // A setting with both isChildSelection and isChildSelect true leads to
                    // ChildSelectionFragment, because this branch is checked first.
                    setting?.isChildSelection == true -> {
                        ChildSelectionFragment.Args.newInstance(
                            fragment.viewModel.course,
                            fromTicketSummary = null,
                            profile = fragment.viewModel.profile,
                            preForm = questions,
                            fromScanQr = fragment.viewModel.fromScanQr,
                            fromExternal = fragment.viewModel.fromExternal,
                            hybridType = hybridType,
                            childRegType = fragment.viewModel.childRegistrationType,
                        )
                    }
                    setting?.isChildSelect == true -> {
                        ChildSelectFragment.Args.newInstance(
                            fragment.viewModel.course,
                            fromSummary = null,
                            profile = fragment.viewModel.profile,
                            preForm = questions,
                            extraParticipants = null,
                            fromScanQr = fragment.viewModel.fromScanQr,
                            fromExternal = fragment.viewModel.fromExternal,
                            isSelectSeat = null,
                            hybridType = hybridType,
                            childRegType = fragment.viewModel.childRegistrationType,
                        )
                    }
                    // Either skip flag alone is enough to go straight to the register screen with
                    // the questions.
                    setting?.isSkipChild == true || setting?.isSkipCouple == true -> {
                        RegisterFragment.Constructor.getFinalInstance(
                            fragment.viewModel.course,
                            fragment.viewModel.profile,
                            questions,
                            fromScanQr = fragment.viewModel.fromScanQr,
                            fromExternal = fragment.viewModel.fromExternal,
                            hybridType,
                            fragment.viewModel.childRegistrationType,
                        )
                    }
                    // Single or simple form settings lead to SelectParticipantsFragment. Its extra
                    // positional argument is passed as null.
                    setting?.isSingleForm == true || setting?.isSimpleForm == true -> {
                        // This instance is built but never shown
                        CoupleFormFragment().arguments = Bundle().apply {
                            putParcelable("course_data", fragment.viewModel.course)
                            putParcelable("hybrid_type", hybridType)
                            putParcelableArrayList("preform", questions)
                            putSerializable("couple2_id", null)
                            putParcelable("couple2_user", null)
                            putSerializable("couple2_relation", null)
                            putString("family", null)
                            putSerializable("from_scanqr", fragment.viewModel.fromScanQr)
                            putSerializable("from_external", fragment.viewModel.fromExternal)
                            putSerializable("course_type", fragment.viewModel.childRegistrationType)
                        }
                        SelectParticipantsFragment.Constructor.getFinalInstance(
                            fragment.viewModel.course,
                            fragment.viewModel.profile,
                            questions,
                            fromScanQr = fragment.viewModel.fromScanQr,
                            fromExternal = fragment.viewModel.fromExternal,
                            null,
                            hybridType,
                            fragment.viewModel.childRegistrationType,
                        )
                    }
                    // Reached only when no setting flag above matched. A non-empty question list
                    // then leads to a form screen: a course whose formType is non-blank goes to
                    // TicketSummaryFragment, while a null, empty or blank formType goes to
                    // QuestionFormFragment.
                    !questions.isNullOrEmpty() -> {
                        if (!fragment.viewModel.course?.formType.isNullOrBlank()) {
                            TicketSummaryFragment.Factory.newInstance(
                                fragment.viewModel.course,
                                null,
                                null,
                                null,
                                null,
                                null,
                                fragment.viewModel.fromScanQr,
                                fragment.viewModel.fromExternal,
                                null,
                                hybridType,
                                fragment.viewModel.childRegistrationType,
                            )
                        } else {
                            QuestionFormFragment.FormFragmentFactory.newInstance(
                                fragment.viewModel.course,
                                null,
                                null,
                                null,
                                null,
                                null,
                                fragment.viewModel.fromScanQr,
                                fragment.viewModel.fromExternal,
                                null,
                                hybridType,
                                fragment.viewModel.childRegistrationType,
                            )
                        }
                    }
                    // Seating is offered only when fromScanQr is not true (null counts as not
                    // scanned) and the course status is not the waiting list. The status is
                    // compared after lowercasing with Locale.ROOT, so "Waiting List" is also
                    // excluded.
                    setting?.isSeatingEnabled == true &&
                        fragment.viewModel.fromScanQr != true &&
                        fragment.viewModel.course?.statusText?.lowercase(Locale.ROOT) != "waiting list" -> {
                        SeatingFragment.SeatingArgsFactory.newInstance(
                            fragment.viewModel.course,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            fragment.viewModel.fromExternal,
                            hybridType,
                            fragment.viewModel.childRegistrationType,
                        )
                    }
                    // Either course flag is enough. Unlike the seating branch, this one does not
                    // look at fromScanQr or at the waiting list status.
                    fragment.viewModel.course?.isSeatSelectable == true ||
                        fragment.viewModel.course?.isOpenRegistration == true -> {
                        // isWaitingList is true only when the lowercased status equals "waiting
                        // list", and null otherwise, never false. The same rule gives
                        // isWaitingList for couple registration and fromWaitingList in the
                        // fallback.
                        AdditionalServicesFragment.Factory.newInstance(
                            null,
                            null,
                            fragment.viewModel.course,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            fragment.viewModel.fromScanQr,
                            fragment.viewModel.fromExternal,
                            hybridType,
                            isWaitingList = if (fragment.viewModel.course?.statusText?.lowercase(Locale.ROOT) == "waiting list") true else null,
                            fragment.viewModel.childRegistrationType,
                        )
                    }
                    // Couple registration is checked only after the course flags, so a selectable
                    // or open course goes to additional services even when this flag is set.
                    setting?.isCoupleRegistration == true -> {
                        UserConfirmationFragment.ArgsFactory.newInstance(
                            fragment.viewModel.course,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            fragment.viewModel.fromScanQr,
                            fragment.viewModel.fromExternal,
                            hybridType,
                            isWaitingList = if (fragment.viewModel.course?.statusText?.lowercase(Locale.ROOT) == "waiting list") true else null,
                            fragment.viewModel.childRegistrationType,
                        )
                    }
                    else -> {
                        // Fallback when nothing above matched, including the case of no hybrid
                        // type, no questions and no course flags.
                        RegistrationType.ChildRegistrationFactory.newInstance(
                            fragment.viewModel.course,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            fragment.viewModel.childRegistrationType,
                            null,
                            null,
                            null,
                            null,
                            fragment.viewModel.fromScanQr,
                            fragment.viewModel.fromExternal,
                            fromWaitingList = if (fragment.viewModel.course?.statusText?.lowercase(Locale.ROOT) == "waiting list") true else null,
                            hybridType,
                            null,
                        )
                    }
                }
                // Navigation happens only on Success, after a screen has been chosen, and the
                // current screen is replaced rather than kept under the new one.
                ScreenNavigator.replaceScreen(fragment.navigationController, nextFragment, false, 14)
            }
            is Resource.Error -> {
                // On failure the dots are removed from the same container that showed them, and no
                // navigation takes place.
                LoadingIndicator.removeLoadingDots(fragment.binding.clChooseType)
                fragment.handleError(resource.throwable, fragment.binding.clChooseType, null)
            }
        }
    }
}
