/*
 * Routes a click to one of three screens, chosen by type. On the prompt screen it opens sign-up.
 * On the login screen it checks the FCM token and the password, then starts the view model's login
 * in a coroutine. On the companion screen it asks for confirmation before adding the selected
 * user. Each branch casts host to the fragment it expects.
 */
package app.base

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.data.dao.AppPreferences
import app.login.LoginFragment
import app.ticket.TicketCompanionFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.auth.signup.SignupActivity
import kotlinx.coroutines.launch

/**
 * type must match the class of host: 0 for RegistrationPromptFragment, 1 for LoginFragment, and
 * any other value for TicketCompanionFragment; otherwise the cast in onClick throws.
 */
class AuthClickListener(
    val host: BaseFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                // RegistrationPromptFragment
                val f = host as RegistrationPromptFragment
                f.startActivity(Intent(f.context, SignupActivity::class.java))
            }

            1 -> {
                // LoginFragment
                val f = host as LoginFragment
                // Reading the preferences first sets them up before the token is read.
                f.storeOwner.value
                val validator = AppPreferences.fcmToken
                // A blank FCM token ends the click here, showing no message and making no login
                // call.
                if (validator.isBlank()) return

                AnalyticsManager().logEvent("action_login")

                // Without an "email" argument the e-mail typed on this screen is used.
                val username = f.arguments?.getString("email") ?: f.binding!!.emailField.text.toString()
                val password = f.binding!!.passwordInput.text.toString()
                val androidId = Settings.Secure.getString(f.requireContext().contentResolver, Settings.Secure.ANDROID_ID)
                val viewModel = f.getViewModel()

                // isBlank also catches whitespace: a password of "  " sets the error and stops
                // before any network call.
                if (password.isBlank()) {
                    viewModel.messageResult.value = "Password cannot be empty."
                } else {
                    // Clearing messageResult removes an earlier error before the new attempt
                    // starts.
                    viewModel.messageResult.value = ""
                    val loginViewModel = f.getViewModel()
                    val deviceId = androidId!!
                    val fcmToken = AppPreferences.fcmToken
                    val deviceName = AppPreferences.getDeviceName()
                    // The login runs in viewModelScope, so onClick returns at once and the call is
                    // tied to the view model's lifetime.
                    loginViewModel.viewModelScope.launch {
                        loginViewModel.login(username, password, deviceId, fcmToken, deviceName)
                    }
                }
            }

            else -> {
                // TicketCompanionFragment
                val f = host as TicketCompanionFragment
                val user = f.viewModel.selectedUser
                if (user == null) {
                    Toast.makeText(f.context, "Please select user", Toast.LENGTH_SHORT).show()
                } else {
                    // addCompanion runs only from the dialog's confirm action; dismissing the
                    // dialog adds nothing.
                    f.showConfirmationDialog(
                        message = "Are you sure you want to add this person to your companion list?",
                        onConfirm = { f.addCompanion(user) }
                    )
                }
            }
        }
    }
}
