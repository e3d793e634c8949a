/*
 * Runs one of two fragment actions chosen by kind. Kind 0 validates and submits the
 * ConfirmDialogFragment's password form, and any other value pops the back stack of the
 * TransitionDetailFragment's activity. Each branch casts target, so target must have the type its
 * kind expects. For kind 0, a validation message goes into the view model's searchText and stops
 * the submit. A valid form launches a ContentViewModel or a CampusSelectionCallback block in the
 * view model's scope, depending on the auth mode.
 */
package app.signup

import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.coroutines.CoroutineBuilders
import app.form.getTrimmedText
import app.nextgen4.TransitionDetailFragment
import app.ui.BaseFragment

class SubmitRunnable(private val target: BaseFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val filter = target as ConfirmDialogFragment
                // Nothing is submitted until a push token has been stored
                if (filter.appPreferences.getFcmToken().isBlank()) return
                AnalyticsTracker().track("action_register")
                val content = filter.viewModel
                val first = content.firstName
                // A name the view model already holds is sent as null, and the form field is read
                // only when the held name is null or blank.
                val firstName: String?
                if (first != null && !first.isBlank()) {
                    firstName = null
                } else {
                    firstName = filter.binding!!.firstNameField.getTrimmedText()
                }
                val last = content.lastName
                val lastName: String?
                if (last != null && !last.isBlank()) {
                    lastName = null
                } else {
                    lastName = filter.binding!!.lastNameField.getTrimmedText()
                }
                // Both password fields are read trimmed, so surrounding spaces never count toward
                // the length check or the match.
                val oldPass = filter.binding!!.passwordField.getTrimmedText()
                val retype = filter.binding!!.passwordRepeatField.getTrimmedText()
                val device = Settings.Secure.getString(
                        filter.requireContext().contentResolver,
                        Settings.Secure.ANDROID_ID
                )
                val live = content.searchText
                // The checks run in order and only the first failure is shown. For example, a
                // three-character password reports the length message even when the repeat also
                // differs.
                if (oldPass.isBlank()) {
                    live.value = "Please input your password"
                } else if (oldPass!!.length < 4) {
                    live.value = "New password must be at least 4 characters"
                } else if (retype.isBlank()) {
                    live.value = "Please repeat your new password"
                } else if (oldPass != retype) {
                    live.value = "Password did not matched"
                } else if (content.mode == ConfirmDialogFragment.AuthMode.REGISTER) {
                    val fcmToken = filter.appPreferences.getFcmToken()
                    val deviceName = filter.appPreferences.getDeviceName()
                    val job = ContentViewModel(
                        content, oldPass, device!!, fcmToken, deviceName)
                    CoroutineBuilders.launchWithContext(content.viewModelScope, block = job)
                } else {
                    val fcm = filter.appPreferences.getFcmToken()
                    val deviceName = filter.appPreferences.getDeviceName()
                    val job = CampusSelectionCallback(
                        content, firstName, lastName, oldPass, device!!, fcm, deviceName)
                    CoroutineBuilders.launchWithContext(content.viewModelScope, block = job)
                }
            }
            else -> {
                val adapter = target as TransitionDetailFragment
                adapter.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
