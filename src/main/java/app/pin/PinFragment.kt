/*
 * Shows the PIN entry screen. Keypad presses feed digits into PinViewModel2, and one key asks it
 * to check the PIN. The fragment then reacts to the view model's observed results: entered text
 * and failed checks recolour the header, and a successful check or save replaces the screen with
 * the ticket list. Back presses go through PinBackPressedCallback.
 */
package app.pin

import id_.norrilor.android.R
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.PinFragmentBinding
import app.menu.Resource2
import app.ticket.TicketListFragment as TicketsFragment

class PinFragment : HiltNavigationFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! uses below depend on onViewCreated
     * running between those two, while the observer code uses safe calls.
     */
    var binding: PinFragmentBinding? = null
    /**
     * viewModels() scopes this to the fragment, not to its view.
     */
    val viewModel: PinViewModel2 by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PinFragmentBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Input PIN")
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and is not stacked again when the view is recreated.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, PinBackPressedCallback(this))

        // keypadText1 submits the entered PIN. The other keys append the digit given in their own
        // listener, which does not follow the view's numeric suffix.
        binding!!.keypadText1.setOnClickListener { viewModel.checkPin() }
        binding!!.keypadText2.setOnClickListener { viewModel.appendDigit("") }
        binding!!.keypadText3.setOnClickListener { viewModel.appendDigit("8") }
        binding!!.keypadText4.setOnClickListener { viewModel.appendDigit("4") }
        binding!!.keypadText5.setOnClickListener { viewModel.appendDigit("6") }
        binding!!.keypadText6.setOnClickListener { viewModel.appendDigit("5") }
        binding!!.keypadText7.setOnClickListener { viewModel.appendDigit("1") }
        binding!!.keypadText8.setOnClickListener { viewModel.appendDigit("3") }
        binding!!.keypadText9.setOnClickListener { viewModel.appendDigit("2") }
        binding!!.keypadText0.setOnClickListener { viewModel.appendDigit("9") }
        binding!!.keypadText10.setOnClickListener { viewModel.appendDigit("0") }
        binding!!.keypadImage.setOnClickListener { viewModel.appendDigit("7") }
        binding!!.forgotText.setOnClickListener(LoadClickListener(this))

        viewModel.apply {
            // Both results are reset to null each time the view is created, before any observer
            // below is attached.
            pinResult.setValue(null)
            saveResult.setValue(null)
            pinEntryView.observe(viewLifecycleOwner, Observer { result ->
                when {
                    // An empty entry is only logged. Any entered text switches the PIN header to
                    // its rise background and the pin toolbar colour.
                    result.isNullOrEmpty() -> Log.d(TAG, "onViewCreated: result $result")
                    else -> {
                        binding?.csPin?.root?.setBackgroundResource(R.drawable.background_pin_rise)
                        binding?.csPin?.toolbar?.setBackgroundResource(R.color.pin_toolbar)
                    }
                }
            })
            // A replayed result is acted on again.
            pinResultView.observe(viewLifecycleOwner, Observer { event ->
                event?.let { result ->
                    when (result) {
                        is Resource2.Loading -> Unit
                        is Resource2.Error -> {
                            // A failed check switches the header to the fall background and
                            // restores the default toolbar colour.
                            binding?.csPin?.root?.setBackgroundResource(R.drawable.background_pin_fall)
                            binding?.csPin?.toolbar?.setBackgroundResource(R.color.bg_color)
                        }
                        is Resource2.Success -> {
                            // The screen is replaced first. The background calls that follow use
                            // safe calls, so they do nothing if binding has been cleared.
                            navigationController.replaceScreen(TicketsFragment())
                            binding?.csPin?.root?.setBackgroundResource(R.drawable.background_pin)
                            binding?.csPin?.toolbar?.setBackgroundResource(R.color.bg_color)
                        }
                    }
                }
            })
            resetResult.observe(viewLifecycleOwner, Observer(SheetEventHandler(this@PinFragment, 0)::invoke))
            // The save result cleared above (null) does nothing.
            saveResultView.observe(viewLifecycleOwner, Observer { event ->
                event?.let { result ->
                    when (result) {
                        is Resource2.Loading -> Unit
                        is Resource2.Error -> Log.d(TAG, "onViewCreated: result $result")
                        is Resource2.Success -> {
                            // A successful save goes straight to the ticket list with no header
                            // change. A save error is only logged.
                            navigationController.replaceScreen(TicketsFragment())
                        }
                    }
                }
            })
        }
    }

    companion object {
        private val TAG: String = PinFragment::class.java.simpleName
    }
}
