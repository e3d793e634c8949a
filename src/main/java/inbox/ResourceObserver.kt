/*
 * Routes LiveData emissions to one of several fragments by an integer tag; onChanged forwards to
 * invoke, so one instance can be registered as an Observer or passed as a function. Tag 0 switches
 * the inbox list between error, loaded, empty and loading views from a course history event. Tag 1
 * fills a speaker page from an artist response, tag 2 opens an audio player dialog after a search,
 * and tag 3 sets district selections. Every other tag shows a success dialog or an error on a
 * catalog screen. Loading indicators started on Loading are removed on the matching Success or
 * Error.
 */
package inbox

import app.response.ResourceArtistResponse
import app.response.ResourceAudioResponse
import app.checkin.ui.CourseHistoryEvent
import app.artist.CoverPaletteTarget
import app.artist.DescriptionExpander
import app.artist.SpeakerFragment
import app.resources.player.PlayerFragment
import app.resources4.SearchFragment
import app.nextgen.CatalogFragment
import app.nextgen.CatalogCallback
import app.groupfilter.SmallGroupFilterSheet
import app.menu.LoadingIndicator as Loading
import app.menu.Resource2 as Resource
import app.toast.ToastHelper
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio
import java.util.ArrayList

/**
 * The tag and the fragment's class must agree, because every branch casts me with an unchecked as,
 * and a mismatch throws on the first emission.
 */
class ResourceObserver(val tag: Int, val me: Fragment) : Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        // The tag selects which fragment's observer body runs.
        when (tag) {
            0 -> {
                val event = value as CourseHistoryEvent
                val me = me as InboxListFragment
                // Statuses other than the four handled ones fall into the empty else arm and
                // change nothing.
                when (event.status) {
                    CourseHistoryEvent.Status.FAILED -> {
                        // FAILED, LOADED and EMPTY each stop the pull-to-refresh spinner and leave
                        // exactly one of the error indicator, the list and the loading indicator
                        // visible.
                        me.binding!!.run {
                            this.refreshLayout.isRefreshing = false
                            // Only the second element of the pair returned by resolveErrorMessage
                            // is used, as the body text.
                            val errorMessage = me.resolveErrorMessage(Exception()).second
                            this.errorIndicator.run {
                                this.setIllu(0)
                                this.setBodyText(errorMessage)
                                this.isVisible = true
                            }
                            this.listLayout.isVisible = false
                            this.loadingIndicator.isVisible = false
                        }
                    }
                    CourseHistoryEvent.Status.LOADED -> {
                        me.binding!!.run {
                            this.refreshLayout.isRefreshing = false
                            this.loadingIndicator.isVisible = false
                            this.errorIndicator.isVisible = false
                            this.listLayout.isVisible = true
                        }
                    }
                    CourseHistoryEvent.Status.EMPTY -> {
                        me.binding!!.run {
                            this.refreshLayout.isRefreshing = false
                            this.errorIndicator.run {
                                // EMPTY reuses the error indicator, with the inbox_empty
                                // illustration and a fixed message, instead of a separate view.
                                this.setIllu(R.drawable.inbox_empty)
                                this.setBodyText("You have no messages.")
                                this.isVisible = true
                            }
                            this.listLayout.isVisible = false
                            this.loadingIndicator.isVisible = false
                        }
                    }
                    CourseHistoryEvent.Status.LOADING -> {
                        me.binding!!.run {
                            // During a pull-to-refresh the current views are left as they are.
                            // Otherwise the list is shown and both indicators are hidden, so a
                            // non-refresh load shows no loading indicator.
                            if (!refreshLayout.isRefreshing) {
                                listLayout.isVisible = true
                                errorIndicator.isVisible = false
                                loadingIndicator.isVisible = false
                            }
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                val state = value as Resource<*>
                when {
                    state is Resource.Loading -> {
                        val me = me as SpeakerFragment
                        Loading.addLoadingDots(me.binding!!.clResourcesArtist)
                    }
                    state is Resource.Success<*> -> {
                        val me = me as SpeakerFragment
                        Loading.removeLoadingDots(me.binding!!.clResourcesArtist)
                        // The artist, possibly null, is stored on the view model first. Every
                        // later read goes through me.viewModel.artist, so all of them see this
                        // value.
                        val artist = (state.data as ResourceArtistResponse?)?.artist
                        me.viewModel.artist = artist
                        // The profile picture is loaded twice: once as a bitmap into
                        // CoverPaletteTarget, built with the fragment, and once center-cropped
                        // into png1Image with a color placeholder.
                        Glide.with(me)
                            .asBitmap()
                            .load(artist?.profilePicture)
                            .into(CoverPaletteTarget(me))
                        val context = me.requireContext()
                        val requestOptions = RequestOptions()
                            .transform(CenterCrop())
                            .placeholder(R.color.image_placeholder_color)
                        Glide.with(context)
                            .load(me.viewModel.artist?.profilePicture)
                            .apply(requestOptions)
                            .into(me.binding!!.png1Image)
                        me.binding!!.descriptionText.text = me.viewModel.artist?.description
                        // post queues DescriptionExpander on the view's message queue, so it runs
                        // after this handler returns and after the new description text has been
                        // set.
                        me.binding!!.descriptionText.post(DescriptionExpander(me))
                        me.binding!!.categoryText.text = me.viewModel.artist?.genre?.showName
                        val audioTypes = me.viewModel.artist?.audioTypes
                        val typeAdapter = me.speakerAdapter
                        if (!audioTypes.isNullOrEmpty()) {
                            me.binding!!.tabLayout.isVisible = true
                            typeAdapter.updateTypes(audioTypes)
                        } else {
                            me.binding!!.tabLayout.isVisible = false
                        }
                        val totalCatalogs = me.viewModel.artist?.artistCatalogsCount
                        val genreCatalogs = me.viewModel.artist?.artistCatalogs
                        val catalogAdapter = me.genreAdapter
                        if (!genreCatalogs.isNullOrEmpty()) {
                            me.binding!!.genreLabel.isVisible = true
                            me.binding!!.genreOverflow.isVisible = true
                            // The see-all link needs more than 8 catalogs in total. A count of 12
                            // shows it, 8 hides it, and a null count is read as 0 and hides it.
                            // The label and overflow depend only on whether the returned list is
                            // non-empty.
                            me.binding!!.genreLink.isVisible = (totalCatalogs ?: 0) > 8
                            catalogAdapter.updateArtists(genreCatalogs)
                        } else {
                            me.binding!!.genreLabel.isVisible = false
                            me.binding!!.genreOverflow.isVisible = false
                        }
                        val totalSimilar = me.viewModel.artist?.similarArtistsCount
                        val similarArtists = me.viewModel.artist?.similarArtists
                        val artistAdapter = me.artistAdapter
                        if (!similarArtists.isNullOrEmpty()) {
                            me.binding!!.similarLabel.isVisible = true
                            me.binding!!.similarOverflow.isVisible = true
                            // Similar artists follow the same rule: a totalSimilar of 9 shows the
                            // link, and a null total hides it.
                            me.binding!!.similarLink.isVisible = (totalSimilar ?: 0) > 8
                            artistAdapter.updateArtists(similarArtists)
                        } else {
                            me.binding!!.similarLabel.isVisible = false
                            me.binding!!.similarOverflow.isVisible = false
                        }

                        // Setup artist detail views
                        me.viewModel.artist?.let { artist ->
                            artist.audioTypes?.let { typeAdapter.updateTypes(it) }
                            // Non-null lists, empty ones included, reach the adapters again here.
                            // An empty list therefore still reaches an adapter that the non-empty
                            // checks above skipped.
                            artist.artistCatalogs?.let { catalogAdapter.updateArtists(it) }
                            artist.similarArtists?.let { artistAdapter.updateArtists(it) }
                        }
                    }
                    state is Resource.Error -> {
                        val me = me as SpeakerFragment
                        Loading.removeLoadingDots(me.binding!!.clResourcesArtist)
                        val cause = state.throwable
                        val context = me.context
                        // The error is shown as a toast, and me.context is passed as is, possibly
                        // null.
                        ToastHelper.showError(cause, context, 0)
                    }
                }
            }
            2 -> {
                val state = value as Resource<Any?>
                when {
                    state is Resource.Loading -> {
                        val me = me as SearchFragment
                        Loading.showDialogForFragment(me)
                    }
                    state is Resource.Success<*> -> {
                        Loading.dismissDialog()
                        val audio: ResourceAudio? =
                            (state.data as ResourceAudioResponse?)?.audio
                        val me = me as SearchFragment
                        // A player dialog already added to the fragment manager blocks a new one,
                        // so repeated Success emissions open at most one. A null presenter counts
                        // as not added.
                        val isInstance = me.presenter?.isAdded ?: false
                        if (!isInstance) {
                            val bundle = Bundle().apply {
                                // The audio, which may be null, is handed to PlayerFragment under
                                // the "audio" argument key.
                                putParcelable("audio", audio)
                            }
                            val newPresenter = PlayerFragment().apply {
                                arguments = bundle
                            }
                            me.presenter = newPresenter
                            // The player is made non-cancelable before it is shown under the
                            // "audio_play" tag on the parent fragment manager.
                            newPresenter.setCancelable(false)
                            me.presenter?.show(
                                me.parentFragmentManager,
                                "audio_play"
                            )
                        }
                    }
                    state is Resource.Error -> {
                        Loading.dismissDialog()
                        val me = me as SearchFragment
                        val cause = state.throwable
                        val context = me.context
                        ToastHelper.showError(cause, context, 0)
                    }
                }
            }
            3 -> {
                val me = me as SmallGroupFilterSheet
                // The emitted list becomes the district adapter's selected ids, and a value of
                // another type fails the cast.
                me.districtAdapter.setSelectedIds(value as ArrayList<String>)
            }
            else -> {
                // All remaining tags belong to CatalogFragment. On Success the response message,
                // not its data, goes into a success dialog whose callback wraps the fragment.
                val state = value as Resource<*>
                when {
                    state is Resource.Loading -> {
                        val me = me as CatalogFragment
                        Loading.showDialogForFragment(me)
                    }
                    state is Resource.Success<*> -> {
                        Loading.dismissDialog()
                        val me = me as CatalogFragment
                        me.showSuccessDialog(state.message, null, CatalogCallback(me))
                    }
                    state is Resource.Error -> {
                        Loading.dismissDialog()
                        val cause = state.throwable
                        val me = me as CatalogFragment
                        me.handleErrorWithDialog(cause, null)
                    }
                }
            }
        }
    }
}
