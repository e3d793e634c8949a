/*
 * Confirm-PIN screen. It copies the navigation arguments into a fragment-scoped PinViewModel and
 * changes the header and info card for the change-PIN flow. It renders the info title and
 * description as markdown, focuses the first field and opens the keyboard. It then attaches a text
 * watcher to each of the six PIN fields, registers a back callback and observes the view model's
 * result. The binding exists only between onCreateView and onDestroyView, and every `!!` here
 * depends on that.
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
import app.databinding.PinEntryBinding
import io.noties.markwon.Markwon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmPinFragment :
    HiltComponentFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the copied arguments and the result LiveData
     * survive configuration changes.
     */
    val viewModel: PinViewModel by viewModels()

    @Inject
    lateinit var markwon: Markwon

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its view.
     */
    var binding: PinEntryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinEntryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Confirm PIN")
        // These are null when the fragment has no arguments bundle, and a missing boolean key
        // reads as false, so the later checks compare with `== true`.
        viewModel.fromReset = arguments?.getBoolean("from_reset")
        viewModel.fromChangePin = arguments?.getBoolean("from_change_pin")
        viewModel.infoTitle = arguments?.getString("info_title")
        viewModel.infoDesc = arguments?.getString("info_desc")
        viewModel.pinValue = arguments?.getString("pin")

        // Only an explicit true switches to the change-PIN layout: the toolbar title is replaced
        // and the info card is hidden.
        if (viewModel.fromChangePin == true) {
            setupToolbar("Change PIN")
            binding!!.tvHeader.text = getString(R.string.pin_change_desc)
            binding!!.infoCard.visibility = View.GONE
        }

        // Null argument strings become empty strings, so Markwon always receives text.
        val title = viewModel.infoTitle ?: ""
        val description = viewModel.infoDesc ?: ""

        markwon.setMarkdown(binding!!.tvInfoTitle, title)
        markwon.setMarkdown(binding!!.tvInfoDesc, description)

        binding!!.pin1.requestFocus()

        // open the soft keyboard for the focused PIN field
        val hostActivity = requireActivity()
        val manager = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is requested only when the input method is active and a view holds focus,
        // which the requestFocus above normally provides.
        if (manager.isActive && hostActivity.currentFocus != null) {
            manager.showSoftInput(hostActivity.currentFocus, InputMethodManager.SHOW_IMPLICIT)
        }

        binding!!.pin1.addTextChangedListener(
            PinFocusOnFillWatcher(
                binding!!
            )
        )
        binding!!.pin2.addTextChangedListener(PinFocusJumpWatcher(binding!!))
        binding!!.pin3.addTextChangedListener(PinFocusSkipWatcher(binding!!))
        binding!!.pin4.addTextChangedListener(PinFocusAdvanceWatcher(binding!!))
        binding!!.pin5.addTextChangedListener(
            PinFocusFourthWatcher(binding!!)
        )
        // Unlike the other five watchers, the last field's watcher also receives this fragment.
        binding!!.pin6.addTextChangedListener(ConfirmPinSubmitWatcher(binding!!, this))

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            ForgotPinBackCallback(this)
        )

        // check PIN
        viewModel.result.observe(
            viewLifecycleOwner,
            EventObserver(this, 0)
        )
    }
}
