/*
 * Playback of an audio starts here, only once the image loader delivers its decoded artwork
 * bitmap. onResourceReady packs that bitmap, the view model's current audio and both index lists
 * into the media item's metadata extras. It then wraps the current audio's URL in an HLS source
 * and hands it to the fragment's audioPlayer.
 */
package app.ui.events

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * Bitmap target for the audio artwork. Sets MediaMetadata extras and builds
 * a HLS MediaSource for audio playback.
 */
class AudioArtworkTarget(private val playerFragment: HomeFragment) :
    CustomTarget<Bitmap>() {
    /**
     * Nothing is released on clear; the bitmap stays referenced from the extras already given to
     * the player.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        var bitmap = resource

        // Build media metadata with artwork and selected audio IDs
        val metaBuilder = MediaMetadata.Builder()
        val extras = Bundle().apply {
            // These four keys are the names a reader of the metadata extras must use to get the
            // values back.
            putParcelable("audio_image", bitmap)
            putParcelable("audio_data", playerFragment.viewModel.currentAudio)
            putIntegerArrayList("audio_list", playerFragment.viewModel.selectedIndexes)
            putIntegerArrayList("audio_list_shuffled", playerFragment.viewModel.pendingIds)
        }
        metaBuilder.setExtras(extras)
        val mediaMetadata = metaBuilder.build()

        // Build the MediaItem for HLS streaming
        val url = playerFragment.viewModel.currentAudio?.url ?: ""

        val mediaItem = MediaItem.Builder().apply {
            setUri(Uri.parse(url))
            setMediaMetadata(mediaMetadata)
        }.build()

        // A new HTTP data source factory is made on each delivery; the HLS factory fetches
        // playlist and segments through it.
        val hlsSource = HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
            .createMediaSource(mediaItem)

        // Setting a source replaces whatever the player held, so each artwork delivery restarts
        // playback; with a null audioPlayer none of these three steps runs.
        playerFragment.audioPlayer?.setMediaSource(hlsSource)
        playerFragment.audioPlayer?.prepare()
        playerFragment.audioPlayer?.playWhenReady = true
    }
}
