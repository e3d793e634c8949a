/*
 * Screen with an e-mail field and an action button. It puts the "userId" and "email" arguments
 * into PhoneChangeViewModel, calls loadDetails, observes result and searchText, fills the field
 * and wires the button to AccountClickListener kind 0.
 */
package app.profile2


import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.EmailInputBinding
import app.pin.ContentStateObserver
import app.pin.StateConsumer

class ChangeEmailFragment : Hilt_ChangeEmailFragment() {

    /**
     * Renamed so the property's getter does not clash on the JVM with getBinding() below, which
     * throws instead of returning null.
     */
    @get:JvmName("bindingOrNull")
    var binding: EmailInputBinding? = null

    /** The binding and the view model as the account handlers call for them. */
    fun getBinding(): EmailInputBinding = binding!!

    internal val viewModel: PhoneChangeViewModel by viewModels()

    fun getViewModel(): PhoneChangeViewModel = viewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Account Information")

        // getInt gives 0, not null, when arguments exist without "userId"; null comes only when
        // there are no arguments.
        viewModel.selectedId = arguments?.getInt("userId")
        viewModel.phoneNumber = arguments?.getString("email")

        viewModel.loadDetails()

        viewModel.resultLive.setValue(null)

        viewModel.result.observe(viewLifecycleOwner, StateConsumer(this))
        viewModel.searchText.observe(viewLifecycleOwner, ContentStateObserver(this))

        // Set in onCreateView, which runs before this method, so this throws only if the view is
        // already destroyed.
        val binding = requireNotNull(this.binding)

        binding.emailField.setText(viewModel.phoneNumber)

        binding.actionButton.setOnClickListener(AccountClickListener(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = EmailInputBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed views are not kept, so getBinding() throws after this point.
        binding = null
    }
}
