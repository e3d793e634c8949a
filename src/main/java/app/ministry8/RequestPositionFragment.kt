package app.ministry8

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.MinistryRequestPositionBinding
import app.pin.ActionClickListener
import app.pin.DialogClickListener

class RequestPositionFragment : HiltFragmentTwo() {

    /**
     * Filled from the "position" argument; when it is absent, the title falls back to "Request
     * Position" and the portfolio text is empty.
     */
    // Read as fields by the request's dialog and click listeners (app.pin).
    @JvmField var requestPosition: id_.norrilor.android.data.model.MinistryRequestPosition? = null
    @JvmField var requestId: Int? = null
    private var requestStatus: String? = null
    private var requestDescription: String? = null

    private var binding: MinistryRequestPositionBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Request Position")

        // Get arguments
        requestPosition = arguments?.getParcelable("position")
        // getInt gives 0, not null, when arguments exist but lack the key; the value is null only
        // when there are no arguments at all.
        requestId = arguments?.getInt("request_id")
        requestStatus = arguments?.getString("request_status")
        requestDescription = arguments?.getString("request_description")

        // Update toolbar title
        setupToolbar(requestPosition?.ministryPosition?.name ?: "Request Position")

        // Update status text (Pending)
        binding!!.statusText.text = "Pending"

        binding!!.portfolioUrl.text = requestPosition?.portfolioUrl ?: ""
        binding!!.portfolioUrl.setOnClickListener(ActionClickListener(this, 2))

        // Show/hide appropriate approval card based on status
        if (requestStatus?.lowercase() == "approved") {
            // The status check ignores case; a null or any other status shows the leader card
            // instead.
            binding!!.leaderApproval.visibility = View.GONE
            binding!!.ministryApproval.visibility = View.VISIBLE
            binding!!.ministryApproval.setDescription(requestDescription)
        } else {
            binding!!.leaderApproval.visibility = View.VISIBLE
            binding!!.leaderApproval.setDescription(requestDescription)
            binding!!.ministryApproval.visibility = View.GONE
        }

        binding!!.button.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is non-null only between onCreateView and onDestroyView, and the !! uses in
        // onViewCreated depend on that order.
        val binding = MinistryRequestPositionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed views from being held while the fragment
        // stays on the back stack.
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass the result on to the target fragment and close this screen
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Only request code 101 with RESULT_OK is forwarded, using the target's own request
            // code and no data, before this screen is popped.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
