/*
 * Handles results for three screens, with kind choosing the owner and the value it expects. Kind 0
 * takes an unread-count resource for a player fragment, and kind 1 takes a Boolean for a resources
 * activity. Any other kind takes a paged information resource for a devotion activity, where tab
 * type 1 replaces the list and other tabs append pages.
 */
package app.ui.events

import androidx.lifecycle.Observer
import android.view.View
import app.devotion.InformationClickListener
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.InboxUnreadCountResponse
import app.response.InformationPagedResponse
import app.util3.monthDayYear
import app.youtube.YoutubeHelper
import app.resources.player.PlayerFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.feature.devotion.DevotionActivity
import id_.norrilor.android.feature.resources.ResourcesActivity

// Result callbacks for several screens; kind selects which owner and which result is handled.
class ResultObserver(val owner: Any, val kind: Int): (Any?) -> Unit, Observer<Any?> {
    /**
     * Delegates to invoke, so the same instance serves as a LiveData observer or as a plain
     * function.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(res: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Resource value fails this cast.
                val r = res as Resource<*>
                when (r) {
                    is Resource.Loading<*> -> Unit
                    is Resource.Success<*> -> {
                        val page = r.data as InboxUnreadCountResponse?
                        (owner as PlayerFragment).let {
                            // A null response sets the position to null rather than keeping the
                            // old count.
                            it.viewModel.position = page?.unreadCount
                            // Rebuilds the options menu so it is drawn again from the updated
                            // position.
                            it.requireActivity().invalidateOptionsMenu()
                        }
                    }

                    is Resource.Error -> Unit
                }
            }

            1 -> {
                val r = res as Boolean?
                (owner as ResourcesActivity).let {
                    // The value is only pushed while the audio fragment is added, and a null value
                    // then fails the !! check.
                    if (it.audioFragment?.isAdded == true)
                        it.audioFragment?.audioDuration?.value = r!!
                }

            }

            else -> {
                val res = res as Resource<*>
                if (res is Resource.Loading) {
                    (owner as DevotionActivity).apply {
                        viewModel.isLoading = true
                        if (viewModel.tabType == 1) {
                            // Tab type 1 shows loading dots unless the swipe spinner is already
                            // running, so only one indicator appears.
                            if (!binding.swipeRefresh.isRefreshing) LoadingIndicator.addLoadingDots(binding.contentContainer)
                        } else {
                            // The contains check keeps a single loading footer when Loading
                            // arrives more than once.
                            if (!adapter.items.contains(adapter.loadingItem)) {
                                adapter.items.add(adapter.loadingItem)
                                // The adapter receives a copy of its own list after the footer is
                                // added.
                                adapter.setItems(adapter.items.toList())
                            }
                        }
                    }
                } else if (res is Resource.Success) {
                    val page = res.data as InformationPagedResponse?
                    (owner as DevotionActivity).apply {
                        val result = page?.information?.data
                        viewModel.isLoading = false
                        // isEmpty is true for both a null and an empty page.
                        viewModel.isEmpty = result.isNullOrEmpty()
                        if (viewModel.tabType == 1) {
                            LoadingIndicator.removeLoadingDots(binding.contentContainer)
                            binding.swipeRefresh.isRefreshing = false
                            adapter.removeLoadingItem()
                            // Tab type 1 replaces the whole list: it is cleared and notified
                            // before the new page, if any, is added.
                            adapter.items.clear()
                            adapter.notifyAdapter()
                            if (result != null) {
                                adapter.items.addAll(result)
                                adapter.notifyAdapter()
                            }
                            // Only the first highlighted item fills the card; with none, the card
                            // is hidden.
                            val highlight = result?.filter { it.isHighlight == true } ?: mutableListOf()
                            if (highlight.isNotEmpty()) {
                                binding.highlightCard.visibility = View.VISIBLE
                                with(highlight[0]) {
                                    // Type names are compared lowercased, so "Video" and "VIDEO"
                                    // both take the thumbnail path.
                                    if (document?.documentType?.typeName?.lowercase() == "video") {
                                        val videoUrl = document?.documentUrl ?: ""
                                        // A missing document URL becomes an empty string before
                                        // the video id is extracted.
                                        val thumbnailUrl = YoutubeHelper.buildThumbnailUrl(YoutubeHelper.extractVideoId(videoUrl))
                                        Glide.with(this@apply)
                                            .load(thumbnailUrl)
                                            .apply(RequestOptions().placeholder(R.drawable.ic_video_placeholder))
                                            .into(binding.highlightImage)
                                    } else {
                                        Glide.with(this@apply)
                                            .load(document?.documentUrl ?: "")
                                            .into(binding.highlightImage)
                                    }
                                    binding.highlightTitle.text = name
                                    // A missing creation date leaves the date text empty.
                                    binding.highlightDate.text = createdAt?.let { monthDayYear.format(it) } ?: ""
                                    binding.highlightImage.setOnClickListener(InformationClickListener(this@apply, this))
                                }
                            } else binding.highlightCard.visibility = View.GONE
                        } else {
                            // Other tab types append each page to the existing items, so earlier
                            // pages stay.
                            adapter.removeLoadingItem()
                            if (result != null) {
                                adapter.items.addAll(result)
                                adapter.notifyAdapter()
                            }
                        }
                    }
                } else if (res is Resource.Error) {
                    (owner as DevotionActivity).apply {
                        viewModel.isLoading = false
                        if (viewModel.tabType == 1) {
                            LoadingIndicator.removeLoadingDots(binding.contentContainer)
                            binding.swipeRefresh.isRefreshing = false
                        } else adapter.removeLoadingItem()
                        // Both tab paths end by showing the empty page with the error's throwable.
                        showEmptyPage(res.throwable, binding.contentContainer)
                    }
                }
            }
        }
    }
}
