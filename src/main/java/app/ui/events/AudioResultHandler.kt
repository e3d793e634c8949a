/*
 * Receives one value and routes it by kind to a screen, like the other handlers here. Kind 0
 * builds a shuffled play order in the home view model and hands either that order or the
 * unshuffled list to the audio state. Kind 1 stores a loaded audio item, then either passes
 * artwork loading to ArtworkLoadTarget or feeds an HLS stream straight to the activity's player.
 * The remaining kinds show a loading dialog, followed by a success dialog whose positive action is
 * a callback object, or by an error dialog. The casts on target and data assume the kind matches
 * the caller.
 */
package app.ui.events

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import id_.norrilor.android.R
import id_.norrilor.android.feature.resources.ResourcesActivity
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.programform.PostFormFragment
import app.program.ApprovalFragment
import app.resources.player.PlayerEventListener
import app.resources.player.ArtworkLoadTarget
import app.ticket.DispatchCallback
import app.checkin.ui.DeferredAction
import app.response.ResourceAudioResponse
import app.ui.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

// kind selects the screen served: 0 home shuffle, 1 resources audio, 2 post form submit, else approval submit
class AudioResultHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val shuffle = data as Boolean?
                val mIds = arrayListOf<Int>()
                val home = target as HomeFragment
                home.viewModel.run {
                    // current item first, then the remaining items in random order
                    val others = selectedIndexes?.filter { raw ->
                        raw != selectedId
                    } ?: arrayListOf()
                    // For example, selectedIndexes [3, 5, 7] with selectedId 5 filters to [3, 7],
                    // so pendingIds becomes 5 followed by 3 and 7 in random order. Every copy of
                    // the selected id is filtered out. A null selectedId leaves only the shuffled
                    // rest, and null selectedIndexes leaves just the selected id.
                    selectedId?.let { mIds.add(it) }
                    mIds.addAll(others.shuffled())

                    // pendingIds is replaced on every call, even when shuffle is off.
                    pendingIds = mIds
                }

                home.audioState?.let { aState ->
                    val groupData = when (shuffle!!) { true -> home.viewModel.pendingIds; else -> home.viewModel.selectedIndexes }
                    if (groupData != null) {
                        aState.audioList = groupData
                    }
                    aState.shuffleData.value = shuffle
                }
            }

            1 -> {
                val result = data as Resource2<*>
                val activity = target as ResourcesActivity
                when (result) {
                    is Resource2.Loading ->
                        try {
                            // In this kind, exceptions from showing or dismissing the dialog are
                            // caught and dropped, so the rest of each branch still runs.
                            LoadingIndicator.showDialogForActivity(activity)
                        } catch (_: Exception) {
                        }

                    is Resource2.Success -> {
                        try {
                            LoadingIndicator.dismissDialog()
                        } catch (_: Exception) {
                        }

                        // The response's data becomes the current audio. A null response leaves it
                        // null, and the later reads then fall back to empty values.
                        activity.viewModel.currentAudio = (result.data as ResourceAudioResponse?)?.data

                        activity.player?.addListener(PlayerEventListener(activity))

                        val artworkUrl = activity.viewModel.currentAudio?.catalog?.imageUrl

                        // With an artwork URL, the bitmap request goes to ArtworkLoadTarget and
                        // this branch builds no media source itself. Only a null or blank URL
                        // leads to preparing the player here.
                        if (!artworkUrl.isNullOrBlank()) {
                            Glide.with(
                                activity.applicationContext
                            )
                                .asBitmap()
                                .load(
                                    activity.viewModel.currentAudio?.catalog?.imageUrl
                                )
                                .apply(
                                    RequestOptions()
                                        .placeholder(R.color.image_placeholder_color)
                                )
                                .into(ArtworkLoadTarget(activity))
                        } else {
                            // The extras carry the audio item and both id lists along with the
                            // media item, under the keys audio_data, audio_list and
                            // audio_list_shuffled.
                            val extras = Bundle().apply {
                                putParcelable(
                                    "audio_data",
                                    activity.viewModel.currentAudio
                                )
                                putIntegerArrayList(
                                    "audio_list",
                                    activity.viewModel.audioList
                                )
                                putIntegerArrayList(
                                    "audio_list_shuffled",
                                    activity.viewModel.shuffledAudioList
                                )
                            }
                            // A null audio URL is parsed as an empty string, so the media item is
                            // still built.
                            val mediaItem =
                                MediaItem.Builder()
                                    .setMediaMetadata(
                                        MediaMetadata.Builder()
                                            .setExtras(extras)
                                            .build()
                                    )
                                    .setUri(
                                        Uri.parse(
                                            activity.viewModel.currentAudio?.audioUrl
                                                ?: ""
                                        )
                                    )
                                    .build()

                            // The URI is wrapped as an HLS source over HTTP with default data
                            // source settings. Setting playWhenReady after prepare makes playback
                            // start as soon as the player is ready.
                            val source = HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
                                .createMediaSource(mediaItem)

                            activity.player?.setMediaSource(source)
                            activity.player?.prepare()
                            activity.player?.playWhenReady = true
                        }
                    }

                    is Resource2.Error -> {
                        try {
                            LoadingIndicator.dismissDialog()
                        } catch (_: Exception) {
                        }
                        // On error the dialog is dismissed and the throwable's message is shown as
                        // a long toast on the activity.
                        Toast.makeText(
                            activity,
                            result.throwable.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            2 -> {
                val result = data as Resource2<*>
                val fragment: BaseFragment = target as PostFormFragment
                when (result) {
                    is Resource2.Loading ->
                        LoadingIndicator.showDialogForFragment(fragment)

                    is Resource2.Success ->
                        LoadingIndicator.dismissDialog().also {
                            // Kind 2 and the default differ only in the fragment type and in the
                            // object passed as onPositive, which here is DispatchCallback with
                            // code 1; it is attached to the success dialog's positive action.
                            fragment.showSuccessDialog(result.message, onPositive = DispatchCallback(fragment, 1))
                        }

                    is Resource2.Error ->
                        LoadingIndicator.dismissDialog().also {
                            fragment.handleErrorWithDialog(result.throwable, null)
                        }
                }
            }

            else -> {
                val result = data as Resource2<*>
                val fragment: BaseFragment = target as ApprovalFragment
                when (result) {
                    is Resource2.Loading ->
                        LoadingIndicator.showDialogForFragment(fragment)

                    is Resource2.Success ->
                        LoadingIndicator.dismissDialog().also {
                            fragment.showSuccessDialog(result.message, onPositive = DeferredAction(fragment, 1))
                        }

                    is Resource2.Error ->
                        LoadingIndicator.dismissDialog().also {
                            fragment.handleErrorWithDialog(result.throwable, null)
                        }
                }
            }
        }
    }
}
