/*
 * Handles two kinds of pushed values. For kind 0, a Boolean playing flag drives the audio sheet's
 * buttons and progress updates; any other kind takes a Resource2 result that fills the add-member
 * screen. During playback a ProgressTicker runs on the sheet's handler, and on pause the position
 * is drawn once and the ticker stopped. For member results, loading dots show on Loading and are
 * removed on both Success and Error.
 */
package app.ui.events

import android.view.View
import androidx.fragment.app.Fragment
import app.member.ui.AddMemberFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.UserResponse
import app.util3.formatLongDate

class MemberProgressCallback(private val kind: Int, fragment: Fragment) : (Any?) -> Unit {

    private val fragment: Fragment = fragment

    override fun invoke(t: Any?) {
        when (kind) {
            KIND_AUDIO_VISIBILITY -> (t as Boolean).let { isPlaying ->
                val fragment = (fragment as AudioPlayerSheet)
                if (isPlaying) {
                    fragment.binding!!.imageShare.visibility = View.GONE
                    fragment.binding!!.imagePrevious.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.imageShare.visibility = View.VISIBLE
                    fragment.binding!!.imagePrevious.visibility = View.GONE
                }
                val duration = fragment.audioDuration ?: 0L
                if (isPlaying) {
                    // The previous ticker is taken off the handler before its replacement is
                    // created and posted, so a second true value replaces the pending ticker
                    // rather than adding another one.
                    fragment.progressRunnable?.let { fragment.handler.removeCallbacks(it) }
                    fragment.progressRunnable = ProgressTicker(fragment,duration)
                    fragment.progressRunnable?.let { fragment.handler.post(it) }
                } else {
                    // Progress is a percentage of duration: a timeline of 30000 against a duration
                    // of 120000 gives 30000 / 120000f * 100 = 25f. A missing or zero duration
                    // yields 0f instead of dividing by zero, and a missing timeline counts as 0.
                    val progress = if (duration > 0L) (fragment.audioTimeline ?: 0L) / duration.toFloat() * 100 else 0f
                    fragment.binding!!.labelText1.text = formatPlayerTime(fragment.audioTimeline ?: 0L)
                    fragment.binding!!.progressSeekBar.setProgress(progress)
                    fragment.progressRunnable?.let { fragment.handler.removeCallbacks(it) }
                }
            }
            else -> (t as Resource2<*>).let { result ->
                val fragment = (fragment as AddMemberFragment)
                if(result is Resource2.Loading) {
                    LoadingIndicator.addLoadingDots(fragment.binding!!.clNextGenMemberAddDetailChild)
                } else if (result is Resource2.Success) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clNextGenMemberAddDetailChild)
                    (result.data as UserResponse?)?.user?.let { user ->
                        fragment.binding!!.memberProfile.run {
                            setTitle(user.fullName)
                            loadAvatar(user.document?.documentUrl ?: "")
                        }
                        // The Personal section is always added for a non-null user, and each value
                        // may be null when its field is absent; a null user leaves the screen with
                        // only the dots removed.
                        fragment.addSection(
                            "Personal", listOf(
                                "Birthdate" to user.dob?.formatLongDate(),
                                "Phone Number" to user.phoneNumber,
                                "Email" to user.email,
                                "Gender" to user.gender,
                                "Status" to user.maritalStatus?.name
                            )
                        )
                        // The Family section appears only when the user has a family child record,
                        // and each parent value becomes null along the safe-call chain when a
                        // spouse or family is missing.
                        user.userFamilyChild?.let {
                            fragment.addSection(
                                "Family", listOf(
                                    "Father Name" to it.userFamily?.maleSpouse?.fullName,
                                    "Father Email" to it.userFamily?.maleSpouse?.email,
                                    "Father Phone No." to it.userFamily?.maleSpouse?.phoneNumber,
                                    "Father Birthday" to it.userFamily?.maleSpouse?.dob?.formatLongDate(),
                                    "Mother Name" to it.userFamily?.femaleSpouse?.fullName,
                                    "Mother Email" to it.userFamily?.femaleSpouse?.email,
                                    "Mother Phone No." to it.userFamily?.femaleSpouse?.phoneNumber,
                                    "Mother Birthday" to it.userFamily?.femaleSpouse?.dob?.formatLongDate()
                                )
                            )
                        }
                    }
                } else if (result is Resource2.Error) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clNextGenMemberAddDetailChild)
                    fragment.handleError(result.throwable, fragment.binding!!.clNextGenMemberAddDetailChild, null)
                }
            }

        }
    }

    companion object {
        private const val KIND_AUDIO_VISIBILITY = 0
    }
}
