/*
 * Shows the cancel-request form, wiring its action button and reason radio group to listener
 * objects and handing the request from the fragment arguments to the view model. Reasons are
 * fetched once the view exists. The reason list and the submit result both reach the screen
 * through LiveData observers tied to the view lifecycle, so they stop when the view is destroyed.
 */
package app.ministry8

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentCancelRequestFormBinding
import app.pin.NavigationEventHandler
import inbox.ReasonSelectionCallback

class CancelRequestFragment : HiltBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the listeners' non-null reads only hold
     * while the view exists.
     */
    var binding: FragmentCancelRequestFormBinding? = null
    val viewModel: CancelRequestViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(title = "Cancel Request")
        binding!!.actionButton.setOnClickListener(CancelRequestClickListener(this))
        binding!!.radioGroup.setOnCheckedChangeListener(ReasonCheckListener(this))

        viewModel.position = arguments?.getParcelable("position")
        // With no arguments this stays null, and the submit step then sends -1 as the id.
        viewModel.requestId = arguments?.getInt("request_id")

        viewModel.getReasons()
        viewModel.cancelReasonsResultLiveData.observe(viewLifecycleOwner, ReasonSelectionCallback(2, this)::invoke)
        viewModel.submitResultLiveData.observe(viewLifecycleOwner, NavigationEventHandler(this, 3)::invoke)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCancelRequestFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
