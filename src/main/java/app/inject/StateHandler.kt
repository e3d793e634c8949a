/*
 * Turns Resource2 load states into screen updates for two fragments. Kind 0 treats the owner as a
 * ProfileFragment and fills the member profile; any other kind treats it as a PodcastFragment and
 * fills an audio detail page. In both, Loading adds loading dots, Success removes them and renders
 * the data, and Error removes them and reports the throwable: a dialog on the profile page, a
 * toast on the podcast page. The owner's binding is read with !!, so values must only arrive while
 * the owner's view exists.
 */
package app.inject

import android.view.View
import app.resources.ui2.PodcastFragment
import app.resources.ui2.ToolbarTitleOffsetListener
import app.resources.ui2.ViewRunnable
import app.response.MinistryInviteDetailResponse
import app.response.ResourceAudioResponse
import app.signup.FormClickListener
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.util3.formatLongDate
import app.util3.formatYear
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import kotlin.jvm.internal.Ref
import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * The kind fixed at construction decides which fragment type owner is cast to, so a mismatched
 * pair throws ClassCastException on the first update.
 */
class StateHandler(private val owner: BaseFragment, private val kind: Int) : Function1<Any?, Unit> {

    /**
     * Used as an observer method reference, so p1 must be a Resource2 or the cast below throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Resource2<*>
                when {
                    p1 is Resource2.Loading<*> -> {
                        (owner as ProfileFragment).let { fragment ->
                            LoadingIndicator.addLoadingDots(fragment.binding!!.rootLayout)
                        }
                    }
                    p1 is Resource2.Success<*> -> {
                        (owner as ProfileFragment).let { fragment ->
                            LoadingIndicator.removeLoadingDots(fragment.binding!!.rootLayout)

                            // Null data leaves every value below null, and the page then shows its
                            // fallbacks.
                            val response = p1.data as MinistryInviteDetailResponse?
                            val ministryRequest = response?.ministryRequest

                            fragment.binding!!.apply {
                                val user = ministryRequest?.user
                                val name = user?.fullName
                                val photoUrl = user?.document?.documentUrl

                                // Each small group membership becomes one "role - group" line,
                                // joined by newlines; a missing role or group prints as "null"
                                // through the string template.
                                val familyValue = user
                                    ?.smallGroupMembers
                                    ?.joinToString("\n") { member ->
                                        "${member.smallGroupMemberRole?.roleName} - ${member.smallGroup?.name}"
                                    }

                                // Position names are joined by ", " and prefixed with a newline so
                                // they sit below the membership lines, e.g. positions Usher and
                                // Choir give "\nUsher, Choir". A null or empty list gives "".
                                val positionValue = ministryRequest
                                    ?.ministryRequestPositions
                                    ?.map { it.ministryPosition?.name }
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.joinToString(", ")?.let { "\n$it" } ?: ""

                                // With no memberships and no positions this is "", so the note is
                                // empty.
                                val dutiesNotes = (familyValue ?: "") + positionValue

                                profileView.apply {
                                    setTitle(name)
                                    loadAvatar(photoUrl)
                                    setNote(dutiesNotes)
                                }

                                val birthdayDate = user?.dob
                                // Only a present dob is formatted; null reaches addSection, which
                                // shows "-".
                                val birthdayValue = if (birthdayDate != null) formatLongDate(birthdayDate) else null
                                // Cards are appended in call order, so the page reads Personal,
                                // Baptism, Ministry History, program history, then current small
                                // group. The first argument is passed unchanged to addDetailRow
                                // for every row of the card.
                                fragment.addSection(0, "Personal", arrayListOf(
                                    "Birthday" to birthdayValue,
                                    "Phone Number" to user?.phoneNumber,
                                    "Email" to user?.email,
                                    "Gender" to user?.gender,
                                    "Address" to user?.address,
                                    "Status" to user?.maritalStatus?.name,
                                ))

                                val baptismChurch = user?.baptismChurch ?: "-"
                                val baptismCity = user?.baptismCity ?: "-"
                                val baptismDateStr = user?.baptismDate?.let { formatLongDate(it) } ?: "-"
                                fragment.addSection(0, "Baptism", arrayListOf(
                                    "Church" to baptismChurch,
                                    "City" to baptismCity,
                                    "Date" to baptismDateStr
                                ))

                                val ministryData = ArrayList<Pair<String, String?>>()
                                // A null or empty history leaves ministryData empty, so the card
                                // shows a status row. For an entry starting in 2015 with no end
                                // date, the period is "2015 - " followed by the R.string.present
                                // text; a missing start gives " - ...".
                                if (!user?.ministriesHistory.isNullOrEmpty()) {
                                    user?.ministriesHistory?.forEach { entry ->
                                        val startYear = entry.startDate?.let { formatYear(it) } ?: ""
                                        val endYear = entry.endDate?.let { formatYear(it) } ?: fragment.resources.getString(R.string.present)
                                        val name = entry.ministry?.name ?: "-"
                                        val period = "$startYear - $endYear"
                                        ministryData.add(name to period)
                                    }
                                }

                                fragment.addSection(1, "Ministry History", ministryData)

                                val actionData = ArrayList<Pair<String, String?>>()
                                if (!user?.userProgramCodes.isNullOrEmpty()) {
                                    // Each program code becomes a name and update-date row, with
                                    // "-" for either part when it is missing.
                                    user?.userProgramCodes?.forEach { entry ->
                                        val name = entry.programCode?.name ?: "-"
                                        val date = entry.updatedAt?.let { formatLongDate(it) } ?: "-"
                                        actionData.add(name to date)
                                    }
                                }

                                // The card title takes its prefix from the view model's program
                                // label.
                                fragment.addSection(1, "${fragment.viewModel.getProgramLabel()} History", actionData)

                                val currentTitle = "Current ${fragment.viewModel.getSmallGroupLabel()}"

                                // One membership can add up to two rows, "Member of" when
                                // smallGroup is set and "Leader of" when smallGroups is set. A
                                // null createdAt prints as "null - now".
                                val smallGroupData = ArrayList<Pair<String, String?>>()
                                if (!user?.smallGroupMembers.isNullOrEmpty()) {
                                    user?.smallGroupMembers?.forEach { entry ->
                                        val createdDate = entry.createdAt?.let { formatYear(it) }

                                        entry.smallGroup?.let {
                                            smallGroupData.add("Member of ${it.name}" to "$createdDate - now")
                                        }

                                        entry.smallGroups?.let {
                                            smallGroupData.add("Leader of ${it.name}" to "$createdDate - now")
                                        }
                                    }
                                }

                                fragment.addSection(1, currentTitle, smallGroupData)

                                // The click listener receives ministryRequest even when it is
                                // null.
                                button.setOnClickListener(FormClickListener(1, ministryRequest, fragment))
                            }
                        }
                    }
                    p1 is Resource2.Error<*> -> {
                        (owner as ProfileFragment).let { fragment ->
                            LoadingIndicator.removeLoadingDots(fragment.binding!!.rootLayout)
                            fragment.handleErrorWithDialog(p1.throwable, null)
                        }
                    }
                }
            }
            else -> {
                (owner as PodcastFragment).let { fragment ->
                    p1 as Resource2<*>
                    when {
                        // Loading dots go on resourcesPodcastLayout instead of the profile's
                        // rootLayout.
                        p1 is Resource2.Loading<*> -> {
                            val binding = fragment.binding!!
                            LoadingIndicator.addLoadingDots(binding.resourcesPodcastLayout)
                        }
                        p1 is Resource2.Success<*> -> {
                            val binding = fragment.binding!!
                            LoadingIndicator.removeLoadingDots(binding.resourcesPodcastLayout)

                            // The response audio is stored on the view model and read back from
                            // there for the rendering below.
                            val response = p1.data as ResourceAudioResponse?
                            fragment.viewModel.audio = response?.audio

                            val audio = fragment.viewModel.audio
                            val catalog = audio?.catalog
                            val coverUrl = catalog?.albumImage

                            val title = audio?.name
                            // Artists with no name are dropped before joining with ", ".
                            val artists = audio?.audioArtists?.mapNotNull { it.artist?.name }?.joinToString(", ")

                            // Missing parts become "-", e.g. type Album with no catalog year gives
                            // "Album • -".
                            val audioType = audio?.audioType?.showName ?: "-"
                            val year = audio?.catalog?.year ?: "-"
                            val subtitle = "$audioType • $year"
                            val description = catalog?.description

                            // The cover is center-cropped, and the placeholder image is shown
                            // while it loads.
                            Glide.with(fragment.requireContext())
                                .load(coverUrl)
                                .apply(
                                    RequestOptions()
                                        .transform(CenterCrop())
                                        .placeholder(R.drawable.img_religion)
                                )
                                .into(binding.artworkImage)

                            binding.apply {
                                titleText.text = title
                                artistsText.text = artists
                                subtitleText.text = subtitle

                                descriptionText.apply {
                                    // A null or blank description hides the view entirely.
                                    visibility = if (!description.isNullOrBlank()) View.VISIBLE else View.GONE
                                    text = description

                                    // Posted to the view's queue, so it runs later on the main
                                    // thread after the new text and visibility have been applied.
                                    post(ViewRunnable(0, this, fragment))
                                }

                                toolbar.title = title

                                // Shared state for the listener while the app bar scrolls
                                val isShow = Ref.BooleanRef()
                                // These Ref holders let the offset listener keep and change its
                                // state across scroll callbacks, starting from true and -1.
                                isShow.element = true
                                val scrollRange = Ref.IntRef()
                                scrollRange.element = -1
                                appBar.addOnOffsetChangedListener(
                                    ToolbarTitleOffsetListener(scrollRange, fragment, audio, isShow)
                                )
                            }

                            // The episodes adapter is reset to a one-item list holding this audio.
                            // A null audio leaves its previous contents in place.
                            audio?.let { audio ->
                                fragment.episodesAdapter.apply {
                                    resources.clear()
                                    resources.addAll(arrayListOf(audio))
                                    refresh()
                                }
                            }

                            val artistsList = audio?.audioArtists
                            // The artists adapter's list is replaced with the raw audioArtists,
                            // including any without names. A null list leaves the old entries in
                            // place.
                            artistsList?.let { list ->
                                fragment.resourcesAdapter.apply {
                                    this.artists.clear()
                                    this.artists.addAll(list)
                                    refresh()
                                }
                            }
                        }
                        p1 is Resource2.Error<*> -> {
                            val binding = fragment.binding!!
                            LoadingIndicator.removeLoadingDots(binding.resourcesPodcastLayout)
                            // Podcast errors show as a toast, where the profile page uses a
                            // dialog.
                            ToastHelper.show(p1.throwable, fragment.context, 0)
                        }
                    }
                }
            }
        }
    }
}
