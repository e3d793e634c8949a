package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.PhoneInputBinding

/**
 * Changing the account's phone number (opened from EditAccountFragment with "userId" and
 * "phone"): the new number is sent, and on success the verification screen
 * (PhoneCodeFragment) opens for it; a blank number shows the error line instead.
 */
class ChangePhoneFragment : Hilt_ChangePhoneFragment() {
    var binding: PhoneInputBinding? = null
    @get:JvmName("viewModelProperty") // getViewModel() below is the Java accessor
    private val viewModel: PhoneViewModel by viewModels()

    fun getViewModel(): PhoneViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PhoneInputBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Account Information")

        viewModel.userId = arguments?.getInt("userId")
        binding!!.phoneField.setText(arguments?.getString("phone"))

        viewModel.error.observe(viewLifecycleOwner, NextGenStateObserver(this, 0))
        viewModel.result.observe(viewLifecycleOwner, CourseStateObserver(this, 0))

        binding!!.actionButton.setOnClickListener(FormClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
