package app.artist

import androidx.appcompat.app.AppCompatActivity
import app.menu.Resource2
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity

/** Runs [block] with the data of a successful result; other states are left alone. */
inline fun <T> Resource2<T>.doOnSuccess(block: (T?) -> Unit): Resource2<T> {
    if (this is Resource2.Success) block(data)
    return this
}

/**
 * Plays [playlist] in the resources screen's player, starting at [index]; audios without an id
 * are passed as -1.
 */
fun AppCompatActivity.startPlayer(playlist: ArrayList<ResourceAudio>, index: Int) {
    val ids = ArrayList(playlist.map { it.id ?: -1 })
    (this as ResourcesActivity).openAudioPlayer(false, playlist.getOrNull(index)?.id, ids)
}
