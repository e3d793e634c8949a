/*
 * Hosts six PIN fields: onCreateView inflates the binding, onViewCreated gives each field a
 * watcher and puts PinFieldWatcher on field 6, and every emitted state is applied through
 * state.change. PinFieldWatcher also takes this fragment, so it can read the binding and view
 * model. The binding exists only between onCreateView and onDestroyView.
 */
package app.pin

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ChangePinBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePinFragment : LegacyInjectFragment() {
    var binding: ChangePinBinding? = null
    val viewModel: StateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Change PIN")
        // onCreateView runs before this and has already stored the binding, so the non-null
        // assertion holds here.
        val b = binding!!
        b.pinField1.addTextChangedListener(FocusOnTextWatcher(b))
        b.pinField2.addTextChangedListener(FirstPinFieldWatcher(b))
        b.pinField3.addTextChangedListener(SecondPinFieldWatcher(b))
        b.pinField4.addTextChangedListener(ThirdPinFieldWatcher(b))
        b.pinField5.addTextChangedListener(FourthPinFieldWatcher(b))
        b.pinField6.addTextChangedListener(PinFieldWatcher(b, this))
        Handler().postDelayed(FocusRequestRunnable(b), 100L)
        // PinFieldWatcher later writes the loading state and then the PIN result into mut.
        viewModel.mut.value = null
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.change(this@ChangePinFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ChangePinBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
