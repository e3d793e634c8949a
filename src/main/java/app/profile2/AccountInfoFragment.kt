/*
 * Shows a user's account information screen and lets them start a password reset. The user id
 * reaches the view model in onCreate, before any view exists. onViewCreated relies on the binding
 * that onCreateView stored. Only failed account-info results and non-null error messages change
 * the UI; loading and success states do nothing here.
 */
package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.AccountInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.password.handlers.AccountViewModel

@AndroidEntryPoint
class AccountInfoFragment : Hilt_AccountInfoFragment() {
    var binding: AccountInfoBinding? = null
    val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle without the key gives 0, while a fragment with no arguments leaves userId null.
        viewModel.userId = arguments?.getInt("user_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = AccountInfoBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Account Information")

        viewModel.getAccountInfo().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Loading -> {}
                is Result.Success<*> -> {}
                is Result.Failure -> handleServerException(response.exception)
            }
        }

        viewModel.getErrorMessage().observe(viewLifecycleOwner) { message ->
            message?.let { showMessage(it) }
        }

        binding!!.actionButton.setOnClickListener {
            // This runs in the fragment's lifecycleScope, so the call is cancelled when the
            // fragment is destroyed, not when only its view is.
            lifecycleScope.launch {
                viewModel.onResetPasswordClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the binding!! in onViewCreated holds only between
        // onCreateView and this point.
        binding = null
    }
}
