/*
 * Serves both as a LiveData Observer and as a one-argument function, routing each value to one
 * screen chosen by the kind given at construction. Kind 0 drives loading dots on a
 * ContentFilterActivity, kind 1 the save dialogs of an EditEducationFragment, kind 2 the info of a
 * NextGenFragment, and kind 3 the load state of a CourseHistoryFragment; any other kind drives the
 * dialogs of a MemberProfileFragment. The target is cast to the class its kind expects on every
 * value, so a mismatched target throws ClassCastException on the first value rather than at
 * construction.
 */
package app.home

import androidx.lifecycle.Observer
import app.data.dao.AppPreferences
import app.checkin.ui.CourseHistoryEvent
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.profile2.AttendeeTracker
import app.profile2.EditEducationFragment
import app.nextgen.view.NextGenFragment
import app.response.NextGenInfoResponse
import app.smallgroup.ui.MemberProfileFragment
import app.smallgroup.ui.PopBackStackAction
import course.history.CourseHistoryFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.home.content.ContentFilterActivity

class ObserverAction(kind: Int, target: Any) : Function1<Any, Unit>, Observer<Any?> {
    /** The screens' form: the target first, then the kind. */
    constructor(target: Any, id: Int) : this(id, target)

    override fun onChanged(value: Any?) {
        // The !! makes a null LiveData value throw NullPointerException before any dispatch.
        invoke(value!!)
    }

    /**
     * Set only in the init block below and never changed.
     */
    private val target: Any

    private val kind: Int
    override fun invoke(it: Any) {
        var resource: Resource2<*>
        when (kind) {
            0 -> {
                // Kind 0 expects Boolean values: true adds the loading dots to binding8's frame,
                // and false removes them; binding8 must be set, or the !! throws.
                val isLoading = it as Boolean
                if (isLoading) {
                    LoadingIndicator.addLoadingDots((this.target as ContentFilterActivity).binding8!!.frame)
                } else {
                    LoadingIndicator.removeLoadingDots((this.target as ContentFilterActivity).binding8!!.frame)
                }
            }
            1 -> {
                resource = it as Resource2<*>
                // Loading shows a dialog; Success and Error both dismiss it first, then show the
                // success message with an AttendeeTracker built on the same fragment, or pass the
                // throwable to the fragment's error dialog.
                if (resource is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(this.target as EditEducationFragment)
                } else if (resource is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    BaseFragment.showSuccessDialog(
                        this.target as EditEducationFragment,
                        resource.message, null, AttendeeTracker(
                            this.target as EditEducationFragment
                        )
                    )
                } else if (resource is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()
                    (this.target as EditEducationFragment).handleErrorWithDialog(
                        resource.throwable, null
                    )
                }
            }
            2 -> {
                val result = it as Resource2<*>
                // Kind 2 ignores Loading; on Success it stores nextGenDescriptions (null when data
                // is null) in the fragment's view model and invalidates the options menu so it is
                // rebuilt.
                if (result !is Resource2.Loading<*>) {
                    if (result is Resource2.Success<*>) {
                        (this.target as NextGenFragment).viewModel.smallGroups =
                            (result.data as NextGenInfoResponse?)?.nextGenDescriptions
                        (this.target as NextGenFragment).requireActivity().invalidateOptionsMenu()
                        // The info is shown only while the info_next_gen preference reads true
                        // (true when unset), with clearInfoNextGen called just before; prefs must
                        // be set, or the !! throws.
                        val sharedPreferences = AppPreferences.prefs!!
                        if (sharedPreferences.getBoolean(
                                "info_next_gen",
                                true
                            )
                        ) {
                            AppPreferences.clearInfoNextGen()
                            (this.target as NextGenFragment).showSmallGroupInfo(
                                (this.target as NextGenFragment).viewModel.smallGroups
                            )
                        }
                    } else {
                        val isError = result is Resource2.Error<*>
                    }
                }
            }
            3 -> {
                // Kind 3 hands each CourseHistoryEvent to the fragment's history adapter
                // unchanged.
                val historyEvent = it as CourseHistoryEvent
                val historyAdapter =
                    (target as CourseHistoryFragment).historyAdapter
                historyAdapter.setLoadState(historyEvent)
            }
            else -> {
                // Any other kind lands here, for example 4 or -1, and follows the same dialog flow
                // as kind 1, but for MemberProfileFragment with a PopBackStackAction as the
                // follow-up argument.
                resource = it as Resource2<*>
                if (resource is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(target as MemberProfileFragment)
                } else if (resource is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    BaseFragment.showSuccessDialog(
                        target as MemberProfileFragment,
                        resource.message, null, PopBackStackAction(
                            target as MemberProfileFragment
                        )
                    )
                } else if (resource is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()
                    (target as MemberProfileFragment).handleErrorWithDialog(
                        resource.throwable,
                        null
                    )
                }
            }
        }
    }

    init {
        this.kind = kind
        this.target = target
    }
}
