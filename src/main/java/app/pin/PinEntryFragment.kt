/*
 * Hosts the six-field PIN creation screen: it inflates the binding and gives each field a
 * TextWatcher so focus follows typing, with the sixth field completing the entry. A back-press
 * handler steps focus back one field. Reset and change-PIN flags from the arguments are kept in
 * ProfileViewModel, which the completion watcher forwards to the confirm screen. A profile fetch
 * starts on view creation, and its success result empties all fields and replaces the prompt. The
 * binding exists only between onCreateView and onDestroyView, and the watchers and callback
 * dereference it with !!.
 */
package app.pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import id_.norrilor.android.R
import app.databinding.PinCreateBinding
import app.menu.Resource2
import io.noties.markwon.Markwon
import javax.inject.Inject

class PinEntryFragment : InjectFragment() {
    @Inject
    lateinit var markdownRenderer: Markwon

    internal val pinViewModel: ProfileViewModel by viewModels()

    /**
     * Set in onCreateView and nulled in onDestroyView so no view is held after it is gone;
     * anything using binding!! outside that window throws.
     */
    private var _binding: PinCreateBinding? = null
    internal val binding: PinCreateBinding?
        get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PinCreateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Create PIN")
        // With no arguments both flags become null, and with arguments lacking the key getBoolean
        // yields false. Only an exact true for fromChangePin switches to the change-PIN title,
        // prompt and hidden info card.
        pinViewModel.fromReset = arguments?.getBoolean("from_reset")
        pinViewModel.fromChangePin = arguments?.getBoolean("from_change_pin")
        if (pinViewModel.fromChangePin == true) {
            setupToolbar("Change PIN")
            binding!!.promptText.text = getString(R.string.app_prompt_new_pin)
            binding!!.infoCard.visibility = View.GONE
        }
        pinViewModel.fetchProfile()
        val pinBinding = binding!!
        pinBinding.pinDigit1.requestFocus()
        val activity = requireActivity()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is requested only when the input method is active and some view holds
        // focus, normally pinDigit1 from the line above.
        if (imm.isActive && activity.currentFocus != null) {
            imm.showSoftInput(activity.currentFocus, InputMethodManager.SHOW_IMPLICIT)
        }
        pinBinding.pinDigit1.addTextChangedListener(TextChangeWatcher(this, pinBinding))
        pinBinding.pinDigit2.addTextChangedListener(ValidationWatcher(this, pinBinding))
        pinBinding.pinDigit3.addTextChangedListener(TextInputWatcher(this, pinBinding))
        pinBinding.pinDigit4.addTextChangedListener(PinNextFieldWatcher(this, pinBinding))
        pinBinding.pinDigit5.addTextChangedListener(PinNextFieldAltWatcher(this, pinBinding))
        pinBinding.pinDigit6.addTextChangedListener(PinCompletionWatcher(this, pinBinding))
        // Tied to viewLifecycleOwner so the callback is dropped with the view; being enabled, it
        // takes back presses instead of the default back navigation.
        this.activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this)
        )
        pinViewModel.profileLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource2.Success -> {
                    val currentBinding = binding!!
                    // Each clear fires that field's watcher with empty text, so the focus left
                    // afterwards depends on the order of these clears.
                    currentBinding.pinDigit1.text?.clear()
                    currentBinding.pinDigit4.text?.clear()
                    currentBinding.pinDigit3.text?.clear()
                    currentBinding.pinDigit5.text?.clear()
                    currentBinding.pinDigit6.text?.clear()
                    currentBinding.pinDigit2.text?.clear()
                    currentBinding.promptText.text = "Enter new 6-digit PIN"
                }
                is Resource2.Error -> {
                    // An error without a message falls back to the message "Error".
                    showSuccessDialog(state.throwable.message ?: "Error")
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class BackPressCallback(private val fragment: PinEntryFragment) : androidx.activity.OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Focus steps back one field, e.g. from pinDigit4 to pinDigit3; from pinDigit1, any
            // other view or no focus, it goes to pinDigit1.
            val binding = fragment.binding!!
            val focus = binding.root.findFocus()
            when (focus) {
                binding.pinDigit2 -> binding.pinDigit1
                binding.pinDigit3 -> binding.pinDigit2
                binding.pinDigit4 -> binding.pinDigit3
                binding.pinDigit5 -> binding.pinDigit4
                binding.pinDigit6 -> binding.pinDigit5
                else -> binding.pinDigit1
            }.requestFocus()
        }
    }

    // Focus requests may throw while the view is being torn down; such failures are ignored.
    fun requestFocusSafely(view: View) {
        try {
            view.requestFocus()
        } catch (e: Exception) {
        }
    }
}
