package app.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.data.dao.AppPreferences
import app.databinding.FragmentConfirmDialogBinding
import app.dashboard.StateHandler
import app.dashboard.TransitionDetailConsumer
import androidx.fragment.app.FragmentActivity
import app.login.ContactType
import app.ministry.ui.MinistryDetailClickListener
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date

/**
 * The last step of sign-up and of a log-in without a password: the user sets a password (and,
 * when the account has no name yet, a name); submit registers or logs in the account.
 */
class ConfirmDialogFragment : HiltBaseFragment() {

    enum class AuthMode { LOGIN, REGISTER }

    /** The mode under the name the log-in screen passes it. */
    object Mode {
        val LOGIN = AuthMode.LOGIN
        val REGISTER = AuthMode.REGISTER
    }

    var binding: FragmentConfirmDialogBinding? = null
    val viewModel by viewModels<ConfirmDialogViewModel>()
    val appPreferences: AppPreferences by lazy { TransitionAction(this, 0).invoke() as AppPreferences }

    fun getHostActivity(): FragmentActivity = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.readArguments(arguments)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ToastOnCompleteListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentConfirmDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(if (viewModel.mode == AuthMode.REGISTER) "Sign Up" else "Log In")
        // The name fields are asked only when the account has no name yet.
        val askName = viewModel.firstName.isNullOrBlank()
        binding!!.firstNameField.visibility = if (askName) View.VISIBLE else View.GONE
        binding!!.lastNameField.visibility = binding!!.firstNameField.visibility
        binding!!.submitButton.setOnClickListener(MinistryDetailClickListener(this, -1))
        viewModel.searchText.observe(viewLifecycleOwner, Observer(StateHandler(this, 1)))
        viewModel.submitState.observe(viewLifecycleOwner, Observer(TransitionDetailConsumer(this, 1)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The log-in screen's order: user id first, the contact type fourth. */
        @JvmStatic
        fun newInstance(
            userId: Int?, email: String? = null, phone: String? = null, contactType: ContactType? = null,
            churchId: Int? = null, fullName: String? = null, gender: String? = null, birthDate: Date? = null,
            memberId: Int? = null, householdId: Int? = null, mode: AuthMode = AuthMode.LOGIN
        ) = create(churchId, email, phone, contactType, userId, fullName, gender, birthDate, memberId, householdId, mode)

        /** The sign-up screen's order: church id first, the person's data from the fifth on. */
        @JvmStatic
        fun create(
            churchId: Int?, email: String? = null, phone: String? = null, contactType: ContactType? = null,
            userId: Int? = null, fullName: String? = null, gender: String? = null, birthDate: Date? = null,
            memberId: Int? = null, householdId: Int? = null, mode: AuthMode = AuthMode.REGISTER
        ) = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("church_id", churchId)
                putString("email", email)
                putString("phone_number", phone)
                putSerializable("contact_type", contactType)
                putSerializable("user_id", userId)
                putString("full_name", fullName)
                putString("gender", gender)
                putSerializable("birth_date", birthDate)
                putSerializable("member_id", memberId)
                putSerializable("household_id", householdId)
                putSerializable("mode", mode)
            }
        }
    }
}
