/*
 * Routes Resource updates (Loading, Success, Error) into UI changes on one of four fragments,
 * picked by caseId: 0 fills the assignment date list, 1 fills sign-up age-group options, 2 adds
 * reason radio buttons, and any other value handles the outcome on CompanionSelectFragment.
 * onChanged casts each value to Resource and hands it to invoke, so one instance can serve as a
 * LiveData Observer or as a plain function. Loading shows an indicator. Success removes it and
 * applies the data. Error removes it and passes the throwable to the fragment's error handling.
 * The target must be the fragment type matching caseId, or the cast throws ClassCastException.
 */
package app.ministry2

import android.view.View
import androidx.lifecycle.Observer

import app.ticket.CompanionSelectFragment
import androidx.core.content.ContextCompat as DrawableLoader
import app.ministry6.RegistrationFragment
import app.inject.SubmitRejectionAction
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.ChurchAgeGroupResponse
import app.response.MinistryAssignmentDateResponse
import app.response.ReasonResponse
import app.signup.GroupSelectedCallback
import app.signup.SignUpFragment2
import app.ui.BaseFragment
import app.util3.dpToPx
import app.util3.formatIsoDate
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import id_.norrilor.android.R

// caseId selects which fragment this observer serves
class MinistryFlowObserver(
    private val target: BaseFragment,
    private val caseId: Int
) : (Resource<*>) -> Unit, Observer<Any?> {
    /**
     * A null or non-Resource value fails this cast with ClassCastException before invoke runs.
     */
    override fun onChanged(value: Any?) = invoke(value as Resource<*>)

    override fun invoke(resource: Resource<*>) {
        when (caseId) {
            0 -> (target as MinistryAssignmentFragment).run {
                when (resource) {
                    is Resource.Loading -> {
                        // Skips the dots while the swipe-to-refresh spinner is already showing, so
                        // a pull refresh shows only one indicator.
                        if (!binding.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(binding.container)
                        }
                    }
                    is Resource.Success -> {
                        LoadingIndicator.removeLoadingDots(binding.container)
                        binding.swipeRefresh.isRefreshing = false
                        assignmentViewModel.dateList2 =
                            (resource.data as MinistryAssignmentDateResponse?)?.ministryAssignmentDates
                        // With a null or empty list no default is picked, and dateFilter keeps its
                        // previous value.
                        if (!assignmentViewModel.dateList2.isNullOrEmpty()) {
                            // Prefers the entry whose date equals the fragment's calendar date in
                            // ISO format and falls back to the first entry. For example, with
                            // dates [d1, d2] and the calendar on d2, d2 is chosen; otherwise d1 is
                            // chosen.
                            val defaultDate =
                                assignmentViewModel.dateList2?.find { it.date == calendar.time.formatIsoDate() }
                                    ?: assignmentViewModel.dateList2?.get(0)
                            // A null date on the chosen entry also leaves dateFilter unchanged.
                            defaultDate?.date?.let {
                                assignmentViewModel.dateFilter.value = it
                            }
                        }

                        // The adapter receives an empty list rather than null when no dates came
                        // back.
                        dateAdapter.update(
                            assignmentViewModel.dateList2.orEmpty()
                        )
                        // The empty state and the content and footer are shown in opposite states,
                        // based on whether any dates came back.
                        if (!assignmentViewModel.dateList2.isNullOrEmpty()) {
                            binding.emptyState.gone()
                            binding.content.visible()
                            binding.footer.visible()
                        } else {
                            binding.emptyState.visible()
                            binding.content.gone()
                            binding.footer.gone()
                        }
                    }
                    is Resource.Error -> {
                        LoadingIndicator.removeLoadingDots(binding.container)
                        // Error clears both the dots and the refresh spinner, since either may be
                        // active depending on how the load started.
                        binding.swipeRefresh.isRefreshing = false
                        handleError(resource.throwable, view = binding.root)
                    }
                }
            }
            1 -> (target as SignUpFragment2).run {
                when (resource) {
                    is Resource.Loading -> {
                        // Age groups load behind a modal dialog tied to this fragment instead of
                        // inline dots.
                        LoadingIndicator.showDialogForFragment(fragment = this@run)
                    }
                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        val ageGroupResponse = resource.data as ChurchAgeGroupResponse?
                        val ageGroups = ageGroupResponse?.churchAgeGroups ?: arrayListOf()
                        // A missing response yields no options, and a group without a name becomes
                        // an empty-string option, so option positions stay aligned with ageGroups.
                        binding.membership.setOptions(ageGroups.map { it.name.orEmpty() })

                        // The callback gets the same ageGroups list used to build the options, and
                        // the observation is scoped to viewLifecycleOwner.
                        binding.membership.singleDialog.selectedItem.observe(viewLifecycleOwner,
                            GroupSelectedCallback(this, ageGroups)
                        )
                    }
                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        handleErrorWithDialog(resource.throwable)
                    }
                }
            }
            2 -> (target as RegistrationFragment).run {
                when (resource) {
                    is Resource.Loading -> {
                        LoadingIndicator.addLoadingDots(binding.clMinistryInviteReject)
                    }
                    is Resource.Success -> {
                        LoadingIndicator.removeLoadingDots(binding.clMinistryInviteReject)
                        // A null response or null reasons list returns early after the dots are
                        // already removed, leaving the group unchanged.
                        val reasonRes = resource.data as ReasonResponse?
                        val reasons = reasonRes?.reasons ?: return
                        // Each reason becomes a full-width radio button inserted ahead of the
                        // group's last three children. Because childCount grows with each insert,
                        // order is kept: starting from 3 children, the first reason goes to index
                        // 0 and the second to index 1.
                        for (index in reasons.indices) {
                            val radioButton = RadioButton(requireContext())
                            val radioGroupParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            radioButton.layoutParams = radioGroupParams
                            // The reason's id becomes the view id, so the RadioGroup's checked id
                            // is the reason's id. A missing id falls back to View.NO_ID.
                            radioButton.id = reasons[index].id ?: View.NO_ID
                            radioButton.text = reasons[index].reason
                            // Removes the standard radio circle. The theme's multiple-choice
                            // indicator is drawn at the end instead, over the tab-style
                            // background.
                            radioButton.buttonDrawable = null
                            radioButton.background = DrawableLoader.getDrawable(radioButton.context, R.drawable.tab_button_background_enable)
                            val attrs = intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
                            // The TypedArray from obtainStyledAttributes must be recycled once the
                            // drawable has been read.
                            val ta = radioButton.context.theme.obtainStyledAttributes(attrs)
                            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ta.getDrawable(0), null)
                            ta.recycle()
                            radioButton.setPadding(0, 16.dpToPx(), 0, 16.dpToPx())
                            // new options go before the group's last three children
                            (binding.thirdView as RadioGroup).addView(radioButton, (binding.thirdView as RadioGroup).childCount - 3)
                        }
                    }
                    is Resource.Error -> {
                        LoadingIndicator.removeLoadingDots(binding.clMinistryInviteReject)
                        handleError(resource.throwable, view = binding.clMinistryInviteReject)
                    }
                }
            }

            else -> (target as CompanionSelectFragment).run {
                // Loading is ignored here. Success and Error both dismiss the loading dialog, then
                // show either a success dialog with the response message or the error dialog.
                when (resource) {
                    is Resource.Loading -> { }
                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        // The positive button runs SubmitRejectionAction built with this fragment
                        // and 1.
                        BaseFragment.showSuccessDialog(this, resource.message,
                            onPositive = SubmitRejectionAction(this, 1))
                    }
                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        handleErrorWithDialog(resource.throwable)
                    }
                }
            }

        }
    }
}
