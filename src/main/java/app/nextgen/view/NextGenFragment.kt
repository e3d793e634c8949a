/*
 * Runs the detail screen for one next gen group: a pull-to-refresh list of lower-level snapshots
 * and a grid of menu sections that open other screens. onViewCreated copies the fragment arguments
 * into NextGenViewModel, attaches handler objects to its details, snapshots and members LiveData,
 * and then calls refresh. Section screens and the edit form are opened through ScreenNavigator
 * with this fragment as target, under request codes 100 and 101. When either returns RESULT_OK,
 * onActivityResult refreshes the view model. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package app.nextgen.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import appointments.AppointmentListFragment
import members.MembersFragment as BirthdaysFragment
import id_.norrilor.android.databinding.NextGenDetailBinding
import app.family.ui.MembersFragment
import app.files3.FilesFragment
import app.home.ObserverAction
import app.home.UiStateHandler
import app.course.list.StateObserver
import app.nextgen3.TransitionListFragment
import nextgen2.NextGenFragment as NextGenFormFragment
import app.player.BundleFactory
import app.smallgroup2.SmallGroupInfoFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.NextGenLowerLevelSnapshot
import id_.norrilor.android.data.model.SmallGroupInfo
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.nextgen.NextGenActivity
import kotlinx.coroutines.launch
import app.menu.MenuSectionAdapter
import app.menu.WebViewLauncher
import java.util.Locale
import app.ui.BaseFragment

class NextGenFragment : BaseFragment(), MenuSectionAdapter.OnMenuSectionClickListener,
    SnapshotAdapter.SnapshotClickListener {

    /**
     * These nullable backing fields sit behind non-null properties whose getters use !!, so
     * reading sectionAdapter, attendanceSection, fileSection or memberSection before its setter
     * has run throws NullPointerException.
     */
    private var menuPresenter: MenuSectionAdapter? = null
    var transitionSection: MenuSection? = null
    private var appointmentSection: MenuSection? = null
    var parentCueSection: MenuSection? = null
    private var filesSection: MenuSection? = null
    private var membersSection: MenuSection? = null

    /**
     * Set in onCreateView and nulled in onDestroyView so the fragment does not keep a destroyed
     * view hierarchy; the !! uses in onViewCreated rely on onCreateView having run first.
     */
    var binding: NextGenDetailBinding? = null

    /** The menu grid's adapter and its sections, under the names the snapshot observer sets. */
    var sectionAdapter: MenuSectionAdapter
        get() = menuPresenter!!
        set(value) { menuPresenter = value }
    var attendanceSection: MenuSection
        get() = appointmentSection!!
        set(value) { appointmentSection = value }
    var fileSection: MenuSection
        get() = filesSection!!
        set(value) { filesSection = value }
    var memberSection: MenuSection
        get() = membersSection!!
        set(value) { membersSection = value }
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var birthdaysSection: MenuSection
    val viewModel by viewModels<NextGenViewModel>()
    /**
     * Built with this fragment as its listener, so taps on list rows arrive in onSnapshotClick.
     */
    val adapter = SnapshotAdapter(this)

    override fun onStart() {
        super.onStart()
        // Requires the host to be NextGenActivity, otherwise the cast throws ClassCastException.
        // onResume runs after every onStart and replaces this drawable with a solid colour.
        val binding = (activity as NextGenActivity).binding
        binding.content.root.background = ContextCompat.getDrawable(
            requireContext(),
            R.mipmap.login_library_bg
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("")
        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NextGenFragment.adapter
        }

        binding!!.swipeRefresh.setOnRefreshListener(NextGenRefreshListener(this))

        activity?.let {
            BackPressCallback(this).run {
                it.onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    this
                )
            }
        }
        // Cleared before the observers attach: the view model outlives the view, so a members
        // value kept from an earlier view would otherwise be delivered straight to the new
        // observer.
        viewModel.mutableMembers.setValue(null)
        // Bound to viewLifecycleOwner, these observers stop when the view is destroyed and so
        // receive nothing after binding is nulled.
        viewModel.details.observe(viewLifecycleOwner, ObserverAction(this, 2)::invoke)
        viewModel.snapshots.observe(viewLifecycleOwner, UiStateHandler(this, 1)::invoke)
        viewModel.members.observe(viewLifecycleOwner, StateObserver(this, 1)::invoke)

        // With a non-null bundle, getInt returns 0 for a missing key; null comes only when
        // arguments itself is absent. All of these must be set before refresh, which reads
        // nextGenId.
        viewModel.nextGenId = arguments?.getInt("next_gen_id")
        viewModel.memberId = arguments?.getInt("intent_next_gen_member_id")
        viewModel.userProfile = arguments?.getParcelable("intent_user_profile_data")
        viewModel.userId = arguments?.getInt("intent_user_id")
        viewModel.userRoleId = arguments?.getInt("intent_user_role_id")
        viewModel.userRoleLevel = arguments?.getInt("intent_user_role_level")
        viewModel.isAssistant = arguments?.getBoolean("intent_user_is_assistant")
        viewModel.isLeader = arguments?.getBoolean("intent_user_is_leader")
        // The cast targets a non-null type, so a missing "intent_view_type" throws instead of
        // leaving viewType null.
        viewModel.viewType = arguments?.getSerializable("intent_view_type") as NextGenActivity.NextGenViewType
        viewModel.refresh()
        // Started in viewModelScope, so it is cancelled only when the view model is cleared, not
        // when the view is destroyed.
        viewModel.viewModelScope.launch { StateLoader(viewModel) }
    }

    override fun onMenuSectionClick(section: MenuSection) {
        // Taps made before nextGen is loaded are ignored.
        if (viewModel.nextGen != null) {
            openSection(section, viewModel.nextGen!!)
        }
    }

    override fun onSnapshotClick(snapshot: NextGenLowerLevelSnapshot) {
        // Uses the tapped snapshot's own nextGenId, not the id this screen was opened with.
        viewModel.viewModelScope.launch { SnapshotLoader(viewModel, snapshot.nextGenId) }

    }

    fun showSmallGroupInfo(smallGroups: ArrayList<SmallGroupInfo>?) {
        // With null or an empty list no dialog is shown; onCreateOptionsMenu also hides
        // action_info in that case.
        if (smallGroups.isNullOrEmpty()) {
            return
        }
        val bundleInfo = Bundle()
        bundleInfo.putParcelableArrayList("small_group_info", smallGroups)
        val smallGroupInfoFragment = SmallGroupInfoFragment()
        smallGroupInfoFragment.arguments = bundleInfo
        // The dialog cannot be dismissed by back press or by touching outside it.
        smallGroupInfoFragment.isCancelable = false
        smallGroupInfoFragment.show(parentFragmentManager, "next_gen_info")
    }

    fun openSection(section: MenuSection, nextGen: NextGen) {
        // Matching is on the lowercased name, so "Parent Cue" becomes "parent cue". Any other name
        // throws NotImplementedError, so every section shown in the grid must carry one of these
        // six names.
        when (section.name.lowercase(Locale.getDefault())) {
            "transition" -> {
                val bundle = Bundle()
                bundle.putInt("intent_next_gen_id", nextGen.id)
                bundle.putString("intent_next_gen_name", nextGen.name ?: "")
                val transitionFragment = TransitionListFragment()
                transitionFragment.arguments = bundle
                // Request code 100 makes onActivityResult refresh when this screen returns
                // RESULT_OK.
                transitionFragment.setTargetFragment(this, 100)
                ScreenNavigator.replaceScreen(navigationController, transitionFragment, false)

            }
            "appointment" -> {
                // Example: role level 2 gives true; level 1 or null (treated as 0) gives true only
                // when isAssistant is true.
                val isLeader = (viewModel.userRoleLevel ?: 0) > 1 || viewModel.isAssistant == true
                val appointmentFragment = AppointmentListFragment()
                val b = BundleFactory.createBundle(
                    nextGen.id,
                    viewModel.memberId,
                    "intent_next_gen_id",
                    "intent_next_gen_member_id"
                )
                b.putSerializable("intet_is_leader", isLeader)
                appointmentFragment.arguments = b
                appointmentFragment.setTargetFragment(this, 100)
                ScreenNavigator.replaceScreen(navigationController, appointmentFragment, false)
            }
            "birthdays" -> {
                val b2 = Bundle()
                b2.putInt("next_gen_id", nextGen.id)
                val birthdaysFragment = BirthdaysFragment()
                birthdaysFragment.arguments = b2
                birthdaysFragment.setTargetFragment(this, 100)
                ScreenNavigator.replaceScreen(navigationController, birthdaysFragment, false)
            }
            "parent cue" -> nextGen.churchAgeGrade?.churchAge?.resourceUrl?.let {
                WebViewLauncher.open(requireActivity(), it, "Parent Cue")
            }
            "files" -> {
                val filesFragment = FilesFragment()
                val bundle = Bundle()
                // Passes -1 when the group has no role or the role has no id.
                bundle.putInt("intent_next_gen_member_role_id", nextGen.nextGenRole?.roleId ?: -1)
                filesFragment.arguments = bundle
                filesFragment.setTargetFragment(this, 100)
                ScreenNavigator.replaceScreen(navigationController, filesFragment, false)
            }
            "members" -> {
                val membersFragment = MembersFragment()
                // userId and userRoleId default to -1 and isAssistant to false, while
                // userRoleLevel and isLeader are passed as they are, possibly null.
                val formBundle = BundleFactory.createBundle(
                    nextGen.id,
                    viewModel.userId ?: -1,
                    "next_gen_id",
                    "intent_user_id"
                )
                formBundle.putSerializable("intent_user_role_id", viewModel.userRoleId ?: -1)
                formBundle.putSerializable("intent_user_role_level", viewModel.userRoleLevel)
                formBundle.putSerializable("intent_user_is_assistant", viewModel.isAssistant ?: false)
                formBundle.putSerializable("intent_user_is_leader", viewModel.isLeader)
                formBundle.putSerializable("intent_view_type", viewModel.viewType)
                membersFragment.arguments = formBundle
                membersFragment.setTargetFragment(this, 100)
                ScreenNavigator.replaceScreen(navigationController, membersFragment, false)
            }
            else -> {
                throw NotImplementedError()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100: opened section screens, 101: next gen edit form
        when (requestCode) {
            // Both request codes react the same way, and any result other than RESULT_OK leaves
            // the data as it is.
            100 -> if (resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
            101 -> if (resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only isLeader == true selects the leader menu; null or false gets the member menu.
        if (viewModel.isLeader == true) inflater.inflate(
            R.menu.menu_next_gen,
            menu
        ) else inflater.inflate(R.menu.menu_next_gen_for_member, menu)
        // findItem returns null when the inflated menu has no action_info, and setting isVisible
        // would then throw, so both menu resources need that item.
        val menuItemInfo = menu.findItem(R.id.action_info)
        menuItemInfo.isVisible = !viewModel.smallGroups.isNullOrEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Edit opens only once nextGen is loaded; otherwise the call falls through to super.
        if (id == R.id.action_edit && viewModel.nextGen != null) {
            val formFragment = NextGenFormFragment()
            val b = Bundle()
            b.putParcelable("next_gen", viewModel.nextGen)
            formFragment.arguments = b
            formFragment.setTargetFragment(
                this,
                101
            )
            // Request code 101 is routed in onActivityResult and refreshes on RESULT_OK.
            ScreenNavigator.replaceScreen(navigationController, formFragment, false)
            return true
        } else if (id == R.id.action_info) {
            showSmallGroupInfo(viewModel.smallGroups)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        ((activity as NextGenActivity).binding.content.root)
            .setBackgroundColor(
                Color.parseColor(
                    viewModel.backgroundColor ?: "#DDDDDD"
                )
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = NextGenDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

}
