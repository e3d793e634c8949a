/*
 * Once an artwork bitmap has loaded, starts playing the activity's current audio as an HLS stream.
 * The bitmap, the current audio and both the ordered and shuffled audio lists are packed into the
 * MediaItem's metadata extras, so they travel with the item the player is given.
 */
package app.resources.player

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import app.image.BitmapTarget
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import id_.norrilor.android.feature.resources.ResourcesActivity

class ArtworkLoadTarget(val activity: ResourcesActivity) : BitmapTarget<Bitmap>() {

    override fun onBitmapLoaded(resource: Bitmap) {
        val metaDataBuilder = MediaMetadata.Builder()
        val data = Bundle()

        data.putParcelable("audio_image", resource)
        data.putParcelable("audio_data", activity.viewModel.currentAudio)
        data.putIntegerArrayList("audio_list", activity.viewModel.audioList)
        data.putIntegerArrayList("audio_list_shuffled", activity.viewModel.shuffledAudioList)

        metaDataBuilder.setExtras(data)

        val metadata = metaDataBuilder.build()

        val audioPlayer =
            MediaItem.Builder()
                .setUri(Uri.parse(activity.viewModel.currentAudio?.url ?: ""))
                .setMediaMetadata(metadata)
                .build()

        // Each player call below is skipped on its own when player is null.
        val mediaSource = HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
            .createMediaSource(audioPlayer)
        activity.player?.setMediaSource(mediaSource)
        // prepare() must come after setMediaSource so that the new source is the one loaded.
        // Setting playWhenReady afterwards starts playback as soon as the player is ready.
        activity.player?.prepare()
        activity.player?.playWhenReady = true
    }
}
