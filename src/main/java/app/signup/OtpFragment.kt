package app.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.dao.AppPreferences
import app.databinding.FragmentOtpVerificationBinding
import app.login.ContactType
import app.ministry2.FragmentClickListener

/**
 * Verification-code screen after sign-up or log-in. Its arguments: "userid", "phone_number",
 * "email", "registered_type" (the ContactType the code went to) and "type" (LoginMode or Mode).
 * The four digits are checked on the submit button; the resend text counts down before a new
 * code may be asked for.
 */
class OtpFragment : InjectableOtpFragment() {
    enum class LoginMode { LOGIN, REGISTER }

    /** The spelling some callers pass under "type"; read as the LoginMode of the same name. */
    enum class Mode { LOGIN, REGISTER }

    /** Non-null only between onCreateView and onDestroyView. */
    var _binding: FragmentOtpVerificationBinding? = null
    val binding get() = _binding

    @get:JvmName("viewModel")
    val viewModel: OtpViewModel by viewModels()

    val preferences: AppPreferences get() = AppPreferences.getInstance(requireContext())

    fun getViewModel(): OtpViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentOtpVerificationBinding.inflate(inflater, container, false)
        _binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Verification")
        val args = requireArguments()
        // The view model keeps the user id as errorCode, the phone as firstName and the e-mail as
        // lastName: the resend and verify jobs read them under those names.
        viewModel.errorCode = args.getSerializable("userid") as Int?
        viewModel.firstName = args.getSerializable("phone_number") as String?
        viewModel.lastName = args.getSerializable("email") as String?
        viewModel.phone = viewModel.firstName
        viewModel.email = viewModel.lastName
        viewModel.contactType = args.getSerializable("registered_type") as ContactType?
        viewModel.loginMode = when (val type = args.getSerializable("type")) {
            is Mode -> LoginMode.valueOf(type.name)
            else -> type as LoginMode?
        }
        viewModel.registerData.observe(viewLifecycleOwner) { ResultHandler(this, 0).invoke(it) }
        viewModel.passwordData.observe(viewLifecycleOwner) { SignupStateObserver(this, 0).invoke(it) }
        binding!!.submitButton.setOnClickListener(FragmentClickListener(2, this))
        // The code was sent by the step before; the resend text waits out its countdown first.
        ResendCountdownTimer(this).start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
