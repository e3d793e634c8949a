package app.checkin.ui

/**
 * The list states under the names the next-gen search list's state handler branches on; they are
 * the CourseHistoryEvent statuses (ERROR is FAILED).
 */
object ListState {
    @JvmField
    val LOADING = CourseHistoryEvent.Status.LOADING

    @JvmField
    val EMPTY = CourseHistoryEvent.Status.EMPTY

    @JvmField
    val ERROR = CourseHistoryEvent.Status.FAILED
}
