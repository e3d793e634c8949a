/*
 * Applies a picked date string: it marks the date selected, redraws the adapter, then loads roles
 * for that date.
 */
package app.ministry2

class SearchQueryListener(private val fragment: MinistryAssignmentFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val date =  data as String
        fragment.dateAdapter.selectedDate = date
        fragment.dateAdapter.notifyDataSetChanged()

        fragment.assignmentViewModel.loadRoles(date)
    }
}
