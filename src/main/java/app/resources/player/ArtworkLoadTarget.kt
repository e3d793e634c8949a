package app.resources.player

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import app.image.BitmapTarget
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import id_.norrilor.android.feature.resources.ResourcesActivity

/**
 * Once the artwork has loaded, packs it with the playing audio and both track orderings into the
 * metadata extras, then builds an HLS source from the audio's source URI.
 */
class ArtworkLoadTarget(val activity: ResourcesActivity) : BitmapTarget<Bitmap>() {

    override fun onBitmapLoaded(resource: Bitmap) {
        val metaDataBuilder = MediaMetadata.Builder()
        val data = Bundle()

        data.putParcelable("audio_image", resource)
        data.putParcelable("audio_data", activity.viewModel.playingAudio)
        data.putIntegerArrayList("audio_list", activity.viewModel.audioList)
        data.putIntegerArrayList("audio_list_shuffled", activity.viewModel.audioIdListShuffled)

        metaDataBuilder.setExtras(data)

        val metadata = metaDataBuilder.build()

        val audioPlayer =
            MediaItem.Builder()
                .setUri(Uri.parse(activity.viewModel.playingAudio?.source ?: ""))
                .setMediaMetadata(metadata)
                .build()

        // Each player call below is skipped on its own when exoPlayer is null.
        val mediaSource = HlsMediaSource.Factory(n3.k_2.a_2())
            .createMediaSource(audioPlayer)
        (activity.exoPlayer as com.google.android.exoplayer2.j?)?.R(mediaSource)
        (activity.exoPlayer as com.google.android.exoplayer2.j?)?.O()
        (activity.exoPlayer as com.google.android.exoplayer2.j?)?.S(true)
    }
}
