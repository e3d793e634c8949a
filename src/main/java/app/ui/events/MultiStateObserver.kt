/*
 * Acts as a LiveData Observer and a one-argument function. Its onChanged forwards to invoke, which
 * picks one of six handlers by kind, and each handler casts the host fragment and the emitted
 * value to the types it expects. Four handlers follow one pattern over a Resource2 state. Loading
 * shows a dialog or loading dots, Success hides them in most branches and then updates the screen
 * or navigates, and Error hides them and reports the throwable. Kind 0 instead reacts to a
 * Boolean, and kind 3 to a CourseHistoryEvent.
 */
package app.ui.events

import android.app.Activity
import androidx.lifecycle.Observer
import id_.norrilor.android.R
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.edit.EditAccountFragment
import app.checkin.ui.CourseHistoryEvent
import app.member.ui.ChildSelectionViewModel
import app.member.ui.ChooseChildFragment
import app.menu.AlertHelper
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.profile2.EmailCodeFragment
import app.program.AdditionalServicesFragment
import app.program.UserConfirmationFragment
import app.response.PaymentUrlResponse
import app.response.UserResponse
import app.ticket.RegistrationType
import app.ticket.TicketDetailFragment
import app.ticket.TicketSelectionSheet
import app.ui.home.GroupListFragment
import androidx.core.content.ContextCompat
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlinx.coroutines.launch

class MultiStateObserver(
    private val kind: Int,
    private val f: Fragment
) : Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Kinds 0 to 4 are matched explicitly, and any other value runs invoke5.
     */
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> invoke0(arg)
            1 -> invoke1(arg)
            2 -> invoke2(arg)
            3 -> invoke3(arg)
            4 -> invoke4(arg)
            else -> invoke5(arg)
        }
    }

    private fun invoke0(value: Any?) {
        val myFragment = this.f as AudioPlayerSheet
        // A null or non-Boolean value makes this cast throw.
        val booleanType = value as Boolean
        val drawable =
            if (booleanType) ContextCompat.getDrawable(
                myFragment.requireContext(),
                R.drawable.artist_shuffle
            ) else ContextCompat.getDrawable(
                myFragment.requireContext(),
                R.drawable.artist_normal
            )
        myFragment.binding!!.imageCover.setImageDrawable(drawable)
        // Navigation buttons are refreshed only when played holds a value; a null leaves them as
        // they are.
        val playedData = myFragment.played.getValue() as Int?
        if (playedData != null) myFragment.updateNavigationButtons(playedData)
        val audioDetail = myFragment.viewModel
        // The flag reaches shuffleData only when a view model exists and its isAdded is true.
        if (audioDetail != null && audioDetail.isAdded) audioDetail.shuffleData.setValue(booleanType)
    }

    private fun invoke1(value: Any?) {
        val res = value as Resource2<*>?
        val myFragment = this.f as EditAccountFragment
        // The state may be null here; a null matches none of the branches below and changes
        // nothing.
        if (res is Resource2.Loading<*>) {
            LoadingIndicator.showDialog(myFragment)
        } else if (res is Resource2.Success<*>) {
            LoadingIndicator.dismissDialog()
            val user = myFragment.viewModel.user
            // Without a loaded user, the next screen receives user_id -1 and an empty email
            // string.
            val userId = user?.userId ?: -1
            val email = user?.email ?: ""
            val bundle = Bundle().apply {
                putInt("user_id", userId)
                putString("email", email)
            }
            val accountInfoFragment = EmailCodeFragment()
            accountInfoFragment.setArguments(bundle)
            // The email-code screen replaces the current one through the fragment's navigation
            // controller.
            ScreenNavigator.NavigatorDefaults.replaceScreen(
                myFragment.navigationController,
                accountInfoFragment
            )
        } else if (res is Resource2.Error<*>) {
            LoadingIndicator.dismissDialog()
            myFragment.handleErrorWithDialog(res.throwable, null)
        }
    }

    private fun invoke2(value: Any?) {
        val res = value as Resource2<*>
        val myFragment = this.f as ChooseChildFragment
        if (res is Resource2.Loading<*>) {
            myFragment.binding!!.apply {
                // Dots are skipped while a pull-to-refresh is already spinning, so only one
                // indicator shows.
                if (!(footerView as SwipeRefreshLayout).isRefreshing) {
                    LoadingIndicator.addLoadingDots(rootLayout)
                }
            }
        } else if (res is Resource2.Success<*>) {
            myFragment.binding!!.apply {
                (footerView as SwipeRefreshLayout).setRefreshing(false)
                LoadingIndicator.removeLoadingDots(rootLayout)
                val data = res.data as UserResponse?
                val family = data?.user?.userFamily?.userFamilyChilds
                // Every child starts unselected. A null response, user or family yields an empty
                // list, which is still posted to childItems.
                val list = arrayListOf<ChildSelectionViewModel.ChildSelection>().apply {
                    family?.let { familyItems ->
                        for (child in familyItems) {
                            add(ChildSelectionViewModel.ChildSelection(child, false))
                        }
                    }
                }
                myFragment.viewModel.childItems.setValue(
                    list
                )
            }
        } else if (res is Resource2.Error<*>) {
            myFragment.binding!!.apply {
                (footerView as SwipeRefreshLayout).setRefreshing(false)
                LoadingIndicator.removeLoadingDots(rootLayout)
                // Both indicators are stopped before the throwable is passed to handleError with
                // rootLayout.
                myFragment.handleError(res.throwable, rootLayout, null)
            }
        }
    }

    private fun invoke3(value: Any?) {
        val eventValue = value as CourseHistoryEvent
        val myFragment = this.f as GroupListFragment
        val type = eventValue.status
        val binding = myFragment.binding!!
        // Branches on the ordinal of the event status. Ordinal 0 adds dots unless refreshing, 2
        // shows the empty page, and 3 shows a toast, while every other ordinal only stops the
        // indicators.
        when (type.ordinal) {
            0 -> if (!binding.swipeRefresh.isRefreshing) {
                LoadingIndicator.addLoadingDots(binding.rootLayout)
            }

            2 -> {
                binding.swipeRefresh.setRefreshing(false)
                LoadingIndicator.removeLoadingDots(binding.rootLayout)
                myFragment.showEmptyPage(
                    binding.rootLayout,
                    null,
                    "",
                    "No small group available."
                )
            }

            3 -> {
                binding.swipeRefresh.setRefreshing(false)
                LoadingIndicator.removeLoadingDots(binding.rootLayout)
                // The toast text is the event error's message, which may be null when there is no
                // error or no message.
                Toast.makeText(myFragment.context, eventValue.error?.message, Toast.LENGTH_LONG)
                    .show()
            }

            else -> {
                binding.swipeRefresh.setRefreshing(false)
                LoadingIndicator.removeLoadingDots(binding.rootLayout)
            }
        }
    }

    private fun invoke4(value: Any?) {
        val res = value as Resource2<*>
        val myFragment = this.f as TicketSelectionSheet
        if (res is Resource2.Loading<*>) {
            LoadingIndicator.showDialog(myFragment)
        } else if (res !is Resource2.Success<*>) {
            if (res is Resource2.Error<*>) {
                LoadingIndicator.dismissDialog()
                // An error without a message shows an alert with an empty body.
                AlertHelper.showAlert(
                    myFragment.requireContext(),
                    "",
                    res.throwable.message ?: ""
                )
            }
        } else {
            LoadingIndicator.dismissDialog()
            val paymentUrl = (res.data as PaymentUrlResponse?)?.paymentUrl
            if (paymentUrl != null) {
                // Any URL starting with http, https ones included, opens the buy-ticket page with
                // the selected ticket id, or -1 when none is set. Other non-null URLs go to
                // openPaymentUrl. The sheet's parent must be a TicketDetailFragment.
                if (paymentUrl.startsWith("http")) {
                    (myFragment.parentFragment as TicketDetailFragment).openBuyTicketPage(
                        myFragment.viewModel.value?.selectedTicketId ?: -1,
                        paymentUrl
                    )
                } else {
                    (myFragment.parentFragment as TicketDetailFragment).openPaymentUrl(paymentUrl)
                }
            }
            // The sheet is dismissed after every Success, even when the payment URL is null and
            // nothing was opened.
            myFragment.dismiss()
        }
    }

    private fun invoke5(value: Any?) {
        val res = value as Resource2<*>?
        val myFragment = this.f as AdditionalServicesFragment
        if (res is Resource2.Loading<*>) {
            LoadingIndicator.showDialog(myFragment)
        } else if (res is Resource2.Success<*>) {
            // A null selection list counts as empty here, because the comparison is with false.
            if (myFragment.viewModel.selectedVariantsView.getValue()?.isEmpty() == false) {
                val viewModel = myFragment.viewModel
                // With selections present, the answers are saved in the view model's scope and the
                // dialog is left showing; this branch neither dismisses it nor navigates.
                viewModel.viewModelScope.launch {
                    viewModel.saveAnswers()
                }
            } else {
                LoadingIndicator.dismissDialog()
                // isEnabled must be exactly true; a null takes the navigation branch below.
                if (myFragment.viewModel.isEnabled == true) {
                    val intent = Intent().apply {
                        putExtra(
                            "additionals",
                            myFragment.viewModel.serializeSelection()
                        )
                    }
                    // The serialized selection goes back under the additionals key to the target
                    // fragment, if there is one, with the target request code. The screen is then
                    // popped off the back stack.
                    myFragment.getTargetFragment()?.apply {
                        onActivityResult(myFragment.getTargetRequestCode(), Activity.RESULT_OK, intent)
                    }
                    myFragment.requireActivity().supportFragmentManager.popBackStack()
                } else {
                    val navigationController = myFragment.navigationController
                    val course = myFragment.viewModel.course
                    // Hybrid programs read the flag from the hybrid type setting and others from
                    // the course. A null at any step means false, so a hybrid course with no
                    // hybridType goes to child registration.
                    val isOnlineOnly =
                        (if (course?.programType?.isHybrid == true) {
                            myFragment.viewModel.hybridType?.programHybridTypeSetting?.isOnlineOnly
                        } else {
                            course?.isOnlineOnly
                        }) ?: false
                    // Online-only courses go to the user confirmation screen and others to child
                    // registration; both receive the serialized selection.
                    val screen = if (isOnlineOnly) {
                        UserConfirmationFragment.ArgsFactory.newInstance(
                            myFragment.viewModel.course,
                            myFragment.viewModel.courseName,
                            myFragment.viewModel.courseId,
                            myFragment.viewModel.user,
                            myFragment.viewModel.userName,
                            myFragment.viewModel.userEmail,
                            myFragment.viewModel.additionalMerchandises,
                            myFragment.viewModel.selectedCode,
                            null,
                            myFragment.viewModel.serializeSelection(),
                            myFragment.viewModel.isCourseLoaded,
                            myFragment.viewModel.isBusy,
                            myFragment.viewModel.hybridType,
                            myFragment.viewModel.isSaved,
                            myFragment.viewModel.isCheckInLoaded
                        )
                    } else {
                        RegistrationType.ChildRegistrationFactory.newInstance(
                            myFragment.viewModel.course,
                            myFragment.viewModel.courseName,
                            myFragment.viewModel.courseId,
                            myFragment.viewModel.user,
                            myFragment.viewModel.userEmail,
                            myFragment.viewModel.additionalMerchandises,
                            null,
                            null,
                            myFragment.viewModel.isCheckInLoaded,
                            myFragment.viewModel.userName,
                            myFragment.viewModel.selectedCode,
                            null,
                            myFragment.viewModel.serializeSelection(),
                            myFragment.viewModel.isCourseLoaded,
                            myFragment.viewModel.isBusy,
                            myFragment.viewModel.isSaved,
                            myFragment.viewModel.hybridType,
                            null
                        )
                    }
                    ScreenNavigator.NavigatorDefaults.replaceScreen(
                        navigationController,
                        screen
                    )
                }
            }
        } else if (res is Resource2.Error<*>) {
            LoadingIndicator.dismissDialog()
            // The dialog is dismissed at once, and again from the callback passed to
            // handleErrorWithDialog.
            myFragment.handleErrorWithDialog(res.throwable,
                {
                    LoadingIndicator.dismissDialog()
                })
        }
    }
}
