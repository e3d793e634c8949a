package app.checkin.ui

/**
 * The load state of a paged list: a status and, for FAILED, the error. The status order is relied
 * on by callers that branch on the ordinal (0 loading, 1 loaded, 2 empty, 3 failed).
 */
data class CourseHistoryEvent(val status: Status, val error: Throwable? = null) {

    enum class Status { LOADING, LOADED, EMPTY, FAILED }

    val state: Status
        get() = status

    companion object {
        @JvmField
        val LOADING = CourseHistoryEvent(Status.LOADING)

        @JvmField
        val LOADED = CourseHistoryEvent(Status.LOADED)

        @JvmField
        val EMPTY = CourseHistoryEvent(Status.EMPTY)

        /** The settled state, no load in flight: what the paging sources post as LOADED. */
        @JvmField
        val IDLE = LOADED
    }
}
