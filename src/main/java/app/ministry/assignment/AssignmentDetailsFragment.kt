/*
 * Shows one assignment's replacement requests, split into a swap page and a transfer page.
 * onViewCreated copies the launch arguments into the shared view model, starts the replacement
 * load and attaches AssignmentDetailsStateObserver, which builds the pager adapter once the load
 * succeeds. selectSwapTab and selectTransferTab keep the two tab views and the pager page in step.
 */
package app.ministry.assignment

import app.family.CallbackClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import app.databinding.AssignmentDetailsBinding
import java.util.ArrayList

class AssignmentDetailsFragment : HiltFragmentBase() {
  val viewModel by viewModels<ReplacementViewModel2>()
  private var _binding: AssignmentDetailsBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  val binding: AssignmentDetailsBinding get() = _binding!!
  /**
   * Assigned by AssignmentDetailsStateObserver on each successful load, so reading it before the
   * first success throws.
   */
  lateinit var viewPagerAdapter: TabsAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
      AssignmentDetailsBinding.inflate(inflater, container, false).also { _binding = it }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar("Assignment Details", showBackButton = true)
    // A missing key makes getInt return 0, while missing arguments leave the value null.
    viewModel.replacementId = arguments?.getInt("intent_ministry_assignment_id")
    viewModel.confirmedKey = arguments?.getInt("intent_ministry_assignment_member_id")
    viewModel.actionId = arguments?.getInt("intent_ministry_id")
    viewModel.assignmentId = arguments?.getInt("intent_ministry_master_id")
    viewModel.isLeaderView = arguments?.getBoolean("intent_is_leader") ?: false
    viewModel.confirmed = arguments?.getBoolean("intent_has_ended")
    viewModel.getMinistriesAssignmentReplacements()
    binding.swapTab.setOnClickListener { selectSwapTab() }
    binding.transferTab.setOnClickListener { selectTransferTab() }
    // The card is hidden only when confirmed is true; a null or false value keeps it visible.
    binding.cardView.isGone = viewModel.confirmed == true
    binding.actionButton.setOnClickListener { callback() }
    viewModel.result.observe(viewLifecycleOwner, AssignmentDetailsStateObserver(this))
  }

  /** The action button opens the replacement form for this assignment. */
  fun callback() = CallbackClickListener(this, 1).onClick(binding.actionButton)

  fun selectSwapTab() {
    binding.swapTab.isSelected = true
    binding.transferTab.isSelected = false
    binding.viewPager.currentItem = 0
  }

  fun selectTransferTab() {
    binding.swapTab.isSelected = false
    binding.transferTab.isSelected = true
    binding.viewPager.currentItem = 1
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * fragments and pageTitles are parallel lists, so the entry at position n in one must match the
   * entry at position n in the other.
   */
  class TabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    val fragments = ArrayList<Fragment>()
    val pageTitles = ArrayList<String>()

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = pageTitles[position]

    override fun getItem(position: Int) = fragments[position]
  }
}
