package app.account.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import id_.norrilor.android.R
import app.databinding.FragmentOtpBinding
import app.menu.onError
import app.menu.onSuccess
import id_.norrilor.android.feature.common.MessageDialog
import javax.inject.Inject

/**
 * Account deletion runs in order: the code is sent when the screen opens, submit confirms the code
 * typed, which deactivates the account, then logs out and leaves.
 */
class DeleteAccountFragment : HiltDeleteAccountFragment() {

    val viewModel: DeleteAccountViewModel by viewModels()

    /** Set in onCreateView; the code-entry helpers (OtpSubmitListener, OtpResendTimer) read it without a null check. */
    lateinit var binding: FragmentOtpBinding

    /** The confirmation dialog OtpSubmitListener shows; its countdown and buttons reach it here. */
    lateinit var alertDialog: MessageDialog

    @Inject
    lateinit var navigator: MessageDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Delete Account")

        viewModel.userId = arguments?.getInt("user_id")
        viewModel.email = arguments?.getString("email")

        // This is the last step: the deactivation with the code (OtpSubmitListener's confirmation).
        viewModel.userResult.observe(viewLifecycleOwner) { state ->
            state.onSuccess {
                viewModel.sendResult(ClearInstanceIdJob(viewModel))
                activity?.onBackPressed()
            }.onError { message ->
                navigator.showErrorMessage(false, message)
            }
        }

        // Nothing starts the e-mail lookup (sendEmailResult) now, so this id lookup never runs: the code
        // is sent by the user's id on opening (loadUserById below) and submit deactivates (userResult above).
        viewModel.emailResult.observe(viewLifecycleOwner) { state ->
            state.onSuccess {
                viewModel.sendUserResult(LoadUserByIdJob(viewModel))
            }.onError { message ->
                navigator.showErrorMessage(false, message)
            }
        }

        // Each watcher gets this fragment, which links the four code fields in order.
        binding!!.codeA.addTextChangedListener(FocusSecondWatcher(this))
        binding!!.codeB.addTextChangedListener(FocusThirdWatcher(this))
        binding!!.codeC.addTextChangedListener(FocusFourthWatcher(this))
        binding!!.codeD.addTextChangedListener(FocusLastWatcher(this))

        binding!!.message.text = getString(R.string.description_otp_delete_account, viewModel.email)

        binding!!.resendCode.setOnClickListener {
            viewModel.loadUserById()
            OtpResendTimer(this@DeleteAccountFragment).start()
        }

        binding!!.submitOtp.setOnClickListener(OtpSubmitListener(this))

        // The code goes to the user's e-mail as the resend link sends it, and the link waits out its countdown.
        viewModel.loadUserById()
        OtpResendTimer(this).start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
