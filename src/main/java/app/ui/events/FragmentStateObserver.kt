/*
 * Updates three screens from observed state, with kind choosing the casts. Kind 0 fills the audio
 * player's cover, background and text labels from a ResourceAudio. Kind 1 and the rest unwrap
 * Resource2 states. They add inline loading dots to a container while loading and remove them on
 * success or error. Kind 1 replaces the album adapter's catalogs, and the last kind builds
 * check-in rows from course breakouts and also ends any swipe refresh.
 */
package app.ui.events

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import app.albums.AlbumsFragment
import app.checkin.CheckInListFragment
import app.toast.ToastHelper
import app.util3.formatTime12
import id_.norrilor.android.data.model.ProgramCheckIn
import id_.norrilor.android.data.model.ResourceAudio
import app.response.CourseDetailResponse
import app.response.ResourceAlbumListResponse
import app.menu.LoadingIndicator
import app.menu.Resource2

class FragmentStateObserver(val kind: Int, val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                val audio = state as ResourceAudio?
                val f = fragment as AudioPlayerFragment
                val img = audio?.catalog?.albumImage
                val title = audio?.catalog?.name
                val name = audio?.name
                // An entry without an artist name is left out, e.g. "A".
                val artists = audio?.audioArtists?.mapNotNull { it.artist?.name }?.joinToString(", ")
                val duration = formatPlayerTime(f.audioDuration ?: 0L)
                // The cover bitmap goes to an AssignedCompanionAdapter built with the fragment,
                // while the plain image goes into imageBack.
                Glide.with(f).asBitmap().load(img).into(AssignedCompanionAdapter(f))
                // binding must be non-null here, so this may only run while the fragment's view
                // exists.
                Glide.with(f).load(img).into(f.binding!!.imageBack)
                f.binding!!.apply {
                    labelText3.text = title
                    timeEndText.text = name
                    timeEndText.isSelected = true
                    timeStartText.text = artists
                    labelText2.text = duration
                }
            }
            1 -> {
                val r: Resource2<*> = state as Resource2<*>
                val f = fragment as AlbumsFragment
                when {
                    r is Resource2.Loading -> LoadingIndicator.addLoadingDots(f.binding!!.clResourcesAlbumList)
                    r is Resource2.Success<*> -> {
                    LoadingIndicator.removeLoadingDots(f.binding!!.clResourcesAlbumList)
                    val albums = (r.data as ResourceAlbumListResponse?)?.catalogs
                    // Null catalogs keep the current rows. Otherwise the list is fully replaced
                    // and notifyDataSetChanged redraws every row, since no diff is computed.
                    if (albums != null) {
                        f.adapter.catalogs.clear()
                        f.adapter.catalogs.addAll(albums)
                        f.adapter.notifyDataSetChanged()
                    }
                }
                    r is Resource2.Error -> {
                    LoadingIndicator.removeLoadingDots(f.binding!!.clResourcesAlbumList)
                    ToastHelper.showError(r.throwable, f.context, 0)
                }
                }
            }
            else -> {
                val r: Resource2<*> = state as Resource2<*>
                val f = fragment as CheckInListFragment
                when {
                    // While a pull-to-refresh is already spinning, the dots are skipped so only
                    // one progress indicator shows.
                    r is Resource2.Loading -> if (!f.binding!!.swipeRefresh.isRefreshing) LoadingIndicator.addLoadingDots(f.binding!!.container)
                    r is Resource2.Success<*> -> {
                    f.binding!!.swipeRefresh.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(f.binding!!.container)
                    val courseTitle = (r.data as CourseDetailResponse?)?.course?.title ?: "-"
                    // Dates are numbered from 1 within each breakout. For example, breakout A with
                    // two dates yields "Day 1, A : …" and "Day 2, A : …", and the next breakout
                    // starts again at Day 1. A breakout with null dates adds nothing, and a
                    // missing course title shows as "-".
                    val checkIns = (r.data as CourseDetailResponse?)?.course?.programBreakouts?.flatMap { breakout ->
                        breakout.dates?.mapIndexed { i, pbd ->
                            ProgramCheckIn(
                                "Day ${(i + 1)}, ${breakout.name} : ${pbd.date?.formatTime12()}",
                                courseTitle,
                                pbd.timeType,
                                pbd.date
                            )
                        } ?: ArrayList()
                    }
                    // A null course or null breakouts give an empty list, which clears the
                    // adapter.
                    val list = checkIns ?: ArrayList()
                    f.adapter.apply {
                        items.clear(); items.addAll(list); notifyDataSetChanged()
                    }
                }
                    r is Resource2.Error -> {
                    f.binding!!.swipeRefresh.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(f.binding!!.container)
                    f.handleError(r.throwable, f.binding!!.container, null)
                }
                }
            }
        }
    }
}
