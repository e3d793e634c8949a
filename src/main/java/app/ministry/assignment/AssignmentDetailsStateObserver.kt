/*
 * Turns each state of the replacement load into UI updates for AssignmentDetailsFragment. While
 * loading it shows loading dots, and on failure it hands the error to the fragment. On success it
 * stores the three replacement lists in the view model, writes counted tab titles and installs a
 * new two-page adapter. It reaches every view through the fragment's binding, so it must only
 * receive values while that view exists, which observing with viewLifecycleOwner provides.
 */
package app.ministry.assignment

import androidx.lifecycle.Observer

import id_.norrilor.android.R
import android.os.Bundle
import app.menu.Resource2
import app.menu.LoadingIndicator
import app.response.MinistryAssignmentReplacementsResponse

class AssignmentDetailsStateObserver(val fragment: AssignmentDetailsFragment) : Function1<Resource2<*>, Unit>, Observer<Resource2<*>> {

  /**
   * Observer callbacks are routed through invoke, so the same object also works as a plain
   * function.
   */
  override fun onChanged(value: Resource2<*>) = invoke(value)

  override fun invoke(resource: Resource2<*>) {
    when (resource) {
      is Resource2.Error -> {
        LoadingIndicator.removeLoadingDots(fragment.binding.layout)
        fragment.handleError(resource.throwable, fragment.binding.layout, null)
      }
      is Resource2.Loading -> LoadingIndicator.addLoadingDots(fragment.binding.layout)
      is Resource2.Success -> {
        LoadingIndicator.removeLoadingDots(fragment.binding.layout)
        fragment.viewModel.firstReplacements =
            (resource.data as MinistryAssignmentReplacementsResponse?)?.myMinistryAssignmentReplacements
        fragment.viewModel.thirdReplacements =
            (resource.data as MinistryAssignmentReplacementsResponse?)?.otherMinistryAssignmentReplacements
        fragment.viewModel.secondReplacements =
            (resource.data as MinistryAssignmentReplacementsResponse?)?.receivedMinistryAssignmentReplacements

        // Type matching ignores case, so "Swap" and "SWAP" both count as swaps; entries of any
        // other type, or with a null type, land in neither group.
        val swaps1 = fragment.viewModel.firstReplacements?.filter { it.type?.lowercase() == "swap" }.orEmpty()
        val swaps2 = fragment.viewModel.secondReplacements?.filter { it.type?.lowercase() == "swap" }.orEmpty()
        val swaps3 = fragment.viewModel.thirdReplacements?.filter { it.type?.lowercase() == "swap" }.orEmpty()
        val transfers1 = fragment.viewModel.firstReplacements?.filter { it.type?.lowercase() == "transfer" }.orEmpty()
        val transfers2 = fragment.viewModel.secondReplacements?.filter { it.type?.lowercase() == "transfer" }.orEmpty()
        val transfers3 = fragment.viewModel.thirdReplacements?.filter { it.type?.lowercase() == "transfer" }.orEmpty()
        // For example, 2, 0 and 1 swaps give the suffix " (3)"; a total of zero drops the suffix
        // and leaves the bare label.
        val swapCount = " (${swaps1.size + swaps2.size + swaps3.size})".takeIf { swaps1.size + swaps2.size + swaps3.size != 0 }.orEmpty()
        val swapTabTitle = "${fragment.getString(R.string.swap)}$swapCount"
        val transferCount = " (${transfers1.size + transfers2.size + transfers3.size})".takeIf { transfers1.size + transfers2.size + transfers3.size != 0 }.orEmpty()
        val transferTabTitle = "${fragment.getString(R.string.transfer)}$transferCount"
        fragment.binding.swapTab.text = swapTabTitle
        fragment.binding.transferTab.text = transferTabTitle
        // A new adapter replaces any earlier one on every successful load, and both pages receive
        // the same replacementId.
        fragment.viewPagerAdapter = AssignmentDetailsFragment.TabsAdapter(fragment.childFragmentManager)
        fragment.viewPagerAdapter.fragments.add(MinistryReplacementFragment().apply {
          arguments = Bundle().apply {
            putSerializable("intent_ministry_assignment_id", fragment.viewModel.replacementId)
          }
        })
        fragment.viewPagerAdapter.pageTitles.add("Swap")
        fragment.viewPagerAdapter.fragments.add(MinistryAssignmentFragment().apply {
          arguments = Bundle().apply {
            putSerializable("intent_ministry_assignment_id", fragment.viewModel.replacementId)
          }
        })
        fragment.viewPagerAdapter.pageTitles.add("Transfer")
        fragment.binding.viewPager.adapter = fragment.viewPagerAdapter
        fragment.binding.viewPager.addOnPageChangeListener(TabPageChangeListener(fragment))
        // Resets to the first page so that the highlighted tab matches the pager after the adapter
        // is swapped.
        fragment.selectSwapTab()
      }
    }
  }
}
