/*
 * Drives the "Assist Me to Join" screen. It inflates a text binding, titles the toolbar with a
 * back button and starts the join data load on the view model's scope. A tap on the content opens
 * a selection dialog, back presses go to DocumentBackPressCallback, and user updates go to
 * MinistryAssignmentCallback. Every hook it registers is tied to the view lifecycle, which is the
 * same window in which the binding is non-null.
 */
package app.ministry5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.databinding.ViewTextBinding
import app.ministry2.MinistryAssignmentCallback

class AssistJoinFragment : PositionBaseFragment() {

    val viewModel: MinistryViewModel by viewModels()

    /**
     * Backing field for binding. It is null outside the view lifecycle, so the non-null getter
     * throws if read there.
     */
    private var _binding: ViewTextBinding? = null
    // Read non-null by the kind-dispatch user callback (app.ministry2.MinistryAssignmentCallback);
    // valid only between onCreateView and onDestroyView.
    var binding: ViewTextBinding
        get() = _binding!!
        set(value) { _binding = value }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ViewTextBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /** The leave-the-form confirmation under the argument names its back-press callback uses. */
    fun showConfirmationDialog(message: String?, yesText: String?, noText: String?, actions: () -> Unit) =
        showConfirmationDialog(message = message, positive = yesText, negative = noText, onConfirm = actions)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Assist Me to Join", showBackButton = true)
        // This runs on every view creation, so a recreated view starts a fresh load.
        CoroutineBuilders.launchWithContext(viewModel.viewModelScope, null, AssistJoinLoadCoroutine(viewModel, null))
        binding!!.contentView.setOnClickListener(OpenSelectionDialogListener(this))

        // This callback will only be called while the view lifecycle is at least started.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            DocumentBackPressCallback(this)
        )

        // Observed with viewLifecycleOwner, so no update reaches the callback after onDestroyView
        // has nulled the binding.
        viewModel.user.observe(viewLifecycleOwner,
            MinistryAssignmentCallback(this, 2)::invoke)



    }

}
