/*
 * Reacts to values emitted for several fragments; kind picks both the type res is cast to and the
 * fragment class. Kinds 0 and 2 unwrap Resource2 states: Loading shows the shared LoadingIndicator
 * dialog, and Success or Error dismiss it before acting, so the dialog opens and closes across
 * successive emissions. Kind 0 stores the fetched audio in the home view model, then either loads
 * its album art into ArtworkTarget or, with no art, builds an HLS source and starts playback
 * directly. Kind 1 fills the player screen, kind 2 opens or lists certificates, kind 3 marks the
 * filter button, and the rest advances the account form.
 */
package app.ui.events

import android.net.Uri
import com.bumptech.glide.Glide
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.AccountFormFragment
import app.course.detail.CertificateDismissListener
import app.course.detail.HiltFragment
import id_.norrilor.android.R
import ui.dialog.MessageDialog
import app.files.vm.FilterFragment
import app.filter.FilterViewModel
import app.resources.player.AudioPlayerFragment as AudioDetailFragment
import app.resources.player.CoverBitmapTarget
import app.toast.ToastHelper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.ResourceAudio
import app.response.CertificateResponse
import app.response.ResourceAudioResponse
import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * Implements (Any?) -> Unit so one instance can serve as a plain callback over an untyped value;
 * res must have the type the chosen kind casts to.
 */
class FragmentResultObserver(val kind: Int, val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        when (kind) {
            0 -> {
                val r: Resource2<*> = res as Resource2<*>
                val f = fragment as HomeFragment
                when {
                    // Errors from showing or dismissing the dialog are caught and dropped, so they
                    // never stop the rest of this branch.
                    r is Resource2.Loading -> try {
                    LoadingIndicator.showDialogForFragment(f)
                } catch (e: Exception) {
                }
                    r is Resource2.Success<*> -> {
                    try {
                    LoadingIndicator.dismissDialog()
                } catch (e: Exception) {
                }
                    f.getViewModel().apply {
                        // Null data or a response without audio sets currentAudio to null.
                        currentAudio = (r.data as ResourceAudioResponse?)?.audio
                    }
                    val player = f.audioPlayer
                    if (player != null) {
                        // Each Success emission adds another PlayerEventListener2, and nothing
                        // here removes earlier ones.
                        player.addListener(PlayerEventListener2(f))
                    }
                    val albumArt = f.getViewModel().currentAudio?.catalog?.albumImage
                    // isNullOrBlank sends null, empty and whitespace-only URLs to the
                    // direct-playback branch. A non-blank URL only starts the Glide load into
                    // ArtworkTarget, which receives the fragment; this branch does not start
                    // playback itself.
                    if (!albumArt.isNullOrBlank()) {
                        val context = f.requireContext()
                        Glide.with(context).asBitmap().load(f.getViewModel().currentAudio?.catalog?.albumImage)
                            .apply(RequestOptions().placeholder(R.color.image_placeholder_color)).into(ArtworkTarget(f))
                    } else {
                        // The extras carry the current audio and both id lists under fixed keys,
                        // so any reader of the item's MediaMetadata sees the same values.
                        val mb = Bundle()
                        mb.putParcelable("audio_data", f.getViewModel().currentAudio)
                        mb.putIntegerArrayList("audio_list", f.getViewModel().selectedIndexes)
                        mb.putIntegerArrayList("audio_list_shuffled", f.getViewModel().pendingIds)
                        val mItem = MediaMetadata.Builder().setExtras(mb).build()
                        // A missing url becomes Uri.parse of an empty string instead of a null,
                        // and the media id is left empty.
                        val uriNew = Uri.parse(f.getViewModel().currentAudio?.url ?: "")
                        val videoItem = MediaItem.Builder().setMediaId("").setUri(uriNew).setMediaMetadata(mItem).build()

                        // HlsMediaSource over a DefaultHttpDataSource means the url must serve an
                        // HLS playlist over HTTP.
                        val mediaFactory = HlsMediaSource.Factory(
                            DefaultHttpDataSource.Factory()
                        ).createMediaSource(videoItem)
                        // setMediaSource replaces whatever was queued; prepare must run before
                        // playback, and playWhenReady starts playing once buffering allows.
                        f.audioPlayer?.setMediaSource(mediaFactory)
                        f.audioPlayer?.prepare()
                        f.audioPlayer?.playWhenReady = true
                    }
                }
                    r is Resource2.Error -> {
                    try {
                    LoadingIndicator.dismissDialog()
                } catch (e: Exception) {
                }
                    ToastHelper.showError(r.throwable, f.requireContext(), 1)
                }
                }
            }
            1 -> {
                // Kind 1 receives a nullable ResourceAudio; null leaves every derived text null
                // and gives Glide a null model.
                val audio = res as ResourceAudio?
                val f = fragment as AudioDetailFragment
                val img = audio?.catalog?.albumImage
                val title = audio?.catalog?.name
                val name = audio?.name
                val artists = audio?.audioArtists?.mapNotNull { it.artist?.name }?.joinToString(", ")
                // An unknown duration is formatted as 0L.
                val duration = formatPlayerTime(f.audioDuration ?: 0L)
                Glide.with(f).asBitmap().load(img).into(CoverBitmapTarget(f))
                // The same image feeds two targets: a bitmap through CoverBitmapTarget and a plain
                // load straight into imageBack.
                Glide.with(f).load(img).into(f.binding.imageBack)
                f.binding.labelText3.text = title
                f.binding.timeEndText.text = name
                // Selecting the TextView lets a marquee ellipsize scroll a long name.
                f.binding.timeEndText.isSelected = true
                f.binding.timeStartText.text = artists
                f.binding.labelText2.text = duration
            }
            2 -> {
                val r: Resource2<*> = res as Resource2<*>
                val f = fragment as HiltFragment
                when {
                    // Unlike kind 0, these dialog calls have no try, so their exceptions
                    // propagate.
                    r is Resource2.Loading -> LoadingIndicator.showDialogForFragment(f)
                    r is Resource2.Success<*> -> {
                    LoadingIndicator.dismissDialog()
                    val cert = (r.data as CertificateResponse?)?.certificates
                    // A null or empty list does nothing beyond the dismissal. One certificate
                    // opens its url directly. Two or more show a MessageDialog with one button per
                    // certificate; for example, 3 certificates give 3 named buttons, each bound
                    // through CertificateDismissListener to its own certificate.
                    if (cert != null && cert.isNotEmpty()) {
                        if (cert.size == 1) {
                            f.openUrl(cert[0].certificateUrl)
                        } else {
                            MessageDialog.Builder(f.requireContext())
                                .apply { cert.forEach {
                                    addButton(
                                        it.name,
                                        CertificateDismissListener(f, it)
                                    )
                                } }
                                .show()
                        }
                    }
                }
                    r is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    f.handleErrorWithDialog(r.throwable, null)
                }
                }
            }
            3 -> {
                val state = res as FilterViewModel.FilterState
                val f = fragment as FilterFragment
                // The button is selected when any one of grade, gender or service is set; for
                // example, only a grade is enough. It is cleared only when all three are null.
                val hasFilter = state.selectedGrade != null || state.selectedGender != null || state.selectedService != null
                (f.binding!!.filterButton as TextView).isSelected = hasFilter
            }
            else -> {
                val valid = res as Boolean?
                val f = fragment as AccountFormFragment
                // Only a formValid value of exactly true moves currentStep to 1; null or false
                // leaves the step unchanged.
                if (f.getViewModel().formValid.getValue() == true) {
                    f.getViewModel().currentStep.setValue(1)
                }
            }
        }
    }
}
