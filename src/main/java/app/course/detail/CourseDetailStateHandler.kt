/*
 * Turns each eligibility load result into the course detail screen's state. On success it stops
 * the refresh and loading indicators. It then picks the action button's text, style and click
 * behaviour from the course's status, registration state, enrollment flag and eligibility, and
 * shows the eligibility panel only for courses with no ticket. On error it stops the same
 * indicators, hides the panel and shows a toast, while Loading results change nothing. The course
 * is read from the fragment's view model, not the result, and while it is null the action layout
 * is hidden.
 */
package app.course.detail

import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.events.ClickHandler
import id_.norrilor.android.R
import java.util.Locale
import app.response.ProgramRequirementsResponse as ProgramEligibilityResponse
import util.ToastUtils

/**
 * Implements the function type, so an instance can be handed directly to whatever consumes
 * results.
 */
class CourseDetailStateHandler(
    private val fragment: CourseDetailFragment,
) :
    (Resource2<*>) -> Unit {
    override fun invoke(resource: Resource2<*>) {
        when (resource) {
            is Resource2.Loading -> {
            }

            is Resource2.Success<*> -> {
                // Each binding access uses !!, so this must only run while the fragment's view is
                // bound.
                fragment.binding!!.swipeRefresh.isRefreshing = false
                LoadingIndicator.removeLoadingDots(
                    fragment.binding!!.loadingView
                )

                val course = fragment.viewModel.course
                // A null result leaves isEligible null, which counts as not eligible below.
                val result = resource.data as ProgramEligibilityResponse?
                val isEligible = result?.eligibleStatus
                val status = course?.status

                fun showCancelButton() {
                    fragment.binding!!.actionLayout.visibility = View.VISIBLE
                    fragment.binding!!.actionButton.apply {
                        text =
                            if ((course?.programTicket?.price ?: 0) > 0) "Cancel (Without Refund)" else "Cancel Registration"
                        setBackgroundResource(R.drawable.btn_danger)
                        setOnClickListener(CancelCourseClickListener(fragment, course))
                    }
                }

                fun secondary() {
                    // secondary
                    if ((course?.contentId ?: "").isNullOrBlank()) {
                        fragment.binding!!.actionLayout.visibility = View.GONE
                    } else {
                        // Completed courses hide the button; otherwise it starts or continues
                        // depending on whether startedAt is set.
                        if (course?.programTicket?.completedAt != null) {
                            fragment.binding!!.actionLayout.visibility = View.GONE
                        } else {
                            fragment.binding!!.actionLayout.visibility = View.VISIBLE
                            fragment.binding!!.actionButton.apply {
                                text =
                                    if (course?.programTicket?.startedAt == null) "Start Course" else "Continue Class"
                                setBackgroundResource(R.drawable.stitched_border)
                                setOnClickListener(
                                    ClickHandler(
                                        fragment,
                                        course,
                                        1
                                    )
                                )
                            }
                        }
                    }
                }

                // Re-enabled on every success because the not-eligible branches below disable it
                // and the same button is reused across refreshes.
                fragment.binding!!.actionButton.isEnabled = true
                // Open programs get registration, the four pending or upcoming statuses get a
                // cancel button, and every other status, including null, falls to secondary().
                when (status) {
                    "allprogram" -> {
                        // A null registration status counts as not open; the comparison ignores
                        // case, so "Open" and "OPEN" both pass.
                        if ((course?.registrationStatus ?: "").lowercase(Locale.getDefault()) == "open") {
                            fragment.binding!!.actionLayout.visibility = View.VISIBLE
                            fragment.binding!!.actionButton.apply {
                                val canRegistration = course?.canEnroll == true
                                if (canRegistration) {
                                    // Registration needs both canEnroll true and eligibility true;
                                    // if either is missing, the button is disabled and its text
                                    // gives the reason.
                                    if (isEligible == true) {
                                        text = "Register"
                                        setBackgroundResource(R.drawable.stitched_border)
                                        setOnClickListener {
                                            // canEnroll is read again at click time, and anything
                                            // but true makes the click do nothing.
                                            when (course?.canEnroll) {
                                                true -> {
                                                    if (course?.hasRegistrationForm == true) {
                                                        // When there is a form, payment-required courses
                                                        // open the payment dialog instead; others open the
                                                        // form container keyed by the form id, or 0 when the
                                                        // course is null.
                                                        if (course?.isPaymentRequired == true) {
                                                            (context as UserActivity).showRequiredPaymentDialog()
                                                        } else {
                                                            (context as UserActivity).addNewContainer(
                                                                course?.generateFormId() ?: 0,
                                                                generateFormName(),
                                                                true
                                                            )
                                                        }
                                                    } else {
                                                        // Without a registration form, the click only shows
                                                        // a toast naming the class.
                                                        ToastUtils.d(
                                                            context,
                                                            generateModalData(),
                                                            registration = false
                                                        ).show()
                                                    }
                                                }

                                                else -> {}
                                            }
                                        }
                                    } else {
                                        text = "Not Eligible To Get Ticket"
                                        isEnabled = false
                                    }
                                } else {
                                    text = "See Description to Register"
                                    isEnabled = false
                                }
                            }
                        } else {
                            fragment.binding!!.actionLayout.visibility = View.GONE
                        }
                    }

                    "waitingapproval", "waitingadminapproval", "onpending", "upcoming" -> showCancelButton()
                    else -> secondary()
                }

                // The eligibility panel shows only when the result carries eligibility data and
                // the course has no ticket yet.
                if (result?.eligibleData == null) {
                    fragment.binding!!.eligibilityView.visibility = View.GONE
                } else {
                    if (fragment.viewModel.course?.programTicket == null) {
                        fragment.binding!!.eligibilityView.visibility = View.VISIBLE
                        fragment.binding!!.eligibilityView.render(
                            result.eligibleStatus,
                            result.eligibleData
                        )
                    } else {
                        fragment.binding!!.eligibilityView.visibility = View.GONE
                    }
                }
            }

            is Resource2.Error -> {
                // Errors end the same indicators as success and hide the eligibility panel, since
                // no fresh data backs it.
                fragment.binding!!.swipeRefresh.isRefreshing = false
                LoadingIndicator.removeLoadingDots(
                    fragment.binding!!.loadingView
                )
                fragment.binding!!.eligibilityView.visibility = View.GONE
                ToastUtils.showThrowableToastMsg(
                    throwable = resource.throwable,
                    context = fragment.context,
                )
            }
        }
    }

    /** The registration form's name: the same key its id is made from. */
    private fun generateFormName(): String = "registration_form_" + fragment.viewModel.course?.id

    /** What the toast says about a class that has no registration form. */
    private fun generateModalData(): String =
        "${fragment.viewModel.course?.title ?: "This class"} has no registration form."
}

