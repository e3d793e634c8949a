/*
 * Shows one small group's detail screen and routes its menu sections to other screens.
 * onViewCreated copies the group, member and role ids and the membership flag from the arguments
 * into the fragment-scoped ProfileState, then starts coroutines that load roles and group detail
 * into its LiveData. It also attaches a two-column section grid and a member list whose observers
 * receive this fragment. A section click maps the lowercased section name to a destination
 * fragment built from those stored ids and hands it to ScreenNavigator, so the ids must be set
 * before any click. Toolbar and background are changed only when the fragment has no parent, which
 * is when SmallGroupActivity hosts it directly.
 */
package app.smallgroup4

import android.content.Intent
import android.graphics.Color
import android.net.Uri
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import anomaly.ui.AnomalyFragment
import app.members.MembersFragment as BirthdaysFragment
import app.databinding.FragmentSmallGroupDetailNewBinding
import app.dashboard.DashboardStateConsumer
import app.smallgroup.ui.MembersFragment
import app.smallgroup.ui.SmallGroupTransitionFragment as TransitionFragment2
import app.smallgroup5.SmallGroupFragment
import app.smallgroup2.SmallGroupOverviewFragment
import app.smallgroup.dashboard.DashboardFragment
import app.menu.MenuSectionAdapter
import app.menu.toResource
import appointment.AppointmentFragment
import app.files4.FileListFragment
import app.player.FileBundleFactory
import app.player.setLoading
import app.dashboard.TransitionDetailConsumer
import app.dashboard.StateHandler
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.data.model.SmallGroupSnapshot
import id_.norrilor.android.feature.common.ScreenNavigator
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import java.util.Locale
import kotlinx.coroutines.launch
import app.smallgroup.ui.SmallGroupMemberAdapter

class SmallGroupDetailFragment : BaseSmallGroupHiltFragment(),
  MenuSectionAdapter.OnMenuSectionClickListener, SmallGroupMemberAdapter.OnDisclaimerListener {
  /**
   * viewModels() scopes one ProfileState to this fragment, so getSmallGroupViewModel, getFlowState
   * and smallGroupViewModel all return this same instance.
   */
  val viewModel: ProfileState by viewModels()
  /**
   * Non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated rely on
   * that window.
   */
  var binding: FragmentSmallGroupDetailNewBinding? = null
  /**
   * Built at construction with this fragment as its listener, so snapshot taps in the list come
   * back to onSnapshotClick.
   */
  val profileAdapter = SmallGroupMemberAdapter(this)
  /**
   * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var sectionAdapter: MenuSectionAdapter
  /**
   * None of the section fields is assigned in this file; each starts null.
   */
  var transitionSection: MenuSection? = null
  var appointmentSection: MenuSection? = null
  var birthdaysSection: MenuSection? = null
  var dashboardSection: MenuSection? = null
  var anomalySection: MenuSection? = null
  private var filesSection: MenuSection? = null
  var librarySection: MenuSection? = null
  var overviewSection: MenuSection? = null
  private var membersSection: MenuSection? = null
  /** The Members and Files sections under the names the dashboard observer sets them by. */
  var memberSection: MenuSection?
    get() = membersSection
    set(value) { membersSection = value }
  var fileSection: MenuSection?
    get() = filesSection
    set(value) { filesSection = value }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_small_group_detail_new, container, false)
    // Binding to the same inflated view ties the binding's children to the root returned to the
    // framework.
    binding = FragmentSmallGroupDetailNewBinding.bind(view)
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view on the back stack, so the binding is dropped here to avoid
    // holding destroyed views.
    binding = null
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_small_group_info, menu)
    val menuEdit = menu.findItem(R.id.menuEdit)
    val menuHistory = menu.findItem(R.id.menuHistory)
    // Edit is always hidden on this screen.
    menuEdit.isVisible = false
    // History shows unless isMember is exactly true, so a null flag counts as not a member.
    menuHistory.isVisible = viewModel.isMember != true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.menuHistory -> {
        val smallGroupId = viewModel.groupId
        // This destination reads the id under "small_group_id", without the "intent_" prefix used
        // by most section destinations.
        val smallGroupProfile = SmallGroupFragment().apply {
          arguments = Bundle().apply {
            putSerializable("small_group_id", smallGroupId)
          }
        }
        // parentFragment is null when the activity hosts this fragment directly and is passed on
        // unchanged.
        ScreenNavigator.replaceScreen(
          parentFragment,
          smallGroupProfile
        )
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Its History shows in the toolbar nested too (setupToolbar turns the menu on only in the activity).
    setHasOptionsMenu(true)
    viewModel.apply {
      // Bundle.getInt returns 0 for a missing key, so these ids are null only when there are no
      // arguments at all.
      groupId = arguments?.getInt("intent_small_group_id")
      memberId = arguments?.getInt("intent_small_group_member_id")
      roleId = arguments?.getInt("intent_small_group_role_id")
      // The nullable cast yields null when the role key is missing instead of throwing.
      role = arguments?.getSerializable("intent_small_group_role") as SmallGroupRole?
      isMember = arguments?.getBoolean("intent_is_member")

      // The two launches run independently, so roles and detail may arrive in either order.
      viewModelScope.launch {
        rolesLiveData.value = roleRepository.roles()
      }
      viewModelScope.launch {
        // detailLiveData is first set to a loading state, then replaced by the fetched detail
        // wrapped by toResource.
        setLoading(null, detailLiveData)
        detailLiveData.value = nameProvider.fetchSmallGroupDetail(groupId, memberId).toResource()
      }
    }
    sectionAdapter = MenuSectionAdapter(this)
    binding!!.sectionRecyclerView.apply {
      // Sections are laid out two per row.
      layoutManager = GridLayoutManager(context, 2)
      adapter = sectionAdapter
    }
    binding!!.contentRecyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = profileAdapter
    }

    // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a stale
    // callback cannot intercept back presses.
    requireActivity().onBackPressedDispatcher
      .addCallback(viewLifecycleOwner, SmallGroupBackPressedCallback(this))

    binding!!.swipeRefreshLayout.setOnRefreshListener(SmallGroupRefreshListener(this))


    // The three observers each receive this fragment and the value 2 and stop receiving updates
    // with the view lifecycle.
    getSmallGroupViewModel().transitionLiveData
      .observe(viewLifecycleOwner, TransitionDetailConsumer(this, 2))

    getSmallGroupViewModel().dashboardLiveData
      .observe(viewLifecycleOwner,
        DashboardStateConsumer(this, 2))

    getSmallGroupViewModel().stateLiveData
      .observe(viewLifecycleOwner,
        StateHandler(this, 2))
  }

  // Restore the activity's default background once this screen is no longer visible.
  override fun onStop() {
    super.onStop()
    // The cast holds only while SmallGroupActivity hosts this fragment directly, which a null
    // parentFragment indicates.
    if (parentFragment == null) {
      (activity as SmallGroupActivity).binding.launchActivity4.container.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gradient_1)
    }
  }

  override fun onResume() {
    super.onResume()
    // Falls back to white when the view model has no color; Color.parseColor throws
    // IllegalArgumentException on a malformed string.
    applyBackgroundColor(getSmallGroupViewModel().backgroundColor ?: "#FFFFFF")
  }

  fun applyBackgroundColor(backgroundColor: String) {
    // When nested, neither the toolbar title nor the activity background is touched.
    if (parentFragment == null) {
      setupToolbar(
        title = getSmallGroupViewModel().nameProvider.fetchSmallGroupName()
      )
      (activity as SmallGroupActivity).binding.launchActivity4.container.setBackgroundColor(Color.parseColor(backgroundColor))
    }
  }

  fun getSmallGroupViewModel(): ProfileState = viewModel

  /** The screen's view model, as its refresh and count listeners read it. */
  fun getFlowState(): ProfileState = viewModel

  /** The same view model as a property, as the section click handler reads it. */
  @get:JvmName("smallGroupViewModelOf")
  val smallGroupViewModel: ProfileState get() = viewModel

  override fun onMenuSectionClick(section: MenuSection) {
    // Matching uses the lowercased name, so "Members" and "MEMBERS" both reach the "members"
    // branch, and any unlisted name throws NotImplementedError.
    when (section.name.lowercase(Locale.getDefault())) {
      "overview" -> {
        val smallGroupId = getSmallGroupViewModel().groupId
        val smallGroupProfile = SmallGroupOverviewFragment().apply {
          arguments = Bundle().apply {
            putSerializable("intent_small_group_id", smallGroupId)
          }
        }
        ScreenNavigator.replaceScreen(
          parentFragment,
          smallGroupProfile
        )
      }

      "dashboard" -> {
        val smallGroupId = getSmallGroupViewModel().groupId
        val dashboard = DashboardFragment().apply {
          arguments = Bundle().apply {
            putSerializable("intent_small_group_id", smallGroupId)
          }
        }
        ScreenNavigator.replaceScreen(
          parentFragment,
          dashboard
        )
      }

      "members" -> {
        val smallGroupId = getSmallGroupViewModel().groupId
        val smallGroupMemberId = getSmallGroupViewModel().memberId
        val smallGroupMemberRole = getSmallGroupViewModel().role
        // Comparing with true turns a null flag into false before it is stored as a Boolean.
        val smallGroupMemberIsMember = getSmallGroupViewModel().isMember == true

        val profile = MembersFragment().apply {
          // FileBundleFactory.bundleOf receives both ids and the keys to store them under; the
          // role and membership flag are added to the returned bundle.
          arguments = FileBundleFactory.bundleOf(
            smallGroupId,
            smallGroupMemberId,
            "small_group_id",
            "small_group_member_id",
          ).apply {
            // Members reads unprefixed keys, while transition and anomaly receive
            // "intent_"-prefixed keys; each destination has its own key set.
            putSerializable("small_group_role", smallGroupMemberRole)
            putBoolean("is_member", smallGroupMemberIsMember)
          }
        }
        ScreenNavigator.replaceScreen(
          parentFragment,
          profile)
      }

      "transition" -> {
        val smallGroupId = getSmallGroupViewModel().groupId
        val smallGroupMemberId = getSmallGroupViewModel().memberId
        val transition = TransitionFragment2().apply {
          arguments = FileBundleFactory.bundleOf(
            smallGroupId,
            smallGroupMemberId,
            "intent_small_group_id",
            "intent_small_group_member_id"
          )
        }
        ScreenNavigator.replaceScreen(
          parentFragment,
          transition)
      }

      "files" -> {
        // Files is scoped by role id alone, not by group or member.
        val smallGroupMemberRoleId = getSmallGroupViewModel().roleId
        val files = FileListFragment().apply {
          arguments = Bundle().apply {
            putSerializable("intent_small_group_member_role_id", smallGroupMemberRoleId)
          }
        }
        ScreenNavigator.replaceScreen(
          parentFragment,
          files)
      }

      "library" -> {
        // With no libraryUrl the click does nothing; otherwise the URL opens in whatever app
        // handles ACTION_VIEW.
        getSmallGroupViewModel().libraryUrl?.let {
          startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
      }

      "birthdays" -> {
        val smallGroupId = getSmallGroupViewModel().groupId
        val birthdays = BirthdaysFragment().apply {
          arguments = Bundle().apply {
            putSerializable("small_group_id", smallGroupId)
          }
        }

        ScreenNavigator.replaceScreen(
          parentFragment,
          birthdays
        )
      }

      "appointment" -> {
        val smallGroupId = getSmallGroupViewModel().groupId
        val smallGroupMemberId = getSmallGroupViewModel().memberId

        val appointment = AppointmentFragment().apply {
          arguments = Bundle().apply {
            // A null group id is sent as -1, while a null member id is stored as null.
            putSerializable("intent_small_group_id", smallGroupId ?: -1)
            putSerializable("intent_small_group_member_id", smallGroupMemberId)
          }
        }
        ScreenNavigator.replaceScreen(
          parentFragment,
          appointment
        )
      }

      "anomaly" -> {
        val smallGroupId = getSmallGroupViewModel().groupId
        val smallGroupMemberId = getSmallGroupViewModel().memberId
        val smallGroupMemberRoleId = getSmallGroupViewModel().roleId
        val smallGroupMemberIsMember = getSmallGroupViewModel().isMember == true

        val anomaly = AnomalyFragment().apply {
          arguments = FileBundleFactory.bundleOf(
            smallGroupId,
            smallGroupMemberId,
            "intent_small_group_id",
            "intent_small_group_member_id",
          ).apply {
            putSerializable("intent_small_group_role_id", smallGroupMemberRoleId)
            // Anomaly gets the same ids as Members plus the role id and flag, all under "intent_"
            // keys.
            putBoolean("intent_is_member", smallGroupMemberIsMember)
          }
        }

        ScreenNavigator.replaceScreen(
          parentFragment,
          anomaly
        )
      }

      else -> throw NotImplementedError()
    }
  }

  /**
   * Loads detail for the tapped snapshot's own ids into snapshotLiveData, leaving detailLiveData
   * holding the screen's main group detail.
   */
  override fun onSnapshotClick(smallGroupSnapshot: SmallGroupSnapshot) {
    getSmallGroupViewModel().apply {
      val smallGroupId = smallGroupSnapshot.smallGroupId
      val smallGroupMemberId = smallGroupSnapshot.smallGroupMemberId
      viewModelScope.launch {
        setLoading(null, snapshotLiveData)
        snapshotLiveData.value = nameProvider.fetchSmallGroupDetail(smallGroupId, smallGroupMemberId).toResource()
      }
    }
  }
}
