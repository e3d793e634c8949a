/*
 * Click handler that turns shuffle off on the host ResourcesActivity, then opens its audio player
 * with the ids of every audio in the fragment's catalog, in catalog order.
 */
package app.resources.ui

import android.view.View
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity

class AudioIdsClickListener(
    val fragment: AlbumFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val resourcesActivity = fragment.activity as ResourcesActivity
        resourcesActivity.setShuffle(false)

        val activity = fragment.activity as ResourcesActivity
        val catalogModel = fragment.viewModel.catalog
        val audioList: List<ResourceAudio>? = catalogModel?.audios

        val audioIds: ArrayList<Int> = ArrayList()

        if (catalogModel != null && audioList != null) {

            audioList.forEach {
                // Null ids become -1, so each audio still gets one entry: ids 5, null, 9 give [5,
                // -1, 9].
                audioIds.add(it.id ?: -1)
            }
        }

        activity.openAudioPlayer(null, null, audioIds)

    }
}
