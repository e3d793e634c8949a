/*
 * Loading step of the PIN flow. It shows a status line and a Lottie animation that loops forever,
 * and it blocks back presses. After two seconds it hands control to DelayedNavigation, which
 * finishes the activity or pops the back stack.
 */
package app.pin

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import id_.norrilor.android.R
import app.databinding.PinLoadingBinding
import com.airbnb.lottie.LottieDrawable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingFragment :
    HiltCallbackFragment() {

    private var binding: PinLoadingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinLoadingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each is null without an arguments bundle, and false when the key is absent.
        val fromChangePin: Boolean? = arguments?.getBoolean("from_change_pin")
        val fromReset: Boolean? = arguments?.getBoolean("from_reset")

        binding!!.tvStatus.text =
            if (fromChangePin == true) getString(R.string.pin_loading_update)
            else getString(R.string.loading)

        // BackCallback(true) consumes back presses, so the user cannot leave during the delay; it
        // is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackCallback(true)
        )

        binding!!.animationView.repeatCount = LottieDrawable.INFINITE
        binding!!.animationView.playAnimation()

        // fromChangePin is passed as success and fromReset as showMessage. For example, change-PIN
        // true finishes the activity, while reset true with change-PIN false pops four back-stack
        // entries. The no-argument Handler posts to the current thread's looper.
        Handler().postDelayed(
            DelayedNavigation(fromChangePin, this@LoadingFragment, fromReset),
            2000L
        )
    }
}
