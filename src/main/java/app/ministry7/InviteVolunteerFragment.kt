/*
 * Shows the invite-volunteer screen. On creation it reads the ministry id, starts loading
 * positions, draws the candidate state and wires the observers. updateViews switches between the
 * "select candidate" prompt and the candidate card and sets the click listeners. A candidate
 * returned under request code 100 is stored in the view model. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.ministry7

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.events.PlayerResourcesClickListener as ClickActionHandler
import app.ui.events.ActionClickListener4 as ClickActionListener
import app.databinding.MinistryInviteBinding
import app.resources.player.ActionClickListener as SubmitClickListener
import app.model.SmallGroupUser
import app.ui.BaseFragment
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R

@AndroidEntryPoint
class InviteVolunteerFragment : HiltMinistryMembersFragment() {
    val viewModel: InviteViewModel by viewModels()
    private var _binding: MinistryInviteBinding? = null
    val binding: MinistryInviteBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Invite Volunteer")
        // getInt gives 0 when the key is missing; with no arguments bundle, ministryId becomes
        // null.
        viewModel.ministryId = arguments?.getInt("intent_ministry_id")
        viewModel.loadVolunteers()

        updateViews()

        // The view model outlives the view, so this clears an earlier invite result before
        // observing; otherwise LiveData would replay it and show the success dialog again.
        viewModel.positionsResult.value = null

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.volunteers.observe(viewLifecycleOwner, UiStateHandler(this, 0))

        viewModel.positions.observe(viewLifecycleOwner, InviteResultHandler(this, 0))
    }

    fun updateViews() {
        val c = viewModel.candidate
        // With no candidate, the prompt group shows and the candidate card is hidden.
        if (c == null) {
            binding.group.visibility = View.VISIBLE
            binding.tvSelectCandidate.visibility = View.VISIBLE
            binding.cvCandidate.visibility = View.GONE
        } else {
            binding.group.visibility = View.GONE
            binding.tvSelectCandidate.visibility = View.GONE
            binding.cvCandidate.visibility = View.VISIBLE
        }

        // The photo is centre-cropped, then rounded by dpToPx(10); the placeholder drawable shows
        // while it loads.
        Glide.with(this)
            .load(c?.document?.documentUrl)
            .apply(RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(10))
                )
                .placeholder(R.drawable.iv_ui_image_placeholder))
            .into(binding.ivCandidatePhoto)

        binding.tvCandidateName.text = c?.fullName

        binding.ivChangeCandidate.setOnClickListener(ClickActionListener(2, this))

        binding.tvSelectCandidate.setOnClickListener(ClickActionHandler(2, this))

        // A view keeps only one click listener, so the next line replaces this one when the
        // arguments contain "intent_data".
        binding.btnInvite.setOnClickListener(SubmitClickListener(1, this))
        // Opened by the candidate list with the picked user ("intent_data"): the button confirms
        // that candidate back to the list, which hands it on to the form.
        if (arguments?.containsKey("intent_data") == true) binding.btnInvite.setOnClickListener(app.ministry5.FlowClickListener(1, this))
    }

    // Request code 100 returns the picked candidate.
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Other request codes and cancelled results are ignored; a missing extra keeps the current
        // candidate.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val c = data
                ?.getParcelableExtra<SmallGroupUser>("intent_candidate")
            if (c != null) {
                viewModel.candidate = c
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = MinistryInviteBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so binding must not be touched once the view is
        // gone.
        _binding = null
    }
}
