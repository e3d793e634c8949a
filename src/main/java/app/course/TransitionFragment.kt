/*
 * Shows one transition request: the participant's profile card with coloured progress, a
 * personal-details card and the card of the facilitator who asked. onCreateView inflates the
 * binding. onViewCreated then puts the transition from the arguments into the view model, connects
 * the view model's result and error streams to the presenter, and fills the three views from the
 * transition. The binding is held only between onCreateView and onDestroyView. The extension
 * properties at the end give the binding's views and the model's fields the names the binders use.
 */
package app.course

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TransitionDetailBinding as ProfileSnapshotBinding
import app.util3.formatLongDate
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ui.CollapsibleCardView

@AndroidEntryPoint
class TransitionFragment: TransitionFragmentBase() {

    /**
     * Returning this as the owner scopes the view model to this fragment, so it outlives view
     * recreation but not the fragment.
     */
    val viewModel: FacilitatorTransitionViewModel by viewModels(
        ownerProducer = { this }
    )

    private var binding: ProfileSnapshotBinding? = null

    private val presenter: CoursePresenter by schedulePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Transition")

        // This must be set before the bind calls below, which all read it; without the argument
        // every field falls back to null, 0 or "-".
        viewModel.transition = arguments?.getParcelable("transition")

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            presenter.presentParticipantResponse(result)
        }

        viewModel.error.observe(viewLifecycleOwner) { result ->
            presenter.presentParticipantStatusResponse(result)
        }

        // This relies on onCreateView having set binding; the !! throws otherwise.
        binding!!.bindProfileUser()
        binding!!.bindProfileDetails()
        binding!!.bindFacilitatorDetails()
    }

    private fun ProfileSnapshotBinding.bindProfileUser() {

        val user = viewModel.transition?.programGroupMember?.user
        val imageUrl = user?.document?.documentUrl
        val name = user?.fullName
        val phoneNumber = user?.phoneNumber
        val email = user?.email
        // A missing member, ticket or progress counts as 0.
        val progress = viewModel.transition?.programGroupMember?.ticket?.progress ?: 0

        val progressText = "Progress: $progress%"
        secondaryPanel.apply {
            // Below 100 is yellow and 100 or more is green, so 99 is yellow and 100 is green.
            val color = if (progress < 100) ContextCompat.getColor(
                context,
                R.color.yellow_200
            ) else ContextCompat.getColor(context, R.color.green_200)
            // "Progress: " is 10 characters, so index 10 is the first digit; for 45 the text
            // "Progress: 45%" has length 13 and the span covers "45%".
            val spannableText = SpannableString(progressText)
            // Colour only the part after the "Progress: " prefix
            spannableText.setSpan(
                ForegroundColorSpan(color),
                10,
                progressText.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            loadAvatar(imageUrl)
            setDescription(name)
            setSubTitle(spannableText)
            setOnPrimaryAction {
            }
            setOnSecondaryAction {
                // Null values become empty strings in showContactDialog.
                showContactDialog(phoneNumber, email)
            }
            setActionButton(null) {
            }
        }
    }

    private fun ProfileSnapshotBinding.bindProfileDetails() {
        val user = viewModel.transition?.programGroupMember?.user
        val gender = user?.gender
        val birthplace = user?.birthplace
        val birthday = user?.birthday?.formatLongDate()
        // The rows follow this order, and a null value is shown as "-".
        val details = arrayOf(
            "Gender" to gender,
            "Birthplace" to birthplace,
            "Birthday" to birthday
        ).toList()
        primaryPanel.addView(
            CollapsibleCardView(requireContext()).apply {
                setHeader("Personal")
                details.forEach { (title, detail) ->
                    addDetailRow(title, detail ?: "-")
                }
            }
        )
    }

    private fun ProfileSnapshotBinding.bindFacilitatorDetails() {

        // Only the first facilitator is shown. A null or empty list gives null fields.
        val facilitatorItem = viewModel.transition?.previousGroup?.facilitators?.firstOrNull()
        val user = facilitatorItem?.user
        val imageUrl = user?.document?.documentUrl
        val name = user?.fullName
        val email = user?.email
        val phoneNumber = user?.phoneNumber
        val role =facilitatorItem?.programFacilitator?.programFacilitatorRole?.name

        // The fields are passed in this order with a fixed label, and nulls are passed through.
        statusLabel.bind(
            imageUrl,
            name,
            role,
            phoneNumber,
            email,
            "REQUEST TRANSFER FROM"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the fragment framework.
        binding = ProfileSnapshotBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return binding?.root
    }

    /** The contact sheet (call or mail) of a person shown on this screen. */
    val lazyPresenter = lazy { app.smallgroup2.GroupInfoFragment() }

    /** Opens the contact sheet with the person's phone number and e-mail address. */
    fun showContactDialog(phone: String?, email: String?) = ContactDialogAction(this, phone ?: "", email ?: "")()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding destroyed views, since the
        // fragment can outlive its view.
        binding = null
    }
}

/** The participant's ticket, under the name the profile block reads. */
private val id_.norrilor.android.data.model.ProgramFacilitatorParticipant.ticket get() = programTicket

/** The ticket's progress in percent. */
private val id_.norrilor.android.data.model.ProgramTicket.progress get() = progressPercentage

/** The screen's views under the names the binders use: the participant card, the requester, the detail cards. */
private val ProfileSnapshotBinding.secondaryPanel get() = transitionDetailProfile as id_.norrilor.android.util.ProfileCompoundView
/**
 * The cast throws ClassCastException if the inflated view is of another type.
 */
private val ProfileSnapshotBinding.statusLabel get() = transitionDetailRequestedBy as id_.norrilor.android.util.LeaderSnapshotCompoundView
/**
 * The container that the personal-details card is added to.
 */
private val ProfileSnapshotBinding.primaryPanel get() = transitionDetailCards
