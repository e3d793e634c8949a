/*
 * Shows a member profile as collapsible cards added to a view-bound container. When the view is
 * created, the fragment sets the toolbar title and stores the integer "id" argument in the view
 * model. It then launches a coroutine in viewModelScope that loads that member into mutableResult.
 * It also observes result and profile for as long as the view lives. addSection appends one card
 * per call and needs the binding, which exists only between onCreateView and onDestroyView.
 */
package app.applicants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.MemberCardBinding
import app.menu.toResource
import app.player.LiveDataUtils
import app.profile2.ViewStateHandler
import id_.norrilor.android.feature.common.ui.CollapsibleCardView
import kotlinx.coroutines.launch

class MemberProfileFragment : ApplicantDetailFragmentBase() {

    val profileState: ProfileState
            by pathMultiWithState()

    val viewModel: ProfileViewModel
            by viewModels()

    var binding: MemberCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MemberCardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            title = "View Profile"
        )

        // Null when there are no arguments; getInt gives 0 when the key is missing.
        viewModel.ministryId = arguments?.getInt("id")

        // Marks the profile as loading, then publishes the fetched member
        val model = viewModel
        model.viewModelScope.launch {
            val liveData = model.mutableResult
            LiveDataUtils.postLoading(null, liveData)
            liveData.value = model.ministryRepository.getMember(model.ministryId).toResource()
        }

        viewModel.result.observe(viewLifecycleOwner, ViewStateHandler(this, 1))

        viewModel.profile.observe(viewLifecycleOwner, ProfileResultCallback(0, this))
    }

    fun addSection(rowStyle: Int, header: String, rows: List<Pair<String, String?>>) {
        val card = CollapsibleCardView(requireContext())
        card.setHeader(header)
        binding!!.container.addView(card)

        // An empty section still shows its header, but collapsed.
        if (rows.isEmpty()) {
            card.setExpanded(false, false)
        } else {
            for ((firstName, value) in rows) {
                card.addDetailRow(firstName, value ?: "-", rowStyle, null)
            }
        }
    }
}
