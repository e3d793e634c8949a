/*
 * StateObserver routes each LiveData emission to one of four fragment-specific handlers, picked by
 * the caseIndex fixed at construction. It can be registered as a LiveData observer directly or
 * called as a plain function, because onChanged forwards to invoke. Each handler casts target to
 * its fragment type, then reads and writes that fragment's binding and view model. Three handlers
 * follow the Resource pattern: Loading adds dots over a container, Error removes them and
 * delegates to handleError, and Success fills the views. The remaining handler only enables a
 * button.
 */
package app.pin

import com.bumptech.glide.Glide
import app.course.ActionItemView
import app.course.ContactClickListener
import app.course.ProgramTicketContentFragment
import app.course.SelectionAction
import app.family.EditFamilyFragment
import app.ministry4.SelectMemberFragment
import app.response.CourseFacilitatorTasksDetailContentResponse
import app.response.LoginDataResponse
import app.ui.BaseFragment
import app.util3.dpToPx
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryMemberPosition
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource

/**
 * caseIndex and target must agree. Values 0, 1 and 2 map to specific fragments, and every other
 * value falls to the ProgramTicketContentFragment branch, so a mismatch fails with
 * ClassCastException at the first cast.
 */
class StateObserver(val target: BaseFragment, val caseIndex: Int) : Function1<Any?, Unit>, androidx.lifecycle.Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * The casts accept null. A null state matches no Resource branch, so it falls into the empty
     * else and changes nothing. Each binding!! throws if the fragment's view is already gone.
     */
    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                val state = p as Resource<*>?
                
                val f = target as ForgotPinFragment
                
                when (state) {
                    is Resource.Loading -> {
                        LoadingIndicator.addLoadingDots(f.binding!!.clPinForget)
                    }
                    is Resource.Success -> {
                        LoadingIndicator.removeLoadingDots(f.binding!!.clPinForget)
                        val data = state.data as LoginDataResponse?
                        data?.pinCreated?.let { f.viewModel.preferencesHelper.setPinCreated(it) }
                        // A missing masked email is formatted into the message as an empty string
                        // rather than "null".
                        f.binding!!.tvMessage.text = f.getString(R.string.pin_forget, data?.user?.emailMasked.orEmpty())
                    }
                    is Resource.Error -> {
                        LoadingIndicator.removeLoadingDots(f.binding!!.clPinForget)
                        f.handleError(state.throwable, f.binding!!.clPinForget, null)
                    }
                    else -> {}
                }
            }
            1 -> {
                val state = p as Resource<*>?
                
                val f = target as EditFamilyFragment
                
                when (state) {
                    is Resource.Loading -> {
                        // Dots are skipped while pull-to-refresh is active, so the user never sees
                        // two loading indicators at once.
                        if (!f.layoutBinding!!.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(f.layoutBinding!!.clCourse)
                        }
                    }
                    is Resource.Success -> {
                        val response = state.data as LoginDataResponse?
                        f.viewModel.isLoading = response?.church?.isUserFamilyChildLocked
                        f.viewModel.imagePath = response?.church?.userFamilyChildLockedMessage
                        
                        // The flag is nullable, so null is treated like false and hides the
                        // description block.
                        if (f.viewModel.isLoading == true) {
                            f.layoutBinding!!.clDescription.visibility = View.VISIBLE
                            f.markwon.setMarkdown(
                                f.layoutBinding!!.tvDescription,
                                f.viewModel.imagePath ?: ""
                            )
                        } else {
                            f.layoutBinding!!.clDescription.visibility = View.GONE
                        }
                        
                        // The family is loaded on every successful response, whether the lock is
                        // on or off.
                        f.viewModel.loadFamily()
                    }
                    is Resource.Error -> {
                        // On error both indicators are cleared: the refresh spinner is stopped and
                        // the dots are removed.
                        f.layoutBinding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(f.layoutBinding!!.clCourse)
                        f.handleError(state.throwable, f.layoutBinding!!.clCourse, null)
                    }
                    else -> {}
                }
            }
            2 -> {

                val member = p as MinistryMemberPosition?
                
                val f = target as SelectMemberFragment
                // The button is enabled only while a member is selected, and a null emission
                // disables it again.
                f.binding!!.button.isEnabled = member != null
            }
            else -> {
                val state = p as Resource<*>?
                val f = target as ProgramTicketContentFragment
                
                when (state) {
                    is Resource.Loading -> {
                        LoadingIndicator.addLoadingDots(f.binding!!.clCourseFacilitatorTasks)
                    }
                    is Resource.Success -> {
                        LoadingIndicator.removeLoadingDots(f.binding!!.clCourseFacilitatorTasks)
                        val response = state.data as CourseFacilitatorTasksDetailContentResponse?
                        f.viewModel.contents = response?.programTicketContents
                        val selectedContent = f.viewModel.selectedContent
                        
                        // Lowercasing makes the match case-insensitive, so "Completed" gives
                        // green. Three statuses share light orange, and a null or unlisted status
                        // gets colorTxtCreated.
                        val statusColor = when (selectedContent?.status?.lowercase()) {
                            "completed" -> ContextCompat.getColor(f.requireContext(), R.color.green)
                            "not completed" -> ContextCompat.getColor(f.requireContext(), R.color.colorTxtRed)
                            "in review" -> ContextCompat.getColor(f.requireContext(), R.color.colorLightOrange)
                            "in progress" -> ContextCompat.getColor(f.requireContext(), R.color.colorLightOrange)
                            "waiting for reattempt" -> ContextCompat.getColor(f.requireContext(), R.color.colorLightOrange)
                            else -> ContextCompat.getColor(f.requireContext(), R.color.colorTxtCreated)
                        }
                        
                        // An empty or null list leaves every value derived from it null.
                        val firstContent = f.viewModel.contents?.getOrNull(0)
                        val user = firstContent?.programTicket?.user
                        val imageUrl = user?.document?.documentUrl
                        // The linked user's fields win whenever that user exists, even if one of
                        // them is null. The ticket's own name, phone and email are used only when
                        // there is no user at all.
                        val fullName = if (user != null) user.fullName else firstContent?.programTicket?.userName
                        val userPhoneNumber = if (user != null) user.phoneNumber else firstContent?.programTicket?.userPhone
                        val userEmailAddress = if (user != null) user.email else firstContent?.programTicket?.userEmail
                        // Missing values default to 0, so the score shows "0" and the progress
                        // shows "0%".
                        val selectedProgramTicketAttempt = selectedContent?.attempt ?: 0
                        val passingGrade = firstContent?.programContent?.passingGrade ?: 0
                        val contentType = firstContent?.programContent?.contentType?.name?.lowercase()
                        
                        // SRC_ATOP tints the icon's visible pixels with the same color that is
                        // used for the status text.
                        f.binding!!.ivIcon.drawable.setColorFilter(PorterDuffColorFilter(statusColor, PorterDuff.Mode.SRC_ATOP))
                        f.binding!!.tvStatus.setTextColor(statusColor)
                        f.binding!!.tvStatus.text = selectedContent?.status
                        
                        Glide.with(f.requireContext()).load(imageUrl)
                            .apply(
                                RequestOptions()
                                    .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                                    .placeholder(R.drawable.contact_person_default)
                            )
                            .into(f.binding!!.thumbnail)
                        f.binding!!.thumbnail.setImageUrl(imageUrl)
                        f.binding!!.tvUserName.text = fullName
                        f.binding!!.btnContact.setOnClickListener(
                            ContactClickListener(f, userPhoneNumber, userEmailAddress)
                        )
                        // A null contentType counts as neither "survey" nor "quiz", so
                        // layoutNotSurvey is shown and layoutQuiz is hidden.
                        f.binding!!.layoutNotSurvey.isVisible = contentType != "survey"
                        f.binding!!.tvScore.text = selectedProgramTicketAttempt.toString()
                        f.binding!!.layoutQuiz.isVisible = contentType == "quiz"
                        f.binding!!.tvProgress.text = "$passingGrade%"
                        
                        // The list is cleared first so that a repeated Success emission does not
                        // append a second set of attempt views.
                        f.binding!!.llAttempts.removeAllViews()
                        f.viewModel.contents?.forEachIndexed { index, _ ->
                            val view = ActionItemView(f.requireContext()).apply {
                                // Each view's id and click action carry its list index, and only
                                // the first view starts selected. Labels are one-based, so index 0
                                // reads "Attempt 1".
                                id = index
                                isSelected = index == 0
                                label = "Attempt ${index + 1}"
                                setOnClickListener(SelectionAction(f, index, 0))
                            }
                            f.binding!!.llAttempts.addView(view)
                        }
                        
                        // The first content is published to the content LiveData, or null when the
                        // list is empty, matching the first attempt view that starts selected.
                        f.viewModel.mutableContent.setValue(f.viewModel.contents?.getOrNull(0))
                    }
                    is Resource.Error -> {
                        // Error removes the dots and hands the throwable to the fragment's shared
                        // error handler over the same container.
                        LoadingIndicator.removeLoadingDots(f.binding!!.clCourseFacilitatorTasks)
                        f.handleError(state.throwable, f.binding!!.clCourseFacilitatorTasks, null)
                    }
                    else -> {}
                }
            }
        }
    }
}
