/*
 * Routes one emitted value by variant. Variant 0 replaces the filter sheet's category selection, 1
 * appends a course-history event to the role fragment's adapter, and any other value puts the
 * user's email, underlined, in the question form's title. The host must be the fragment type that
 * matches the variant, or its cast throws.
 */
package app.groupfilter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.fragment.app.Fragment
import app.checkin.ui.CourseHistoryEvent
import app.nextgen.AssignRoleFragment
import app.program.QuestionFormFragment
import id_.norrilor.android.data.model.SmallGroupFilterData
import id_.norrilor.android.data.model.User

class CategoryObserver(
    val variant: Int,
    val host: Fragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val statusList = (p1 as ArrayList<SmallGroupFilterData>)
                val filterAdapter3 = (host as SmallGroupFilterSheet).categoryAdapter
                val selectedItems = filterAdapter3.selectedItems
                selectedItems.clear()
                selectedItems.addAll(statusList)
                filterAdapter3.notifyDataSetChanged()
            }
            1 -> {
                val courseHistoryEvent = p1 as CourseHistoryEvent
                (host as AssignRoleFragment).adapter.addEvent(courseHistoryEvent)
            }
            else -> {
                val user = p1 as User
                // A null email becomes empty text, which gives an empty underlined title rather
                // than a failure.
                val string = user.email ?: ""
                val spannableString = SpannableString(string)
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                (host as QuestionFormFragment).binding!!.titleText.text = spannableString
            }
        }
    }
}
