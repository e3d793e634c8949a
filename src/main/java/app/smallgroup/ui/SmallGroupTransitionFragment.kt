/*
 * Fragment that shows a group's incoming requests in three lists (transfers, pending approvals and
 * probation), each with its own adapter. onViewCreated builds the adapters and recyclers before it
 * subscribes the observers. It then stores the ids from the arguments and launches the first load.
 * SmallGroupRequestsObserver consumes the saveStatus results and drives the lists. binding exists
 * only between onCreateView and onDestroyView, so helpers that dereference it must run only while
 * the view exists.
 */
package app.smallgroup.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkin.ui.SmallGroupAdapter
import app.databinding.SmallGroupTransitionBinding
import app.profile2.ParticipantAdapter
import kotlinx.coroutines.launch

class SmallGroupTransitionFragment : HiltSmallGroupTransitionFragment() {
	companion object {
		const val INTENT_SMALL_GROUP_ID = "intent_small_group_id"
		const val INTENT_SMALL_GROUP_MEMBER_ID = "intent_small_group_member_id"
	}

	/**
	 * Scoped to this fragment, so the view model outlives view recreation but not the fragment
	 * itself.
	 */
	private val viewModel: MemberFormViewModel by viewModels({ this })
	val groupViewModel: MemberFormViewModel
		get() = viewModel

	lateinit var transferedAdapter: SmallGroupAdapter
	lateinit var pendingAdapter: SmallGroupAdapter
	lateinit var probationAdapter: SmallGroupAdapter

	var binding: SmallGroupTransitionBinding? = null
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = SmallGroupTransitionBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbar("Transition")

		// The adapters must exist before the recyclers and the observer use them, or reading the
		// lateinit fields throws.
		transferedAdapter = SmallGroupAdapter(requireContext(), this)
		pendingAdapter = SmallGroupAdapter(requireContext(), this)
		probationAdapter = SmallGroupAdapter(requireContext(), this)

		binding!!.transferRecycler.also { recycler ->
			recycler.layoutManager = LinearLayoutManager(recycler.context)
			recycler.adapter = transferedAdapter
		}
		binding!!.pendingRecycler.also { recycler ->
			recycler.layoutManager = LinearLayoutManager(recycler.context)
			recycler.adapter = pendingAdapter
		}
		binding!!.probationRecycler.also { recycler ->
			recycler.layoutManager = LinearLayoutManager(recycler.context)
			recycler.adapter = probationAdapter
		}

		// Animates the container's size changes as sections show or hide, and starts the collapse
		// animation without delay.
		binding!!.transitionContainer.layoutTransition.apply {
			enableTransitionType(LayoutTransition.CHANGING)
			setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
		}

		binding!!.swipeRefresh.setOnRefreshListener(RefreshLoadAction(this))

		// Bound to the view lifecycle, so the callback is removed when the view is destroyed.
		activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, SmallGroupBackCallback(this))

		groupViewModel.deleteResult.observe(viewLifecycleOwner, ParticipantAdapter(this, 1))

		groupViewModel.saveStatus.observe(viewLifecycleOwner, SmallGroupRequestsObserver(this))

		// getInt returns 0 for a missing key, so -1 applies only when there are no arguments at
		// all.
		groupViewModel.memberId = arguments?.getInt(INTENT_SMALL_GROUP_ID) ?: -1
		groupViewModel.roleId = arguments?.getInt(INTENT_SMALL_GROUP_MEMBER_ID) ?: -1
		// Runs in the view model's scope, so the load is not cancelled when the view is destroyed.
		groupViewModel.viewModelScope.launch {
			LoadMemberAction(groupViewModel)()
		}
	}

	fun setEmptyStateVisible(visible: Boolean) {
		// The empty text and the transfer list are always given opposite visibility.
		binding!!.emptyText.visibility = if (visible) View.GONE else View.VISIBLE
		binding!!.transferRecycler.visibility = if (visible) View.VISIBLE else View.GONE
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Drops the view reference, so any later binding!! access throws.
		binding = null
	}

	/** The success dialog whose button runs [finish] (closing the group screens). */
	@JvmName("showSuccessDialogThenFinish")
	fun showSuccessDialog(message: String?, finish: FinishActivityAction) =
		showSuccessDialog(null, message, null) { finish.invoke() }
}
