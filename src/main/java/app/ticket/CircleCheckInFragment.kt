package app.ticket

/** The check-in screen the companion choice returns to: the key its result travels under. */
class CircleCheckInFragment private constructor() {
    companion object {
        const val RESULT_NAME = "circle_check_in_result"
    }
}
