package app.audio

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * The album artwork of the resources screen's current audio: once loaded it travels in the media
 * item's metadata extras with the audio and both queues, and the service's player plays the audio
 * as HLS (the same item AudioLoadHandler builds when there is no artwork).
 */
class ArtworkPlaybackTarget(private val fragment: ResourceDetailFragment) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val viewModel = fragment.viewModel
        val extras = Bundle().apply {
            putParcelable("audio_image", resource)
            putParcelable("audio_data", viewModel.currentAudio)
            putIntegerArrayList("audio_list", viewModel.audioIds)
            putIntegerArrayList("audio_list_shuffled", viewModel.categoryIds)
        }
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(viewModel.currentAudio?.url ?: ""))
            .setMediaMetadata(MediaMetadata.Builder().setExtras(extras).build())
            .build()
        val source = HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(mediaItem)
        fragment.player?.setMediaSource(source)
        fragment.player?.prepare()
        fragment.player?.playWhenReady = true
    }
}
