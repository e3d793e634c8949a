/*
 * Shows one requested position's notes and portfolio URL, both read from the fragment arguments.
 * Tapping the URL text opens the link through ActionClickListener with view type 0. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.applicants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DualTextBinding
import id_.norrilor.android.data.model.MinistryRequestPosition

class PositionDetailFragment : PositionEditFragmentBase() {
    var position: MinistryRequestPosition? = null
    var notes: String? = null

    private var binding: DualTextBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DualTextBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A default title is set first and then replaced by the position name once the arguments
        // are read.
        setupToolbar("View Detail")

        position = arguments?.getParcelable("position")
        notes = arguments?.getString("notes")

        setupToolbar(position?.ministryPosition?.name ?: "View Detail")

        // Non-null here because onCreateView has just set it.
        val binding = binding!!
        binding.firstText.text = notes ?: ""
        binding.secondText.text = position?.portfolioUrl ?: ""

        // View type 0 makes ActionClickListener cast this fragment and read its position field,
        // which is already filled above.
        binding.secondText.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }
}
