/*
 * Keeps the view model's selected-children list in step with one child's checkbox. Checking adds a
 * ChildData for the child unless one already matches, and unchecking removes the first match. Both
 * paths copy the current LiveData list into a new ArrayList and assign that list, so observers get
 * a fresh list object rather than a mutated one.
 */
package app.program

import android.widget.CompoundButton
import id_.norrilor.android.data.model.UserFamilyChildOnsite

class ChildOnsiteCheckListener(
  private val owner: OnsiteChildAdapter,
  private val child: UserFamilyChildOnsite
) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
      val viewModel = owner.listener.getViewModel()
      val existingChildren = ArrayList<ChildSelectViewModel.ChildData>()
      val liveData = viewModel.mutableChildList
      val currentValue = liveData.value
      if (currentValue != null) {
        for (item in currentValue) {
          existingChildren.add(item)
        }
      }
      // Matching uses equality on child, so checking the same child twice still leaves one entry.
      val match = existingChildren.firstOrNull { it.child == child }
      if (match == null) {
        existingChildren.add(ChildSelectViewModel.ChildData(child))
      }
      // Assigning value must happen on the main thread, and it notifies observers even when the
      // contents did not change.
      liveData.value = existingChildren
    } else {
      val viewModel = owner.listener.getViewModel()
      val existingChildren = ArrayList<ChildSelectViewModel.ChildData>()
      val liveData = viewModel.mutableChildList
      // A null list counts as empty, so unchecking then stores an empty list.
      val currentValue = liveData.value
      if (currentValue != null) {
        for (item in currentValue) {
          existingChildren.add(item)
        }
      }
      val match = existingChildren.firstOrNull { it.child == child }
      if (match != null) {
        existingChildren.remove(match)
      }
      liveData.value = existingChildren
    }
  }
}
