/*
 * Loads the signed-in user for the edit-account screen and routes four view-model streams (user,
 * e-mail, phone, profile) to their handler objects. On each view creation it clears the e-mail,
 * phone and profile results, sets the user result to loading, then fetches the user in the view
 * model's scope. The binding exists only between onCreateView and onDestroyView.
 */
package app.account.edit

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.EditAccountBinding
import app.ui.events.MultiStateObserver
import app.ui.events.ResultHandler2
import app.menu.Resource2
import app.menu.toResource
import app.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class EditAccountFragment : app.hilt.InjectableScreenFragment() {
    private var _binding: EditAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    /** The binding as the account handlers fill it (DocumentViewModel). */
    val accountBinding: EditAccountBinding get() = binding
    val viewModel: EditAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Edit Account Information")
        viewModel.run {
            // LiveData hands its last value to each new observer, so clearing here keeps the
            // observers attached below from replaying results left from an earlier view.
            emailResult.value = null
            phoneResult.value = null
            profileResult.value = null
            userResult.value = Resource2.Loading(null)
            // The fetch runs in the view model's scope, so it outlives this view and its result
            // lands in userResult even after a recreation.
            viewModelScope.launch {
                userResult.value = userRepository.getUser(null).toResource()
            }
        }
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // while the view model lives on.
        viewModel.userState.observe(viewLifecycleOwner, DocumentViewModel(this, 0)::invoke)
        viewModel.emailState.observe(viewLifecycleOwner, MultiStateObserver(1, this)::invoke)
        viewModel.phoneState.observe(viewLifecycleOwner, ResultHandler2(1, this)::invoke)
        viewModel.profileState.observe(viewLifecycleOwner, SeatResultHandler(this, 0)::invoke)
    }


    @Parcelize
    data class Data(
        val userId: Int,
        val email: String,
        val isEmailVerified: Boolean,
        val phoneNumber: String,
        val isPhoneVerified: Boolean
    ) : Parcelable

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }
}
