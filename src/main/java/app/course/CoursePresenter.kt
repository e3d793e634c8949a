package app.course

import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * Presents the transition screen's participant loads: the loading dialog while one runs, the error
 * when it fails.
 */
class CoursePresenter(private val fragment: TransitionFragment) {

    /** The participant's data load. */
    fun presentParticipantResponse(result: Resource2<Any>?) = present(result)

    /** The participant's status load. */
    fun presentParticipantStatusResponse(result: Resource2<Any>?) = present(result)

    private fun present(result: Resource2<Any>?) {
        when (result) {
            is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
            is Resource2.Success -> LoadingIndicator.dismissDialog()
            is Resource2.Error -> {
                LoadingIndicator.dismissDialog()
                fragment.showError(result.throwable)
            }
            null -> {}
        }
    }
}

/** The transition screen's presenter, made on first use. */
fun TransitionFragment.schedulePresenter(): Lazy<CoursePresenter> = lazy { CoursePresenter(this) }
