/*
 * Shows a searchable, scrolling member list for picking someone to invite as a volunteer. Search
 * text and focus go to their listeners, scrolling goes to InviteScrollListener, and
 * InviteViewModel2's exposedResults reach memberInviteAdapter through InviteStateObserver. Tapping
 * a member opens InviteVolunteerFragment with this fragment as its target and request code 100.
 * When that screen reports RESULT_OK, the candidate is passed on to this fragment's own target and
 * this screen is popped.
 */
package app.ministry7

import android.app.Activity
import app.databinding.FragmentInviteBinding
import app.smallgroup.ui.MemberListAdapter
import app.model.SmallGroupUser
import id_.norrilor.android.feature.common.ScreenNavigator
import app.ministry7.InviteVolunteerFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.member.SearchFocusListener2

class InviteVolunteerListFragment : HiltTeamFragment(),
    MemberListAdapter.OnMemberClickListener {
    /**
     * lateinit: built in onViewCreated before the search, scroll and result listeners that may use
     * it are attached.
     */
    public lateinit var memberInviteAdapter: MemberListAdapter
    public val viewModel by viewModels<InviteViewModel2>()
    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! uses below depend on
     * that order.
     */
    public var binding: FragmentInviteBinding? = null
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ) : View {
        val inflated = FragmentInviteBinding.inflate(layoutInflater, viewGroup, false)
        binding = inflated
        return inflated.root
    }
    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) : Unit {
        super.onViewCreated(view, bundle)
        setupToolbar(
            title = "Invite a Volunteer"
        )
        val requireContext = requireContext()
        memberInviteAdapter =
            MemberListAdapter(
                glide = Glide.with(requireContext),
                onMemberClickListener = this
            )
        val inviteVM = viewModel
        binding!!.searchView.setOnQueryTextListener(
            InviteSearchListener(
                fragment = this
            )
        )
        binding!!.searchView.setOnQueryTextFocusChangeListener(
            SearchFocusListener2(this)
        )
        val numberRecycler = binding!!
        val scrollListener = InviteScrollListener(
            fragment = this
        )
        val recyclerView = numberRecycler.recyclerView
        recyclerView.addOnScrollListener(
            scrollListener
        )
        recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setAdapter(memberInviteAdapter)
        // Observed with the view's lifecycle, so results stop arriving after onDestroyView and the
        // latest value is replayed to a recreated view.
        inviteVM.exposedResults.observe(
            getViewLifecycleOwner(),
            InviteStateObserver(
                fragment = this
            )
        )
    }
    /**
     * The member travels as a Parcelable under "intent_data". Request code 100 set here is the one
     * onActivityResult checks, so the two values must change together.
     */
    override fun onMemberClick(
        member: SmallGroupUser
    ) : Unit {
        val inviteVolunteerFragment = InviteVolunteerFragment()
        val bundle =
            Bundle().apply {
                this.`putParcelable`("intent_data", member)
            }
        inviteVolunteerFragment.setArguments(bundle)
        inviteVolunteerFragment.setTargetFragment(this, 100)
        ScreenNavigator.replaceScreen(requireActivity(), inviteVolunteerFragment)
    }
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) : Unit {
        // The candidate is forwarded under the same key with this fragment's own target request
        // code.
        if (
            requestCode == 100 &&
            resultCode == Activity.RESULT_OK
        ) {
            // A null intent or a missing extra gives a null candidate, and that null is still
            // forwarded.
            val candidate = intent?.`getParcelableExtra`<SmallGroupUser>("intent_candidate")
            val resultIntent =
                Intent().apply {
                    this.`putExtra`("intent_candidate", candidate)
                }
            // With no target fragment the result is dropped, but the screen below is still popped.
            val targetFragment = getTargetFragment()
            if (
                targetFragment != null
            ) {
                (targetFragment as Fragment)
                    .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, resultIntent)
            }
            // Reached only for request code 100 with RESULT_OK; any other result leaves this list
            // on screen.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
    override fun onDestroyView() : Unit {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to destroyed views; the listeners and
        // observer registered above must not touch binding after this.
        binding = null
    }
}
