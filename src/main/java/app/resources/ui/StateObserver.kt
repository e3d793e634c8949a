/*
 * Routes one emitted value to one of five UI handlers, chosen by the stateType fixed at
 * construction, acting on the fragment it was built with. The Resource handlers share one pattern:
 * Loading shows a progress indicator, Success removes it and applies the data to the view model,
 * bindings or adapters, and Error removes it and reports the throwable; a null value matches no
 * branch. The community handler expects a list of FeatureGroup instead. Each handler casts the
 * fragment and the value unconditionally, so a stateType paired with the wrong fragment or value
 * type throws ClassCastException.
 */
package app.resources.ui

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.view.View
import android.widget.Toast
import app.audio.ResourceDetailFragment
import app.checkin.ui.ImageLoader
import app.community.CommunityFragment
import app.course.AllFilterAction
import app.course.FilterAction
import app.course.ProgramDetailFragment
import app.toast.ToastHelper.showErrorToast as showErrorMessage
import app.menu.LabeledToggleView
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.model.Document
import app.program.ProgramFormViewModel
import app.program.QuestionFormFragment
import app.response.CourseFacilitatorTasksFilterResponse
import app.response.ProgramPostFormDocumentResponse
import app.response.ResourceAlbumResponse
import app.ui.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import id_.norrilor.android.R
import id_.norrilor.android.data.model.FeatureGroup

/**
 * Observes ViewModel state changes and updates UI accordingly.
 */
class StateObserver(
    val fragment: BaseFragment,
    val stateType: Int
) : (Any?) -> Unit {

    /**
     * Called with each emitted value; stateType is compared against the private constants below,
     * and any number outside 0 to 3 reaches the question-answer handler.
     */
    override fun invoke(value: Any?) {
        when (stateType) {
            STATE_ALBUM_DETAIL -> handleAlbumDetailState(fragment, value)
            STATE_RESOURCE_DETAIL -> handleResourceDetailState(fragment, value)
            STATE_COMMUNITY_FEATURE_GROUP -> handleCommunityFeatureGroupState(fragment, value)
            STATE_COURSE_FACILITATOR_TASK_FILTER -> handleCourseFacilitatorTaskFilterState(fragment, value)
            // Any other state type is handled as a question answer update
            else -> handleQuestionAnswerState(fragment, value)
        }
    }

    /**
     * The constants are private, so code outside this class selects a handler by passing the raw
     * numbers 0 to 3.
     */
    companion object {
        private const val STATE_ALBUM_DETAIL = 0
        private const val STATE_RESOURCE_DETAIL = 1
        private const val STATE_COMMUNITY_FEATURE_GROUP = 2
        private const val STATE_COURSE_FACILITATOR_TASK_FILTER = 3

        /**
         * Stores a fetched form document as the answer for the question at viewModel.position; if
         * position is null, a Success only dismisses the dialog.
         */
        private fun handleQuestionAnswerState(fragment: BaseFragment, value: Any?) {
            val state = value as Resource<*>?
            val form = fragment as QuestionFormFragment
            when {
                state is Resource.Loading<*> -> LoadingIndicator.showDialogForFragment(form)
                state is Resource.Success<*> -> {
                    LoadingIndicator.dismissDialog()
                    // A Success with null data, or data without a document, still records an
                    // answer, using an empty Document().
                    val question = (state as Resource.Success<ProgramPostFormDocumentResponse>)
                        .takeIf { it.data != null }?.data?.document
                        ?: Document()
                    val viewModel = form.getViewModel()
                    viewModel.position?.let { questionId ->
                        val answers = viewModel.selectedAnswers.value as? List<ProgramFormViewModel.Answer<Document>>
                            ?: emptyList()
                        val existing = answers.find { it.answerId == questionId }
                        // A first answer for this question produces a new list that keeps earlier
                        // answers in order, e.g. [answer 1] with position 2 becomes [answer 1,
                        // answer 2 holding the question document].
                        if (existing == null) {
                            val newAnswers = mutableListOf<ProgramFormViewModel.Answer<Document>>()
                            newAnswers.addAll(answers)
                            newAnswers.add(ProgramFormViewModel.Answer(questionId, question))
                            viewModel.selectedAnswers.value = newAnswers
                        } else {
                            // A repeated answer is updated in place through setAnswers on the
                            // matching entry, and the list is then written back to
                            // selectedAnswers.
                            val mutableAnswers = viewModel.selectedAnswers.value as? MutableList<ProgramFormViewModel.Answer<Document>>
                                ?: mutableListOf()
                            mutableAnswers.find { it.answerId == questionId }?.setAnswers(question)
                            viewModel.selectedAnswers.value = mutableAnswers
                        }
                    }
                }
                state is Resource.Error<*> -> {
                    LoadingIndicator.dismissDialog()
                    // The dialog is dismissed before handleErrorWithDialog so the error dialog is
                    // not shown under the progress dialog.
                    form.handleErrorWithDialog(
                        (state as Resource.Error<ProgramPostFormDocumentResponse>).throwable, null
                    )
                }
            }
        }

        /**
         * Loads the task status filters into filterLayout, using loading dots inside
         * clCourseFacilitatorTasksDetail rather than a dialog.
         */
        private fun handleCourseFacilitatorTaskFilterState(fragment: BaseFragment, value: Any?) {
            val state = value as Resource<*>?
            val detail = fragment as ProgramDetailFragment
            when {
                state is Resource.Loading<*> -> {
                    LoadingIndicator.addLoadingDots(detail.binding!!.clCourseFacilitatorTasksDetail)
                }
                state is Resource.Success<*> -> {
                    LoadingIndicator.removeLoadingDots(detail.binding!!.clCourseFacilitatorTasksDetail)
                    // The statuses are stored on the view model first, and the chip loop below
                    // reads them back from there.
                    val statuses = (state as Resource.Success<CourseFacilitatorTasksFilterResponse>)
                        .data?.statuses
                    detail.getViewModel().statuses = statuses
                    // Clearing first means a repeated Success rebuilds the chips instead of
                    // appending duplicates.
                    detail.binding!!.filterLayout.removeAllViews()

                    // The "All" chip is always added first and starts selected, so statuses
                    // ["Open", "Done"] give three chips: All (selected), Open, Done; null statuses
                    // give only All.
                    val allView = LabeledToggleView(detail.requireContext())
                    allView.isSelected = true
                    allView.setLabel("All")
                    allView.setOnClickListener(
                        AllFilterAction(detail)
                    )
                    detail.binding!!.filterLayout.addView(allView)

                    detail.getViewModel().statuses?.forEachIndexed { _, status ->
                        val filterView = LabeledToggleView(detail.requireContext())
                        filterView.setLabel(status)
                        filterView.setOnClickListener(
                            FilterAction(detail, status)
                        )
                        detail.binding!!.filterLayout.addView(filterView)
                    }
                }
                state is Resource.Error<*> -> {
                    LoadingIndicator.removeLoadingDots(detail.binding!!.clCourseFacilitatorTasksDetail)
                    detail.handleError(
                        (state as Resource.Error<CourseFacilitatorTasksFilterResponse>).throwable,
                        detail.binding!!.clCourseFacilitatorTasksDetail, null
                    )
                }
            }
        }

        /**
         * Uses only the third FeatureGroup; with a null list or fewer than three groups the
         * fragment is not even cast and nothing changes.
         */
        private fun handleCommunityFeatureGroupState(fragment: BaseFragment, value: Any?) {
            val state = value as List<FeatureGroup>?
            if (state != null && state.isNotEmpty() && state.size >= 3) {
                val features = state[2].features
                val community = fragment as CommunityFragment
                // Null features leave the adapter's current list untouched; otherwise it is fully
                // replaced.
                features?.let {
                    community.adapter.features.clear()
                    community.adapter.features.addAll(it)
                    community.adapter.notifyDataSetChanged()
                }
            }
        }

        /**
         * Handles a podcast action on the resource detail screen, using the blocking dialog while
         * it runs.
         */
        private fun handleResourceDetailState(fragment: BaseFragment, value: Any?) {
            val state = value as Resource<*>?
            val detail = fragment as ResourceDetailFragment
            when {
                state is Resource.Loading<*> -> LoadingIndicator.showDialogForFragment(detail)
                state is Resource.Success<*> -> {
                    LoadingIndicator.dismissDialog()
                    Toast.makeText(detail.requireContext(), state.message, Toast.LENGTH_LONG).show()
                    val viewModel = detail.getViewModel()
                    // The new podcastFlag is the negation of podcastFlagState: true gives false,
                    // while false or null gives true.
                    viewModel.podcastFlag.value = detail.getViewModel().podcastFlagState.value != true
                }
                state is Resource.Error<*> -> {
                    LoadingIndicator.dismissDialog()
                    showErrorMessage(
                        state.throwable,
                        detail.requireContext(), 1
                    )
                }
            }
        }

        /**
         * Fills the album screen from a ResourceAlbumResponse: header texts and image, a
         * collapsing-toolbar title listener, and the audio and related-artist lists.
         */
        private fun handleAlbumDetailState(fragment: BaseFragment, value: Any?) {
            val state = value as Resource<*>?
            val detail = fragment as AlbumFragment
            when {
                state is Resource.Loading<*> -> {
                    LoadingIndicator.addLoadingDots(detail.binding!!.clResourcesAlbum)
                }
                state is Resource.Success<*> -> {
                    LoadingIndicator.removeLoadingDots(detail.binding!!.clResourcesAlbum)
                    // The catalog is kept on the view model, and every value below is read from
                    // that stored copy.
                    detail.getViewModel().catalog =
                        (state as Resource.Success<ResourceAlbumResponse>).data?.catalog
                    val catalog = detail.getViewModel().catalog
                    val imgAlbum = catalog?.albumImage
                    val title = catalog?.name
                    // Artist names are joined with ", ", e.g. two artists give "A, B"; with no
                    // catalogArtists the text is null.
                    val artistNames = catalog?.catalogArtists?.let { artists -> artists.map { it.artist?.name }.joinToString(", ") }
                    // Each missing part becomes "-", e.g. genre "Jazz", no year and 12 audios give
                    // "Jazz • - • 12 audio(s)".
                    val genre = "${catalog?.genre?.showName ?: "-"} • ${catalog?.year ?: "-"} • ${catalog?.audiosCount ?: "-"} audio(s)"
                    val description = catalog?.description

                    // The image is center-cropped, and the placeholder color shows until it loads.
                    ImageLoader.load(detail.requireContext(), detail.requireContext(), imgAlbum)
                        .apply(RequestOptions()
                            .transform(CenterCrop())
                            .placeholder(R.color.image_placeholder_color))
                        .into(detail.binding!!.albumImage)
                    detail.binding!!.titleText.text = title
                    detail.binding!!.artistsText.text = artistNames
                    detail.binding!!.detailsText.text = genre
                    detail.binding!!.descriptionText.apply {
                        // The description view is hidden when the text is null or blank.
                        visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
                        text = description
                        // Posting queues ExpandToggleRunnable on the view's message queue, so it
                        // runs after this handler has set the new text.
                        post(ExpandToggleRunnable(this, detail))
                    }
                    detail.binding!!.toolbar.title = title
                    // These locals are captured by the listener below and persist between its
                    // callbacks; -1 marks that the scroll range has not been read yet.
                    var isToolbarTitleVisible = true
                    var appBarScrollRange = -1

                    // Each Success replaces the previous listener; it keeps the catalog captured
                    // from that emission.
                    val appBar = detail.binding!!.appBar
                    detail.albumOffsetListener?.let { appBar.removeOnOffsetChangedListener(it) }
                    val offsetListener = object: AppBarLayout.OnOffsetChangedListener {
                        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                            // The total scroll range is read on the first callback and then cached
                            // for the life of this listener.
                            if (appBarScrollRange == -1) {
                                appBarScrollRange = appBarLayout.totalScrollRange
                            }
                            // The offset runs from 0 when expanded to minus the range when
                            // collapsed, so with a range of 300 an offset of -300 shows the album
                            // name; any other offset blanks the title once, and the flag stops
                            // repeated writes while scrolling.
                            if (appBarScrollRange + verticalOffset == 0) {
                                detail.binding!!.toolbar.title = catalog?.name
                                isToolbarTitleVisible = true
                            } else if (isToolbarTitleVisible) {
                                detail.binding!!.toolbar.title = " "
                                isToolbarTitleVisible = false
                            }
                        }
                    }
                    appBar.addOnOffsetChangedListener(offsetListener)
                    // Keeping the listener on the fragment lets the next Success remove it before
                    // adding its own.
                    detail.albumOffsetListener = offsetListener
                    // Each adapter is replaced only when the catalog supplies that list; a null
                    // list keeps the previous rows.
                    catalog?.audios?.let {
                        detail.albumAdapter.audios.clear()
                        detail.albumAdapter.audios.addAll(it)
                        detail.albumAdapter.notifyDataSetChanged()
                    }
                    catalog?.catalogArtists?.let {
                        detail.relatedAdapter.artists.clear()
                        detail.relatedAdapter.artists.addAll(it)
                        detail.relatedAdapter.notifyDataSetChanged()
                    }
                }
                state is Resource.Error<*> -> {
                    LoadingIndicator.removeLoadingDots(detail.binding!!.clResourcesAlbum)
                    // Unlike the resource detail handler, this passes the fragment's nullable
                    // context and 0 as the last argument.
                    showErrorMessage(
                        (state as Resource.Error<ResourceAlbumResponse>).throwable,
                        detail.context, 0
                    )
                }
            }
        }
    }
}
