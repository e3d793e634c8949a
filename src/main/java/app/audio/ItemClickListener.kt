/*
 * Handles a tap on a row of one of three lists, choosing the action by type and casting owner and
 * item to match. Type 0 opens the see-all resources screen, 1 opens a course or its program group,
 * and any other value toggles a small-group filter. A type that does not match the owner or item
 * class fails with ClassCastException at the tap.
 */
package app.audio

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import app.course.detail.CourseDetailFragment
import app.course.ui.CourseAdapter
import app.course.CourseDetailFragment as ProgramGroupFragment
import app.smallgroup5.SmallGroupFilterAdapter
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.Resource
import id_.norrilor.android.data.model.SmallGroupFilterData
import id_.norrilor.android.feature.resources.ResourcesActivity
import java.util.ArrayList

// Click handler shared by several lists; type selects the action for the clicked item.
class ItemClickListener(
    private val type: Int,
    private val item: Parcelable,
    private val owner: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = (owner as ResourceListAdapter).fragment
                val resource = item as Resource
                fragment.startActivity(ResourcesActivity.newIntent(
                        fragment.requireActivity(), ResourcesActivity.ResourceType.SEEALL, null, null, null, resource.id, resource.name
                ))
            }
            // A course marked as history opens the program group screen with is_history set and
            // the facilitator's program group id, which may be null. Any other course, including
            // one whose isHistory is null, opens course detail.
            1 -> {
                val fragment = (owner as CourseAdapter).fragment
                val course = item as Course
                if (course.isHistory == true) {
                    val programGroupId = course.programGroupFacilitator?.programGroupId
                    val bundle = Bundle()
                    bundle.putSerializable("is_history", true)
                    bundle.putSerializable("program_group_id", programGroupId)
                    val programGroupFragment = ProgramGroupFragment()
                    programGroupFragment.arguments = bundle
                    fragment.requireNavigator().navigateTo(programGroupFragment)
                } else {
                    val navigator = fragment.requireNavigator()
                    // A course without an id is sent as -1, and from_external is always null here.
                    val bundle = bundleOf("course_id" to (course.id ?: -1), "from_external" to null)
                    val courseDetailFragment = CourseDetailFragment()
                    courseDetailFragment.arguments = bundle
                    navigator.navigateTo(courseDetailFragment)
                }
            }
            else -> {
                val viewModel = (owner as SmallGroupFilterAdapter).viewModel
                val data = item as SmallGroupFilterData
                val filters = viewModel.selectedFilters
                // With no current value a new empty list is used; otherwise the same list instance
                // is edited in place.
                val list = filters.value ?: ArrayList()
                // Toggle the filter: remove it if already selected, otherwise add it
                val selected = list.firstOrNull { it.id == data.id }
                // Matching is by id, so tapping an item with the same id as a selected one removes
                // that selected entry, which may be a different object.
                if (selected == null) {
                    list.add(data)
                } else {
                    list.remove(selected)
                }
                // setValue notifies observers even when the list object is unchanged, because
                // LiveData dispatches on every setValue.
                filters.setValue(list)
            }
        }
    }
}

/**
 * The small-group screen's filter selection as the filter row tap edits it: the screen's view model
 * holds it in _selectedFiltersMutable (read by the screen as selectedFilters).
 */
private val SmallGroupFilterAdapter.viewModel get() = FilterSelection(listener.viewModel._selectedFiltersMutable)

private class FilterSelection(val selectedFilters: androidx.lifecycle.MutableLiveData<ArrayList<SmallGroupFilterData>>)
