/*
 * Routes each observed value to one of five UI updates, chosen by the constructor's kind, and
 * casts the fragment and the value to the types that branch needs. Kind 0 binds a
 * selected-position card with a Glide-loaded image and three texts. Kind 1 turns a search Resource
 * into titled result sections and a matching row of filter chips, and hands the sections to the
 * result adapter. Kind 2 shows how many participants are selected, kind 3 replaces a tag adapter's
 * contents, and every other kind passes answers to an adapter. Every branch reads binding with !!,
 * so values must arrive while the view binding is set.
 */
package app.ministry4

import androidx.lifecycle.Observer

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.course.ParticipantTransferFragment
import app.family.FragmentClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.groupfilter.SmallGroupFilterSheet
import app.menu.LabeledToggleView
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.program.CompanionRegisterFragment
import app.program.MaritalHistoryViewModel
import app.resources4.ContextUnwrapFunction
import app.resources4.FragmentIndexAction
import app.resources4.ResultAdapter
import app.resources4.ResultItem
import app.resources4.SearchFragment
import app.response.ResourceSearchResponse
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupFilterData
import app.util3.dpToPx
import com.bumptech.glide.Glide

/**
 * Unified Observer class for resources ui
 */
class ResourceUiObserver(
    val kind: Int,
    val fragment: Fragment
) : (Any?) -> Unit, Observer<Any?> {
    /**
     * Delegates to invoke so both entry points share the same dispatch.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment as MinistryReplacementFragment
                // p1 is MemberPositionViewModel.PositionSelection?
                val sel = p1 as MemberPositionViewModel.PositionSelection?

                val b = fragment.binding!!

                // Empty / Selected states
                b.selectedBadge.isVisible = sel != null
                // Both flags come from the same null check, so exactly one of the badge and the
                // empty state is visible.
                b.emptyState.isVisible = sel == null

                val ctx = fragment.requireContext()

                // The same request runs with or without a selection. The transforms apply in
                // order, center-cropping first and then rounding the corners with a 10 dp radius
                // converted to pixels.
                Glide.with(ctx)
                    .load(sel?.ministryName)
                    .apply(
                        RequestOptions().apply {
                            transform(
                                CenterCrop(),
                                RoundedCorners(dpToPx(10))
                            )
                            placeholder(R.drawable.artist_image_placeholder)
                        }
                    )
                    .into(b.photo)

                val imageUrl = sel?.ministryName
                b.photo.setContentUrl(imageUrl)
                // Texts
                b.titleText.text = sel?.campusName
                b.subtitleText.text = sel?.roleName
                b.detailsText.text = sel?.positionName

                // The listener is set again on every value, replacing the previous one. It uses
                // action 1 of FragmentClickListener.
                b.cardView.setOnClickListener(FragmentClickListener(1, fragment))
            }

            1 -> {
                fragment as SearchFragment
                // Loading, Success and Error are each handled, and any other value is ignored.
                val isLoading = p1 is Resource2.Loading<*>
                if (isLoading) {
                    LoadingIndicator
                        .addLoadingDots(fragment.binding!!.clResourcesSearch)
                } else if (p1 is Resource2.Success<*>){
                    LoadingIndicator
                        .removeLoadingDots(fragment.binding!!.clResourcesSearch)

                    // Each field casts p1.data again. Null data makes all five fields null, so no
                    // sections are built and the no-results view is shown.
                    val artists = (p1.data as ResourceSearchResponse?)?.artists
                    val artistCount = (p1.data as ResourceSearchResponse?)?.artistsCount
                    val audiosAudio = (p1.data as ResourceSearchResponse?)?.audioTypes
                    val catalogs = (p1.data as ResourceSearchResponse?)?.catalogs
                    val catalogCount = (p1.data as ResourceSearchResponse?)?.catalogsCount
                    // Sections are built in a fixed order: artists first, then one section per
                    // audio type, then catalogs.
                    val sections = ArrayList<ResultAdapter.Section>()

                    val artistEntries = mutableListOf<ResultItem.Entry>()
                    artists?.forEach {
                        artistEntries.add(
                            ResultItem.Entry(
                                it.id,
                                it.profilePicture,
                                it.name,
                                null,
                                ResultItem.Kind.ARTIST
                            )
                        )
                    }
                    // The speakers section is added only when at least one artist entry exists.
                    if (artistEntries.isNotEmpty())
                        sections.add(ResultAdapter.Section(
                            id = null,
                            title = "Speakers",
                            sectionType = ResultAdapter.SectionType.ARTIST,
                            audioType = null,
                            items = ArrayList(artistEntries),
                            count = artistCount
                        ))

                    // An audio type adds its section even when its audios are null or empty. So
                    // any returned audio type keeps the no-results view hidden.
                    audiosAudio?.forEach { audioType ->
                        val title = "${audioType.showName}s"
                        // Names are compared in lower case, so "Sermon" and "PODCAST" both map to
                        // PODCAST. A null name and any other name map to AUDIO.
                        val sectionType = when (audioType.name?.lowercase()) {
                            "podcast" -> ResultAdapter.SectionType.PODCAST
                            "sermon" -> ResultAdapter.SectionType.PODCAST
                            else -> ResultAdapter.SectionType.AUDIO
                        }
                        val entries = mutableListOf<ResultItem.Entry>()
                        // The subtitle joins the names of artists that are present. For example,
                        // artists named A and B give "A, B", and entries with a null artist or
                        // name are skipped.
                        audioType.audios?.forEach { audioItem ->
                            entries.add(ResultItem.Entry(
                                id = audioItem.id,
                                imageUrl = audioItem.catalog?.albumImage,
                                title = audioItem.name,
                                subtitle = audioItem.audioArtists?.mapNotNull { it.artist?.name }?.joinToString(", "),
                                kind = when (audioItem.audioType?.name?.lowercase()) {
                                    "podcast" -> ResultItem.Kind.PODCAST
                                    "sermon" -> ResultItem.Kind.PODCAST
                                    else -> ResultItem.Kind.AUDIO
                                }
                            ))
                        }
                        sections.add(ResultAdapter.Section(
                            id = null,
                            title = title,
                            sectionType = sectionType,
                            audioType = audioType,
                            items = ArrayList(entries),
                            count = audioType.audiosCount
                        ))
                    }

                    val catalogEntries = mutableListOf<ResultItem.Entry>()
                    catalogs?.forEach {
                        catalogEntries.add(
                            ResultItem.Entry(
                                it.id,
                                it.albumImage,
                                it.name,
                                it.description,
                                ResultItem.Kind.CATALOG
                            )
                        )
                    }
                    if (catalogEntries.isNotEmpty())
                        sections.add(ResultAdapter.Section(
                            id = null,
                            title = "Catalogs",
                            sectionType = ResultAdapter.SectionType.CATALOG,
                            audioType = null,
                            items = ArrayList(catalogEntries),
                            count = catalogCount
                        ))

                    // Ids are set to list positions only after all sections exist, so artists, two
                    // audio types and catalogs get ids 0, 1, 2 and 3. The chips below use these
                    // ids both as view ids and as the index given to FragmentIndexAction.
                    sections.apply { forEachIndexed { index, section -> section.id = index } }

                    // With no sections, the earlier view-model sections, chips and adapter
                    // contents are left unchanged. Only the visibility switches to the no-results
                    // view.
                    if (sections.isEmpty()){
                        fragment.binding!!.noResultsView.visibility = View.VISIBLE
                        fragment.binding!!.resultsList.visibility = View.GONE
                    } else {
                        fragment.binding!!.noResultsView.visibility = View.GONE
                        fragment.binding!!.resultsList.visibility = View.VISIBLE

                        // The sections are stored in the view model first, and the chip row below
                        // reads them back from there.
                        fragment.viewModel.sections = sections
                        // Build filter chips row
                        fragment.viewModel.sections?.let { secs ->
                            if (!fragment.viewModel.sections.isNullOrEmpty()) {
                                fragment.binding!!.filterScroll.visibility = View.VISIBLE
                                // Old chips are removed first, so repeated results do not pile up
                                // duplicate chips.
                                fragment.binding!!.filterContainer.removeAllViews()

                                // "All" button
                                LabeledToggleView(fragment.requireContext()).apply {
                                    // The "All" chip uses id -1, outside the 0-based section ids,
                                    // and starts as the selected chip.
                                    id = -1
                                    isSelected = true
                                    setLabel("All")
                                    setOnClickListener(ContextUnwrapFunction(fragment, 0))
                                    fragment.binding!!.filterContainer.addView(this)
                                }

                                secs.forEach { sec ->
                                    val newId = sec.id ?: -1
                                    val newTitle = sec.title ?: ""
                                    LabeledToggleView(fragment.requireContext()).apply {
                                        // The chip id equals the section's index, so a click can
                                        // be mapped back to its section.
                                        id = newId
                                        setLabel(newTitle)
                                        setOnClickListener(FragmentIndexAction(fragment, newId))
                                        fragment.binding!!.filterContainer.addView(this)
                                    }
                                }
                            } else {
                                fragment.binding!!.filterScroll.visibility = View.GONE
                            }

                            // The adapter's list is cleared and refilled in place, then refreshed
                            // so the new sections are displayed.
                            fragment.resultAdapter.sections.apply {
                                clear()
                                addAll(secs)
                            }
                            fragment.resultAdapter.refresh()
                        }
                    }
                } else if(p1 is Resource2.Error<*>) {
                    LoadingIndicator
                        .removeLoadingDots(fragment.binding!!.clResourcesSearch)
                    // Errors go to the fragment's handleError, together with the search root
                    // layout.
                    fragment.handleError(p1.throwable, fragment.binding!!.clResourcesSearch, null)
                }
            }

            2 -> {
                fragment as ParticipantTransferFragment
                // A null list and an empty list both count as no selection.
                val selected = (p1 as ArrayList<*>?)

                val b = fragment.binding!!

                val hasSelection = !selected.isNullOrEmpty()

                // Toggle showing the right block
                b.tvCourseFacilitatorParticipantsTransferEmpty.isVisible      = !hasSelection
                b.cvCourseFacilitatorParticipantsTransferFilled.isVisible      = hasSelection

                if (hasSelection) {
                    // Bind header
                    b.tvSelectedCount.text = "${selected!!.size} Participant(s) Selected"
                    b.tvSelectedLabel.text = "Participant"

                    // The click listener, action 2 of FragmentClickListener, is set only when
                    // there is a selection.
                    b.cvCourseFacilitatorParticipantsTransferFilled.setOnClickListener(FragmentClickListener(2, fragment))
                }
            }
            3 -> {
                fragment as SmallGroupFilterSheet
                val list = p1 as ArrayList<SmallGroupFilterData>?

                val adapter = fragment.tagAdapter
                // The list must be non-null, because a null value throws at this line.
                val tags = list!!

                // Clearing and then adding replaces the tags in place, so the adapter keeps the
                // same list object.
                adapter.tags.clear()
                adapter.tags.addAll(tags)
                adapter.refresh()
            }

            else -> {
                // For each answer, the first entry of its answers map supplies the value as Int,
                // or null if the map is null or empty, and is passed with the id and score.
                val participants = p1 as ArrayList<MaritalHistoryViewModel.Answer<*>>
                participants.forEach {
                    (fragment as CompanionRegisterFragment).preformAdapter.setAnswer(it.id, (it.answers as HashMap<*, *>?)?.entries?.firstOrNull()?.value as Int?, it.score)
                }
            }
        }
    }
}
