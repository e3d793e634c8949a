/*
 * Shows the change-password form. Each of its three input fields gets a focus listener and the
 * action button gets a submit listener. Two LiveData streams from AccountViewModel feed a state
 * handler and a binding updater. Every handler is built with this activity and 0.
 */
package id_.norrilor.android.feature.profile.password

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.FormBinding3
import ui.password.handlers.AccountViewModel
import ui.password.handlers.BaseViewModelActivity
import ui.password.handlers.ConfirmPasswordListener
import ui.password.handlers.CurrentPasswordListener
import ui.password.handlers.NewPasswordListener
import ui.password.handlers.PasswordBindingUpdater
import ui.password.handlers.PasswordStateHandler
import ui.password.handlers.SubmitClickListener

class ChangePasswordActivity : BaseViewModelActivity() {

    lateinit var binding: FormBinding3

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes.
     */
    val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        // Passes the toolbar, its containing binding and the fixed title "Change Password".
        setupToolbar(binding.delegate.toolbar, binding.delegate, "Change Password")

        // Pairings: nameField gets CurrentPasswordListener, emailField gets NewPasswordListener
        // and phoneField gets ConfirmPasswordListener.
        setFocusListener(binding.nameField, CurrentPasswordListener(this, 0))

        setFocusListener(binding.emailField, NewPasswordListener(this, 0))

        setFocusListener(
            binding.phoneField,
            ConfirmPasswordListener(this, 0)
        )

        val listener = SubmitClickListener(this, 0)
        binding.actionButton.setOnClickListener(listener)

        // The activity is the lifecycle owner, so these observers get updates only while it is
        // started and are removed when it is destroyed.
        viewModel.State.observe(this, PasswordStateHandler(this, 0)
        )

        viewModel.Binding.observe(this, PasswordBindingUpdater(this, 0)
        )
    }
}
