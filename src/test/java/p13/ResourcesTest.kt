package p13

import app.audio.AudioListFragment
import app.fragments.audio.FavouritesFragment
import app.resources.audio.ResourceAudioListFragment
import app.resources.ui.AlbumFragment
import app.resources4.ResultAdapter
import app.resources4.SearchFragment
import id_.norrilor.android.feature.resources.ResourcesActivity
import id_.norrilor.android.feature.resources.ResourcesActivity.ResourceType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import p13.P13.idleUntil

/** The audio library (ResourcesActivity): an album and its play queue, a playlist's "see all" list. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun open(type: ResourceType, albumId: Int? = null, resourceId: Int? = null): ResourcesActivity {
        P13.signIn(stub.server)
        P13.bindPlayerService()
        val intent = ResourcesActivity.newIntent(P13.app, type, albumId, null, null, resourceId, null)
        return Robolectric.buildActivity(ResourcesActivity::class.java, intent).setup().get()
    }

    private fun audios() = stub.server.table<Map<String, Any?>>("p13.audios")

    @Test
    fun anAlbumsPlayButtonPlaysItsTracksAsTheQueue() {
        val activity = open(ResourceType.ALBUM, albumId = 71)
        val album = activity.supportFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        idleUntil { activity.albumQueue != null }
        assertEquals("Album 1", album.binding!!.toolbar.title)
        album.binding!!.button.performClick()
        idleUntil { activity.viewModel.currentAudio != null }
        val tracks = audios().filter { (it["catalog"] as Map<*, *>)["id"] == 71 }
        assertEquals(tracks.map { it["id"] }, activity.viewModel.audioList)
        assertEquals("Sermon 1", activity.viewModel.currentAudio!!.name)
    }

    @Test
    fun aPlaylistsSeeAllListsItsAudios() {
        val playlist = stub.server.table<Map<String, Any?>>("p13.playlists").first()
        val activity = open(ResourceType.SEEALL, resourceId = playlist["id"] as Int)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<AudioListFragment>().single()
        idleUntil { !list.viewModel.isLoading && list.adapter.items.isNotEmpty() }
        assertEquals(listOf("Sermon 1", "Sermon 2", "Sermon 3"), list.adapter.items.map { it.audio?.name })
    }

    @Test
    fun aSearchShowsTheMatchingAudiosBySection() {
        val activity = open(ResourceType.SEARCH)
        val search = activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        search.binding!!.searchView.setQuery("song", true)
        idleUntil { search.resultAdapter.sections.isNotEmpty() }
        assertEquals(listOf("Songs"), search.resultAdapter.sections.map { it.title })
        assertEquals(listOf("Song 1", "Song 2", "Song 3"), search.resultAdapter.sections[0].items.map { it.title })
    }

    @Test
    fun theFavouritesScreenListsOnlyTheFavouriteAudios() {
        audios().filter { it["name"] == "Song 2" || it["name"] == "Sermon 3" }.forEach { (it as MutableMap<String, Any?>)["is_favourite"] = true }
        val activity = open(ResourceType.FAVOURITE)
        val favourites = activity.supportFragmentManager.fragments.filterIsInstance<FavouritesFragment>().single()
        idleUntil { favourites.adapter.items.isNotEmpty() }
        assertEquals(listOf("Sermon 3", "Song 2"), favourites.adapter.items.map { it.name })
    }

    @Test
    fun tappingTheMiniPlayerOpensThePlayerSheetOnTheCurrentAudio() {
        val activity = open(ResourceType.ALBUM, albumId = 72)
        val album = activity.supportFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        idleUntil { activity.albumQueue != null }
        album.binding!!.button.performClick()
        idleUntil { activity.viewModel.currentAudio != null }
        activity.binding.frameLayoutPlayer.performClick()
        idleUntil { activity.playerFragment?.isAdded == true }
        val sheet = activity.playerFragment!!.binding
        assertEquals("Album 2", sheet.labelText3.text.toString())
        assertEquals("Sermon 2", sheet.timeEndText.text.toString())
    }

    @Test
    fun aSearchSectionsTitleOpensTheFullListOfItsType() {
        val activity = open(ResourceType.SEARCH)
        val search = activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        search.binding!!.searchView.setQuery("podcast", true)
        idleUntil { search.resultAdapter.sections.isNotEmpty() }
        (search.binding!!.resultList.findViewHolderForAdapterPosition(0) as ResultAdapter.SectionHolder).title.performClick()
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<ResourceAudioListFragment>().singleOrNull()?.adapter?.items?.isNotEmpty() == true }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ResourceAudioListFragment>().single()
        assertEquals(listOf("Podcast 1", "Podcast 2", "Podcast 3"), list.adapter.items.map { it.name })
    }

    @Test
    fun theMiniPlayersPauseAndPlayButtonsDriveThePlayer() {
        val activity = open(ResourceType.ALBUM, albumId = 71)
        val album = activity.supportFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        idleUntil { activity.albumQueue != null }
        album.binding!!.button.performClick()
        idleUntil { activity.player?.playWhenReady == true }
        activity.binding.pauseButton.performClick()
        assertEquals(false, activity.player!!.playWhenReady)
        activity.binding.playButton.performClick()
        assertEquals(true, activity.player!!.playWhenReady)
    }
}
