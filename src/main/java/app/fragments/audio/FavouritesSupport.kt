package app.fragments.audio

import android.view.View
import app.menu.Resource2
import app.response.ResourceAudiosPaginateResponse
import app.ui.BaseFragment
import com.google.android.material.snackbar.Snackbar
import id_.norrilor.android.data.model.ResourceAudio
import retrofit2.HttpException

// What the favourites screen reads off its results and views, under the names it uses.

/** Loads the next page when the list is scrolled to its end (the favourites list's scroll watcher). */
typealias FavouritesScrollListener = ScrollChangeListener

val Resource2<*>.isLoading: Boolean get() = this is Resource2.Loading

val Resource2<*>.isError: Boolean get() = this is Resource2.Error

/** The HTTP status of a failed request; null when the failure was not an HTTP response. */
val Resource2.Error<*>.statusCode: Int? get() = (throwable as? HttpException)?.code()

/** The audios of one page. */
val ResourceAudiosPaginateResponse.content: ArrayList<ResourceAudio>? get() = audios?.data

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.showSnackBarAlert(message: String, anchor: View, duration: Int) {
    Snackbar.make(anchor, message, duration).show()
}

/** Runs the block; a failure in it is dropped. */
inline fun tryMe(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // nothing to recover: the screen stays as it is
    }
}

/** Tells the user the session has ended (the shared session-expired dialog). */
fun sessionExpired(fragment: BaseFragment) {
    fragment.showSessionExpiredDialog(fragment.requireContext())
}
