/*
 * Drives the forgot-PIN screen: once the view exists it starts a profile fetch, hides llLayout,
 * puts a watcher on each of the six digit fields and starts the resend countdown. Outcomes come
 * back through the three LiveData streams of ForgotPinViewModel, observed with the view lifecycle
 * so they stop when the view goes. The binding exists only from onCreateView to onDestroyView, so
 * every binding!! must run in that span.
 */
package app.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import id_.norrilor.android.R
import app.databinding.FragmentForgotPinBinding
import kotlinx.coroutines.launch

/**
 * Fragment for the forgotten PIN screen.
 */
class ForgotPinFragment : HiltGeneratedFragment() {

    val viewModel: ForgotPinViewModel by viewModels()
    var binding: FragmentForgotPinBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_forgot_pin, container, false)
        binding = FragmentForgotPinBinding.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Forget PIN")

        // Runs in the view model's scope, not the view's, so the fetch survives view recreation;
        // its outcome lands in pinResult, which is observed below.
        viewModel.viewModelScope.launch { fetchProfile(viewModel) }

        binding!!.llLayout.visibility = View.GONE

        setupPinFields()
        startCountdown()

        // Observers for LiveData
        val pinObs = viewModel.pinResult
        pinObs.observe(viewLifecycleOwner, StateObserver(this, 0))

        val resetObs = viewModel.resetResult
        resetObs.observe(viewLifecycleOwner, StateConsumer(this, 0))

        val profileObs = viewModel.profileResult
        profileObs.observe(viewLifecycleOwner, ContentStateObserver(this, ContentStateObserver.KIND_FORGOT_UPDATE))
    }

    fun startCountdown() {
        val timer = ResendCountdownTimer(this)
        timer.start()
    }

    private fun setupPinFields() {
        binding!!.pinDigit1.addTextChangedListener(PinFocusFirstFieldWatcher(this))
        binding!!.pinDigit2.addTextChangedListener(PinFocusBackWatcher(this))
        binding!!.pinDigit3.addTextChangedListener(PinFocusSwitchWatcher(this))
        binding!!.pinDigit4.addTextChangedListener(PinFocusToggleWatcher(this))
        binding!!.pinDigit5.addTextChangedListener(PinFocusHopWatcher(this))
        binding!!.pinDigit6.addTextChangedListener(PinSubmitWatcher(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the dead view hierarchy is not kept alive; any later binding!! throws.
        binding = null
    }
}
