/*
 * Screen with four one-character code fields, a resend text and a submit button. It puts "user_id"
 * into EmailChangeViewModel and observes phoneLive with StateHandler and emailLive with
 * ResultDispatcher. Each code field gets its own watcher. BaseFormFragment supplies the Hilt
 * view-model factory behind viewModels().
 */
package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.AccountBinding

class EmailCodeFragment : BaseFormFragment() {
    var binding: AccountBinding? = null
    @get:JvmName("viewModelProperty") // getViewModel() below is the Java accessor
    private val viewModel: EmailChangeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding2 = AccountBinding.inflate(inflater, container, false)
        this.binding = binding2
        return binding2.root

    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val pageTitle = "Account Information"
        setupToolbar(pageTitle)

        // The key is "user_id", unlike "userId" on the e-mail form; an absent key in present
        // arguments yields 0.
        viewModel.selectedId = arguments?.getInt("user_id")
        // The e-mail argument is read but its value is not used.
        arguments?.getString("email")
        viewModel.phoneLive.observe(viewLifecycleOwner, StateHandler(this, 0))

        viewModel.emailLive.observe(viewLifecycleOwner, ResultDispatcher(this, 0))
        // Each watcher is given the fragment, so it can reach the other code fields through the
        // binding.
        binding!!.codeInput1.addTextChangedListener(FocusSecondFieldWatcher(this))
        binding!!.codeInput2.addTextChangedListener(FocusNeighborWatcher(this))
        binding!!.codeInput3.addTextChangedListener(FocusAdvanceWatcher(this))
        binding!!.codeInput4.addTextChangedListener(FieldClearWatcher(this))
        // Kind 0 makes AccountSaveListener resend the e-mail code.
        binding!!.actionText.setOnClickListener(AccountSaveListener(this, 0))
        binding!!.button.setOnClickListener(OtpSubmitClickListener(0, this))

    }

    fun getViewModel(): EmailChangeViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed views are not kept; the binding!! calls above would throw after
        // this.
        binding = null
    }

}
