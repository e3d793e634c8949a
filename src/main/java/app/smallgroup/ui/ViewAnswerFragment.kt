/*
 * Shows a submitted SmallGroupRequest read-only: the length, the previous church and the serve
 * answer. The church name and the request come from the arguments, and a missing request falls
 * back to a default SmallGroupRequest().
 */
package app.smallgroup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import id_.norrilor.android.R
import app.databinding.FragmentMemberFormBinding
import id_.norrilor.android.data.model.SmallGroupRequest

class ViewAnswerFragment: HiltViewAnswerFragment() {
    private var binding: FragmentMemberFormBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_member_form, container, false)
        val b = FragmentMemberFormBinding.bind(view)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("View Answer")

        val church = arguments?.getString("data_church")
        val request = arguments?.getParcelable<SmallGroupRequest>("data_request") ?: SmallGroupRequest()

        // The action button is disabled because this screen only displays answers.
        binding!!.length.binding.actionButton.isEnabled = false
        // With no church argument, the label is filled with "this church".
        val label = requireContext().getString(R.string.length_you_conn, church ?: "this church")
        binding!!.length.setLabel(label, null)
        binding!!.length.setText(request.length)

        binding!!.comments.binding.text.setText("Previous church name...")
        binding!!.comments.setText(request.previousChurch)

        // Only an explicit true checks Yes; false or null checks No, so one radio is always
        // selected.
        if (request.serve == true) {
            binding!!.serveYes.isChecked = true
            binding!!.serveNo.isChecked = false
        } else {
            binding!!.serveYes.isChecked = false
            binding!!.serveNo.isChecked = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
