/*
 * Dispatches resource states by kind to one of three host fragments: kind 0 for an edit-family
 * save, kind 1 for loading small-group info, and any other value for a course-files action. The
 * save and action kinds show a blocking dialog while loading, then either a success dialog
 * carrying the server message and a callback object or an error dialog. The small-group kind
 * reacts only to success, storing the info and showing it once ever.
 */
package app.family

import androidx.lifecycle.Observer

import app.course.list.ActionFunction
import app.course.list.CourseFilesFragment
import app.data.dao.AppPreferences
import app.response.SmallGroupInfoResponse
import app.smallgroup2.SmallGroupFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
class ResponseStateObserver(
    private val owner: BaseFragment,
    private val kind: Int)
    : Function1<Resource2<*>, Unit>, Observer<Resource2<*>> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Resource2<*>) { invoke(value) }
    override fun invoke(p0: Resource2<*>) {
        when (kind) {
        0 -> {
            val f = owner as EditFamilyFragment
            when (p0) {
                is Resource2.Loading<*> -> {
                    LoadingIndicator.showDialogForFragment(f)
                }

                is Resource2.Success<*> -> {
                    LoadingIndicator.dismissDialog()
                    f.showSuccessDialog((p0 as Resource2.Success<Any>).message, null, ShowSummaryFunction(f))
                }

                is Resource2.Error<*> -> {
                    LoadingIndicator.dismissDialog()
                    f.handleErrorWithDialog((p0 as Resource2.Error).throwable, null)
                }
            }
        }

        1 -> {
            val f = owner as SmallGroupFragment
            // Loading and error do nothing here, so no indicator appears and a failed load shows
            // nothing.
            when (p0) {
                is Resource2.Loading -> {
                }

                is Resource2.Success -> {
                    f.viewModel.groupInfoList = (p0 as Resource2.Success<SmallGroupInfoResponse>).data?.smallGroupDescriptions
                    // The options menu is invalidated so it is rebuilt after the group info is
                    // stored.
                    f.requireActivity().invalidateOptionsMenu()
                    // Force-unwrapped, so this throws if the shared preferences were never set up.
                    val preferences = AppPreferences.preferences!!
                    val infoSmallGroupFirstTime =
                        preferences.getBoolean("info_small_group", true)

                    // The flag defaults to true, so the dialog appears only on the first
                    // successful load. The flag is cleared before the dialog shows, so later loads
                    // skip it even if this one is dismissed at once.
                    if (infoSmallGroupFirstTime) {
                        preferences.edit().putBoolean("info_small_group", false)
                            .apply()
                        f.showGroupInfoDialog(f.viewModel.groupInfoList)
                    }
                }
                is Resource2.Error -> {
                }
            }
        }

        else -> {
            val f = owner as CourseFilesFragment
            when (p0) {
                is Resource2.Loading -> {
                    LoadingIndicator.showDialogForFragment(f)
                }

                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    // ActionFunction with kind 0 is passed as the success dialog's callback.
                    f.showSuccessDialog((p0 as Resource2.Success<Any>).message, null, ActionFunction(f, 0))
                }

                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    f.handleErrorWithDialog((p0 as Resource2.Error).throwable, null)
                }
            }
        }
        }
    }
}
