package app.ministry.assignment

import android.view.View
import app.response.MinistryAssignmentReplacementsResponse
import app.ui.BaseFragment
import com.google.android.material.snackbar.Snackbar
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.MinistryAssignmentReplacement

/** A replacement's status as the rows check it: id 1 while the request is pending. */
class ReplacementStatus(val name: String) {
    val id: Long get() = if (name.equals("pending", ignoreCase = true)) 1L else 0L
}

/** The status of a swap, transfer or absence request (the row checks its kind first). */
val MinistryAssignmentReplacement.swapStatus: ReplacementStatus? get() = status?.let(::ReplacementStatus)
val MinistryAssignmentReplacement.transferStatus: ReplacementStatus? get() = status?.let(::ReplacementStatus)
val MinistryAssignmentReplacement.absenceStatus: ReplacementStatus? get() = status?.let(::ReplacementStatus)

/** Every replacement of the response: the user's own, the received ones, then the others. */
val MinistryAssignmentReplacementsResponse.data: List<MinistryAssignmentReplacement>
    get() = (myMinistryAssignmentReplacements.orEmpty() + receivedMinistryAssignmentReplacements.orEmpty() +
        otherMinistryAssignmentReplacements.orEmpty())

/** The program's name as the rows show it. */
val Course.displayName: String? get() = name ?: title

/** A snackbar on [view] (the screen's view when null) with [msg], and [detail] after it when given. */
fun BaseFragment.showSnackbar(view: View?, msg: String, detail: String?, lengthLong: Boolean) {
    val text = if (detail.isNullOrBlank()) msg else "$msg\n$detail"
    Snackbar.make(view ?: requireView(), text, if (lengthLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
}

/** The toolbar with [name] as title and the back button; the toolbar has no bell to show. */
@JvmName("setupToolbarWithBell")
fun BaseFragment.setupToolbar(name: String, hasBell: Boolean) = setupToolbar(name, showBackButton = true)

/** The toolbar with [title] and the back button; the toolbar has no event menu to add. */
@JvmName("setupToolbarWithMoreEvent")
fun BaseFragment.setupToolbar(title: String, withMoreEvent: Boolean?) = setupToolbar(title, showBackButton = true)
