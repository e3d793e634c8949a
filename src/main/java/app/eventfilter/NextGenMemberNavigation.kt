package app.eventfilter

import app.course2.NextGenMemberFragment
import app.course2.OpenMemberIntentAction

/**
 * The member screen's step on once the member's user has loaded (EventOptionsObserver's result
 * branch): the next-gen group list, as the screen's own member action opens it (no member row
 * is at hand here, so the list opens without one).
 */
internal fun NextGenMemberFragment.navigateToNextScreen() {
    OpenMemberIntentAction(null, this).invoke()
}
