/*
 * Shows one small-group member's profile. Builder.newInstance packs the caller's values into an
 * argument Bundle. onCreate and onViewCreated copy those values into SmallGroupViewModel, bind
 * result observers to the view lifecycle, and then load either a selected user or a group member.
 * addCollapsibleSection appends a header card with label/value rows to the section container.
 * Because binding is set in onCreateView and later read with !!, these methods need the view to
 * exist first.
 */
package app.smallgroup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.databinding.FragmentMemberProfileBinding
import app.home.ObserverAction
import app.profile2.CallbackDispatcher
import app.profile2.ViewStateHandler
import app.applicants.ProfileResultCallback
import app.smallgroup2.GroupInfoFragment
import id_.norrilor.android.data.model.SmallGroupRequest
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ui.CollapsibleCardView

class MemberProfileFragment : HiltMemberProfileFragment() {


    val viewModel: SmallGroupViewModel by viewModels()
    /**
     * A new GroupInfoFragment is created on first access; ContactDialogAction fills its labels and
     * shows it.
     */
    val parentViewModel: GroupInfoFragment by lazy { GroupInfoFragment() }

    var binding: FragmentMemberProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs the "small_group_role" argument, because the non-null cast fails without it;
        // Builder.newInstance always puts one.
        viewModel.role = arguments?.getSerializable("small_group_role") as SmallGroupRole
        // The -1 default applies only when arguments is null, since Bundle.getInt returns 0 for a
        // missing key.
        viewModel.memberPosition = arguments?.getInt("intent_user_member") ?: -1
        viewModel.isJoined = arguments?.getBoolean("intent_user1")
        viewModel.isMember = arguments?.getBoolean("is_member")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMemberProfileBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("View Member")
        viewModel.church.observe(viewLifecycleOwner, CallbackDispatcher(this, id = 4))
        viewModel.courseResult.observe(viewLifecycleOwner, ViewStateObserver(this, 0))
        viewModel.groupResult.observe(viewLifecycleOwner, ProfileResultCallback(2, this))
        viewModel.actionResult.observe(viewLifecycleOwner, ViewStateHandler(this, 3))
        viewModel.rejectResult.observe(
            viewLifecycleOwner,
            ObserverAction(4, this)
        )

        viewModel.groupName = arguments?.getString("intent_small_group") ?: ""
        // Keys do not follow the field names: "intent_user" (Builder's lastIndex) fills
        // selectedPosition, and "intent_member" (Builder's pendingIndex) fills lastIndex.
        viewModel.selectedIndex = arguments?.getInt("intent_request_id") ?: -1
        viewModel.selectedPosition = arguments?.getInt("intent_user") ?: -1
        viewModel.lastIndex = arguments?.getInt("intent_member") ?: -1
        viewModel.isRefreshing = arguments?.getBoolean("is_member")
        // A missing request falls back to a default SmallGroupRequest, so the visibility check
        // below still has an object to read.
        viewModel.request = arguments?.getParcelable<SmallGroupRequest>("data_request") ?: SmallGroupRequest()
        viewModel.request?.let { request ->
            val status = request.status?.lowercase()
            // Lowercasing makes the match case-insensitive; a null status matches neither value.
            val isAccept = status == "pending" || status == "probation"
            val isReject =  request.userId != null

            // For example, status "Pending" with a userId shows actionCard, while "accepted" or a
            // null userId hides it.
            val isVisible  = isAccept && isReject
            binding!!.actionCard.isVisible = isVisible
        }

        // If selectedPosition is -1 (Builder got a null lastIndex), this loads
        // groupMember(lastIndex); any other value, such as 3, calls selectedUser(3).
        if (viewModel.selectedPosition == null || viewModel.selectedPosition != -1) {
            viewModel.selectedUser(viewModel.selectedPosition ?: -1)
        } else viewModel.groupMember(viewModel.lastIndex ?: -1)
    }

    fun addCollapsibleSection(
        rowColor: Int,
        header: String,
        rows: List<Pair<String?, String?>>
    ) {
        val card = CollapsibleCardView(context = requireContext())
            .apply {
                setHeader(header)
            }

        binding!!.sectionContainer.addView(card)

        // An empty rows list still gives the card one status row, with both flags false.
        if (rows.isEmpty()) {
            card.addStatusRow(
                false,
                false
            )
        } else {
            // Null labels become empty text and null values show as "-"; every row gets rowColor
            // as labelBold.
            rows.forEach { (label, value) ->
                card.addDetailRow(
                    label = label.orEmpty(),
                    value = value ?: "-",
                    labelBold = rowColor,
                    progress = null
                )
            }
        }
    }

    object Builder {
        @JvmStatic
        fun newInstance(
            smallGroup: String?,
            requestId: Int?,
            lastIndex: Int?,
            pendingIndex: Int?,
            position: Int,
            isJoined: Boolean,
            role: SmallGroupRole,
            request: SmallGroupRequest?, // ✅ pass nullable request
            isRefresh: Boolean
        ): MemberProfileFragment {
            // Null numbers are stored as -1 and a null smallGroup as empty text; these keys must
            // match the ones read in onCreate and onViewCreated.
            val b = Bundle().apply {
                putString("intent_small_group", smallGroup ?: "")
                putInt("intent_request_id", requestId ?: -1)
                putInt("intent_user", lastIndex ?: -1)
                putInt("intent_member", pendingIndex ?: -1)
                putInt("intent_user_member", position)
                putBoolean("intent_user1", isJoined)
                putSerializable("small_group_role", role)
                putParcelable("data_request", request)
                // "is_member" carries isRefresh, and the fragment reads it into both isMember and
                // isRefreshing.
                putBoolean("is_member", isRefresh)
            }
            val f = MemberProfileFragment()
            f.arguments = b
            return f
        }
    }


}
