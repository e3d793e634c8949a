/*
 * Shows the confirmation step for a program, built from arguments packed by ArgsFactory. When the
 * view is created it copies each argument into ProgramViewModel fields and starts the program load
 * in the view model's scope. It also resets the program, user and result states and attaches
 * observers to the view model's program, user and result data. Finally it renders the course
 * description as markdown and wires the refresh and confirm handlers. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.program

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.audio.PlayerStateHandler
import app.databinding.ProfileConfirmationBinding
import app.feature.api.ProfileStateHandler
import app.profile2.ProfileClickHandler
import app.profile2.ResultObserverHandler
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.noties.markwon.Markwon as MarkdownRenderer

/**
 * Bundle keys shared by ArgsFactory, which writes them, and onViewCreated, which reads them back
 * into the view model.
 */
private const val ARG_EVENT_INFO = "event_info"
private const val ARG_PREFORM = "preform"
private const val ARG_USER2_ID = "user_2_id"
private const val ARG2_USER2_DATA = "user_2_data"
private const val ARG_USER2_RELATION = "user_2_relation"
private const val ARG_FAMILY = "family"
private const val ARG_EXTRA_PARTICIPANTS = "extra_participants"
private const val ARG_SELECTED_SEATS = "selected_seats"
private const val ARG_MERCHANDISE_SELECTED = "merchandise_selected"
private const val ARG_MERCHANDISE = "merchandise"
private const val ARG_FROM_SCANQR = "from_scanqr"
private const val ARG_FROM_EXTERNAL = "from_external"
private const val ARG_HYBRID_TYPE = "hybrid_type"
private const val ARG_WAITING_LIST = "waiting_list"
private const val ARG2_PROGRAM_TYPE = "program_type"

class UserConfirmationFragment : BaseFragment() {
    val viewModel: ProgramViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding!! uses below depend on being
     * called between the two.
     */
    var binding: ProfileConfirmationBinding? = null
    @Inject lateinit var markwon: MarkdownRenderer

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = ProfileConfirmationBinding.inflate(inflater, container, false)
        binding.apply {
            this@UserConfirmationFragment.binding = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(title = "User Confirmation")

        viewModel.course = arguments?.getParcelable(ARG_EVENT_INFO)
        // putSerializable stores a boxed Int here; getInt reads it back, and a missing or null
        // entry reads as 0.
        viewModel.level = arguments?.getInt(ARG_USER2_ID)
        viewModel.couple = arguments?.getParcelable(ARG2_USER2_DATA)
        viewModel.address = arguments?.getString(ARG_USER2_RELATION)
        viewModel.phone = arguments?.getString(ARG_FAMILY)
        viewModel.items = arguments?.getParcelableArrayList(ARG_EXTRA_PARTICIPANTS)
        viewModel.title = arguments?.getString(ARG_PREFORM)
        viewModel.questionType = arguments?.getString(ARG_SELECTED_SEATS)
        viewModel.filters = arguments?.getParcelableArrayList(ARG_MERCHANDISE_SELECTED)
        viewModel.nextPage = arguments?.getString(ARG_MERCHANDISE)
        // A missing or null entry reads as false, not null, because getBoolean falls back to its
        // default.
        viewModel.isReady = arguments?.getBoolean(ARG_FROM_SCANQR)
        viewModel.isLoading = arguments?.getBoolean(ARG_FROM_EXTERNAL)
        viewModel.hybridType = arguments?.getParcelable(ARG_HYBRID_TYPE)
        viewModel.isEnabled = arguments?.getBoolean(ARG_WAITING_LIST)
        // A null argument casts to null here; a value of another type would throw
        // ClassCastException.
        viewModel.selection =
            arguments?.getSerializable(ARG2_PROGRAM_TYPE) as RegistrationType.ChildRegistrationType?

        viewModel.viewModelScope.launch {
            // Runs in the view model's scope, so the load is tied to the view model and not to
            // this view.
            LoadDataCoroutine(viewModel)()
        }

        viewModel.programState.postValue(null)
        viewModel.userState.postValue(null)
        viewModel.resultState.postValue(null)

        // Observers use viewLifecycleOwner, so they stop receiving updates once the view is
        // destroyed and are added again when a new view is created.
        viewModel.program.observe(viewLifecycleOwner, PlayerStateHandler(this, 2))
        viewModel.user.observe(viewLifecycleOwner, ProfileStateHandler(this, 1))
        viewModel.result.observe(viewLifecycleOwner, ResultObserverHandler(this, 5))

        // A missing course or description renders an empty string.
        markwon.setMarkdown(binding!!.descriptionText, viewModel.course?.description ?: "")

        // The refresh listener and confirm click handler both receive this fragment and act on it
        // when triggered.
        binding!!.swipeRefresh.setOnRefreshListener(FragmentRefreshListener(this))
        binding!!.confirmButton.setOnClickListener(ProfileClickHandler(this, 3))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views; any binding!! reached after this point
        // throws.
        binding = null
    }

    /**
     * The isEnabledAddon parameter is passed on as ArgsFactory's isWaitingList, so it ends up
     * under the waiting-list key and then in viewModel.isEnabled.
     */
    companion object {
        /** The same arguments as ArgsFactory.newInstance, for callers that build the screen directly. */
        fun newInstance(
            eventInfo: Course?,
            preForm: String?,
            user2Id: Int?,
            user2Data: User2Couple?,
            user2Relation: String?,
            phone: String?,
            extraParticipants: ArrayList<out Parcelable>?,
            selectedSeats: String?,
            selectedTickets: ArrayList<*>?,
            selectedMerchandise: String?,
            isReadyAddon: Boolean?,
            isLoadAddon: Boolean?,
            isLiveAddon: ProgramHybridType?,
            isEnabledAddon: Boolean?,
            programType: RegistrationType.ChildRegistrationType?
        ) = ArgsFactory.newInstance(
            eventInfo, preForm, user2Id, user2Data, user2Relation, phone, extraParticipants, selectedSeats,
            selectedTickets, selectedMerchandise, isReadyAddon, isLoadAddon, isLiveAddon, isEnabledAddon, programType
        )
    }

    /**
     * Builds the fragment and fills its arguments, with each parameter stored under one key that
     * onViewCreated reads.
     */
    object ArgsFactory {
        fun newInstance(
            eventInfo: Course?,
            preForm: String?,
            user2Id: Int?,
            user2Data: User2Couple?,
            user2Relation: String?,
            phone: String?,
            extraParticipants: ArrayList<out Parcelable>?,
            selectedSeats: String?,
            selectedTickets: ArrayList<*>?,
            selectedMerchandise: String?,
            isReadyAddon: Boolean?,
            isLoadAddon: Boolean?,
            isLiveAddon: ProgramHybridType?,
            isWaitingList: Boolean?,
            programType: RegistrationType.ChildRegistrationType?
        ) = UserConfirmationFragment()
            .apply {
                // Arguments are set before the fragment is attached, so they are kept when the
                // system recreates it.
                arguments = Bundle().apply {
                    putParcelable(ARG_EVENT_INFO, eventInfo)
                    putString(ARG_PREFORM, preForm)
                    // Boxed values such as this Int and the Boolean flags are written with
                    // putSerializable so a null can be stored.
                    putSerializable(ARG_USER2_ID, user2Id)
                    putParcelable(ARG2_USER2_DATA, user2Data)
                    putSerializable(ARG_USER2_RELATION, user2Relation)
                    putString(ARG_FAMILY, phone)
                    putParcelableArrayList(ARG_EXTRA_PARTICIPANTS, extraParticipants)
                    putSerializable(ARG_SELECTED_SEATS, selectedSeats)
                    // The ticket list is stored under the merchandise-selected key, and
                    // onViewCreated reads it back into viewModel.filters.
                    putSerializable(ARG_MERCHANDISE_SELECTED, selectedTickets)
                    putSerializable(ARG_MERCHANDISE, selectedMerchandise)
                    putSerializable(ARG_FROM_SCANQR, isReadyAddon)
                    putSerializable(ARG_FROM_EXTERNAL, isLoadAddon)
                    putParcelable(ARG_HYBRID_TYPE, isLiveAddon)
                    putSerializable(ARG_WAITING_LIST, isWaitingList)
                    putSerializable(ARG2_PROGRAM_TYPE, programType)
                }
            }
    }
}
