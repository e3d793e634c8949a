/*
 * Opens the church service edit screen for the given position in the user's campus services,
 * passing the service data and the current empty flag as fragment arguments.
 */
package app.profile2

import app.profile2.CardListFragment as ProfileFragment

import android.os.Bundle
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlin.jvm.internal.Ref

class OpenCandidateSheetAction(
    val position: Int,
    val user: User,
    val emptyFlag: Ref.BooleanRef,
    val parentFragment: ProfileFragment
) : () -> Unit {

    override fun invoke() {
        val data = ChurchServiceEditFragment.PreferredServiceData(user.campusServices, position)
        // The flag is read when the action runs, not when it is built, so the latest value at that
        // moment is passed on.
        val isEmpty = emptyFlag.element
        val fragment = ChurchServiceEditFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", data)
                putBoolean("is_empty", isEmpty)
            }
        }
        ScreenNavigator.replaceScreen(parentFragment.navigationController, fragment, false)
    }
}
