/*
 * Exercises the audio library screens against the stub server: albums, artists, podcasts, genres,
 * search and its history, favourites, the mini player and the player sheet. open builds a
 * ResourcesActivity intent for one ResourceType with optional ids and launches it signed in, with
 * the player service bound; listenTab reaches the same content through MainActivity's Listen tab.
 * Tests often edit rows of the server's audios table before opening a screen. They then wait with
 * idleUntil on adapters, view models or the player, and compare names or ids against that table.
 * Playback goes through playAlbum and the sheet helpers, and the paging tests grow tables past a
 * 30-item page.
 */
package resources

import android.view.View
import app.albums.AlbumsFragment
import app.artist.AudioTypeAdapter
import app.artist.SpeakerFragment
import app.artists.ArtistsFragment
import app.audio.AudioListFragment
import app.fragments.audio.FavouritesFragment
import app.resources.audio.ResourceAudioListFragment
import app.resources.ui.AlbumFragment
import app.resources.ui2.PodcastFragment
import app.resources3.ResourceDetailFragment as GenreScreen
import app.resources4.ResourceAdapter
import app.resources4.ResultAdapter
import app.resources4.SearchFragment
import id_.norrilor.android.feature.resources.ResourcesActivity
import id_.norrilor.android.feature.resources.ResourcesActivity.ResourceType
import androidx.core.view.children
import id_.norrilor.android.feature.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.Player
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import org.robolectric.Shadows.shadowOf
import start.launch
import start.next
import start.tap
import start.texts
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourceScreens.idleUntil
import resources.ResourceScreens.screen
import start.press
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job

/** The audio library (ResourcesActivity): albums, artists, podcasts, search, favourites, the player and its sheet. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own rule and server
     * tables, and edits to audios or searches rows do not carry over.
     */
    @get:Rule val stub = testing.StubServerRule()

    /**
     * The ids go to newIntent by position, in the order albumId, artistId, audioId, resourceId;
     * the last argument is always null here.
     */
    private fun open(type: ResourceType, albumId: Int? = null, artistId: Int? = null, audioId: Int? = null, resourceId: Int? = null) =
        ResourceScreens.openResources(stub, ResourcesActivity.newIntent(ResourceScreens.app, type, albumId, artistId, audioId, resourceId, null))

    /**
     * Reads the table again on each call, so comparisons see rows that a test has edited or added.
     */
    private fun audios() = stub.server.table<Map<String, Any?>>("resources.audios")

    /** Album [albumId] played by its play button. */
    private fun playAlbum(albumId: Int): ResourcesActivity {
        val activity = open(ResourceType.ALBUM, albumId = albumId)
        // The album's queue must exist before the play button is pressed; otherwise the press
        // could find nothing to play.
        idleUntil { activity.albumQueue != null }
        activity.screen<AlbumFragment>().binding!!.button.press()
        // playWhenReady only records that playback was requested; a later test separately waits
        // for STATE_READY when it needs a loaded track.
        idleUntil { activity.player?.playWhenReady == true }
        return activity
    }

    /** The player sheet, opened by a tap on the mini player while album 71 (Sermon 1, Podcast 1, Song 1) plays. */
    private fun openSheet(activity: ResourcesActivity = playAlbum(71)): ResourcesActivity {
        activity.binding.frameLayoutPlayer.press()
        // The sheet is attached through the fragment manager after the press, so isAdded is
        // awaited rather than assumed.
        idleUntil { activity.playerFragment?.isAdded == true }
        return activity
    }

    /** Closes the sheet and opens it again: it follows the played audio once the player is ready (the clock stands still here). */
    private fun reopenSheet(activity: ResourcesActivity) {
        activity.playerFragment!!.binding.imageStart.press()
        openSheet(activity)
    }

    /** Taps the sheet's next button once for each of [names], each time until that audio is the current one. */
    private fun ResourcesActivity.next(vararg names: String) = names.forEach { name ->
        playerFragment!!.binding.imagePlay.press()
        idleUntil { viewModel.currentAudio?.name == name }
    }

    /** MainActivity's Listen tab, signed in, once its playlists are shown. */
    private fun listenTab(): MainActivity {
        start.signIn(stub.server)
        ResourceScreens.bindPlayerService()
        val main = launch(MainActivity::class.java)
        // Here next resolves to start.next rather than the ResourcesActivity extension, which
        // needs an activity receiver; its result is dropped.
        next()
        // Selecting the item id whose title is Listen switches tabs the same way a tap on the
        // bottom navigation does.
        main.binding.bottomNavigation.run { selectedItemId = menu.children.first { it.title == "Listen" }.itemId }
        // Both of the tab's loads are over: the list, and its types and recently played, which publish the list again.
        val tab = main.resourcesFragment as app.audio.ResourceDetailFragment
        // job.children lists the scope's child jobs, and completed jobs leave that list. When no
        // child remains, every load the view model launched has finished, and a later republish
        // cannot change the list mid-test.
        idleUntil { tab.view?.let { "Sermon 1" in texts(it) } == true && tab.viewModel.viewModelScope.coroutineContext.job.children.none() }
        return main
    }

    @Test
    fun theListenTabsPlaylistSermonOpensItsPodcastPage() {
        val main = listenTab()
        tap(main.resourcesFragment.requireView(), "Sermon 1")
        // The tap starts ResourcesActivity rather than showing the podcast in place, so the
        // started intent carries the type and the audio id.
        val opened = next()!!
        assertEquals(ResourceType.PODCAST, opened.getSerializableExtra(ResourcesActivity.EXTRA_TYPE))
        assertEquals(audios().first { it["name"] == "Sermon 1" }["id"], opened.getIntExtra(ResourcesActivity.EXTRA_AUDIO_ID, -1))
    }

    @Test
    fun anAlbumsPlayButtonPlaysItsTracksAsTheQueue() {
        val activity = playAlbum(71)
        val album = activity.screen<AlbumFragment>().binding!!
        // The album's tracks are the audios whose catalog id is 71, in table order; the queue must
        // hold the same ids in the same order.
        val tracks = audios().filter { (it["catalog"] as Map<*, *>)["id"] == 71 }.map { it["id"] }
        // textView5 shows the track count as text, so the count is compared as a string.
        assertEquals("Album 1" to "${tracks.size}", album.toolbar.title to album.textView5.text.toString())
        assertEquals(tracks, activity.viewModel.audioList)
        assertEquals("Sermon 1", activity.viewModel.currentAudio!!.name)
    }

    @Test
    fun anAudioPlayedToItsEndIsFollowedByTheNextOfTheQueue() {
        // A 2-second first track, so that the player reaches its end here.
        stub.server.table<MutableMap<String, Any?>>("resources.audios").first { it["name"] == "Sermon 1" }["duration"] = 2
        val activity = playAlbum(71)
        // A 100 ms tick moves the looper clock each round, so the 2-second track ends after about
        // 20 rounds; with the default tick of 0 the clock would not move and the track would never
        // end.
        idleUntil(tickMs = 100) { activity.viewModel.currentAudio?.name != "Sermon 1" && activity.player?.playWhenReady == true }
        // Podcast 1 follows Sermon 1 in album 71's queue.
        assertEquals("Podcast 1", activity.viewModel.currentAudio?.name)
    }

    @Test
    fun aTrackTappedOnAnAlbumWithRepeatAllOnPlaysToItsEnd() {
        // A 2-second track, so that the player reaches its end here.
        stub.server.table<MutableMap<String, Any?>>("resources.audios").first { it["name"] == "Sermon 1" }["duration"] = 2
        val activity = open(ResourceType.ALBUM, albumId = 71)
        val album = activity.screen<AlbumFragment>().binding!!
        idleUntil { "Sermon 1" in texts(album.albumRecycler) }
        tap(album.albumRecycler, "Sermon 1")
        idleUntil { activity.player?.playWhenReady == true }
        val sheet = openSheet(activity).playerFragment!!.binding
        // imageFavorite on the sheet steps the repeat mode (one press gives repeat state 1 in a
        // later test); two presses are made here, for the mode this test calls repeat all.
        repeat(2) { sheet.imageFavorite.press() }
        // Even with the queue repeating, a track tapped on the album ends in STATE_ENDED instead
        // of moving on.
        idleUntil(tickMs = 100) { activity.player?.playbackState == Player.STATE_ENDED }
        assertEquals(Player.STATE_ENDED, activity.player!!.playbackState)
        // timeEndText shows the current audio's name, which stays Sermon 1 after the track ends.
        assertEquals("Sermon 1", sheet.timeEndText.text.toString())
    }

    @Test
    fun aPlaylistsSeeAllListsItsAudios() {
        val playlist = stub.server.table<Map<String, Any?>>("resources.playlists").first()
        // SEEALL uses the resource id, here the first playlist's id, to choose what the list
        // shows.
        val list = open(ResourceType.SEEALL, resourceId = playlist["id"] as Int).screen<AudioListFragment>()
        idleUntil { !list.viewModel.isLoading && list.adapter.items.isNotEmpty() }
        assertEquals(listOf("Sermon 1", "Sermon 2", "Sermon 3"), list.adapter.items.map { it.audio?.name })
    }

    /** The Listen tab's toolbar Search: the matching audios by section, none for a query with no match; a song played from them is in the history. */
    @Test
    fun theListenTabsSearchShowsTheMatchesAndKeepsAPlayedSongInTheHistory() {
        val main = listenTab()
        // The toolbar's Search item starts ResourcesActivity; that intent is reused later to open
        // the search screen a second time.
        tap(main.binding.toolbar.toolbar, "Search")
        val opened = next()!!
        val activity = launch(ResourcesActivity::class.java, opened)
        val search = activity.screen<SearchFragment>()
        // The wait flips with the query. For "song" it waits until Song 1 appears, and for "qqzx"
        // until Song 1 is gone, so each wait ends on the new results rather than the old ones.
        fun query(text: String) { search.binding!!.searchView.setQuery(text, true); idleUntil { "Song 1" in texts(search.requireView()) == (text == "song") } }
        query("song")
        assertEquals(listOf("Songs"), search.resultAdapter.sections.map { it.title })
        // The section title carries its count: three songs give "Songs (3)".
        assertTrue(texts(search.requireView()).containsAll(listOf("Songs (3)", "Song 1", "Song 2", "Song 3")))
        query("qqzx")
        val shown = texts(search.requireView())
        // Besides the no-results text, no shown text may start with "Song ", so stale song rows
        // would fail the check.
        assertTrue(shown.toString(), "No results found" in shown && shown.none { it.startsWith("Song ") })
        // The songs are listed again so that Song 2 can be tapped.
        query("song")
        tap(search.requireView(), "Song 2")
        idleUntil { activity.viewModel.currentAudio != null }
        assertEquals("Song 2", activity.viewModel.currentAudio!!.name)
        // A second launch with the same intent gives a new SearchFragment, whose history list must
        // now hold the played Song 2.
        val again = launch(ResourcesActivity::class.java, opened).screen<SearchFragment>()
        idleUntil { again.contentAdapter.contents.isNotEmpty() }
        assertTrue(texts(again.binding!!.contentList).toString(), "Song 2" in texts(again.binding!!.contentList))
    }

    /** A type of the Listen tab's types row: only that type's playlists are listed. */
    @Test
    fun theListenTabsBackIconLeavesTheAppWithoutOpeningThePlayer() {
        val main = listenTab()
        val tab = main.resourcesFragment as app.audio.ResourceDetailFragment
        // actionBack must finish MainActivity, and the tab's audio sheet must still be null
        // afterward, meaning no player sheet was created.
        tab.binding!!.actionBack.press()
        idleUntil { main.isFinishing }
        assertTrue(tab.audioSheet == null && main.isFinishing)
    }

    @Test
    fun theListenTabsTypeFilterListsOnlyThatTypesPlaylists() {
        val main = listenTab()
        val tab = main.resourcesFragment as app.audio.ResourceDetailFragment
        // The types row labels are lower case, so "song" is waited for and tapped in that form.
        idleUntil { "song" in texts(tab.binding!!.llTypes) }
        tap(tab.binding!!.llTypes, "song")
        // Of the three playlists only Latest Song is of the song type.
        idleUntil { tab.listAdapter.resources.map { it.name } == listOf("Latest Song") }
        assertEquals(listOf("Latest Song"), tab.listAdapter.resources.map { it.name })
        // The chosen type also appears in filterTabs, capitalised as Song.
        assertTrue(texts(tab.binding!!.filterTabs).toString(), "Song" in texts(tab.binding!!.filterTabs))
        assertTrue(texts(tab.binding!!.rvAudio).toString(), "Song 1" in texts(tab.binding!!.rvAudio) && "Sermon 1" !in texts(tab.binding!!.rvAudio))
        // The filter's "all" icon, first in its row, lists every type again and leaves the row.
        val all = tab.binding!!.filterTabs.getChildAt(0)
        // Pressing the first child of filterTabs restores every playlist type.
        all.press()
        idleUntil { tab.listAdapter.resources.size == 3 }
        assertEquals(setOf("Latest Sermon", "Latest Podcast", "Latest Song"), tab.listAdapter.resources.map { it.name }.toSet())
        // The all icon is removed from its row once pressed, so its parent becomes null, and the
        // loading view must be gone after the reload.
        assertTrue(all.parent == null && tab.binding!!.loading.visibility == View.GONE)
    }

    @Test
    fun aSearchSectionsTitleOpensTheFullListOfItsType() {
        val activity = open(ResourceType.SEARCH)
        val search = activity.screen<SearchFragment>()
        // Submitting "podcast" makes the first result section the podcasts, at position 0.
        search.binding!!.searchView.setQuery("podcast", true)
        idleUntil { search.resultAdapter.sections.isNotEmpty() }
        (search.binding!!.resultList.findViewHolderForAdapterPosition(0) as ResultAdapter.SectionHolder).title.press()
        // The full list's fragment is added after the title press, so its adapter is reached
        // through singleOrNull and safe calls until rows arrive.
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<ResourceAudioListFragment>().singleOrNull()?.adapter?.items?.isNotEmpty() == true }
        // The full list of the type holds all three podcasts, not only the ones shown in the
        // section.
        assertEquals(listOf("Podcast 1", "Podcast 2", "Podcast 3"), activity.screen<ResourceAudioListFragment>().adapter.items.map { it.name })
    }

    @Test
    fun theFavouritesScreenListsOnlyTheFavouriteAudios() {
        // Marks two audios as favourites directly in the server rows; the cast is needed because
        // the helper types them as read-only maps.
        audios().filter { it["name"] == "Song 2" || it["name"] == "Sermon 3" }.forEach { (it as MutableMap<String, Any?>)["is_favourite"] = true }
        val favourites = open(ResourceType.FAVOURITE).screen<FavouritesFragment>()
        idleUntil { favourites.adapter.items.isNotEmpty() }
        assertEquals(listOf("Sermon 3", "Song 2"), favourites.adapter.items.map { it.name })
    }

    @Test
    fun anArtistPickedFromTheSearchedArtistsOpensTheirPage() {
        val activity = open(ResourceType.SEARCH)
        val search = activity.screen<SearchFragment>()
        // The "speaker" query puts the artists section first, at position 0.
        search.binding!!.searchView.setQuery("speaker", true)
        idleUntil { search.resultAdapter.sections.isNotEmpty() }
        (search.binding!!.resultList.findViewHolderForAdapterPosition(0) as ResultAdapter.SectionHolder).title.press()
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<ArtistsFragment>().singleOrNull()?.adapter?.artists?.isNotEmpty() == true }
        val artists = activity.screen<ArtistsFragment>()
        tap(artists.requireView(), "Speaker 2")
        // The speaker page is ready once its view model holds the artist.
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<SpeakerFragment>().singleOrNull()?.viewModel?.artist != null }
        assertEquals("Speaker 2", activity.screen<SpeakerFragment>().viewModel.artist!!.name)
    }

    @Test
    fun backFromAnArtistsPageListsTheSearchedArtistsOnce() {
        val activity = open(ResourceType.SEARCH)
        val search = activity.screen<SearchFragment>()
        search.binding!!.searchView.setQuery("speaker", true)
        idleUntil { search.resultAdapter.sections.isNotEmpty() }
        (search.binding!!.resultList.findViewHolderForAdapterPosition(0) as ResultAdapter.SectionHolder).title.press()
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<ArtistsFragment>().singleOrNull()?.adapter?.artists?.isNotEmpty() == true }
        val artists = activity.screen<ArtistsFragment>()
        // The artist ids are captured before leaving, so that the list shown after going back can
        // be compared in order.
        val listed = artists.adapter.artists.map { it.id }
        tap(artists.requireView(), "Speaker 2")
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<SpeakerFragment>().singleOrNull()?.viewModel?.artist != null }
        // Going back through the dispatcher runs the same path as the system back button.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { artists.view != null && artists.adapter.artists.size != listed.size }
        // The ids are compared in order, so entries appended or repeated after returning would
        // fail the test.
        assertEquals(listed, artists.adapter.artists.map { it.id })
    }

    @Test
    fun anArtistOpenedFromTheSearchResultsIsListedInTheSearchHistory() {
        val activity = open(ResourceType.SEARCH)
        val search = activity.screen<SearchFragment>()
        search.binding!!.searchView.setQuery("speaker", true)
        idleUntil { search.resultAdapter.sections.isNotEmpty() }
        // Tapping the artist straight from the results list, without opening the section, is
        // enough to record them in the history.
        tap(search.requireView(), "Speaker 2")
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<SpeakerFragment>().singleOrNull()?.viewModel?.artist != null }
        // A fresh search screen reads the history from the server.
        val again = launch(ResourcesActivity::class.java, ResourcesActivity.newIntent(ResourceScreens.app, ResourceType.SEARCH, null, null, null, null, null)).screen<SearchFragment>()
        idleUntil { again.contentAdapter.contents.isNotEmpty() }
        assertEquals(listOf("Speaker 2"), again.contentAdapter.contents.map { it.artist?.name })
    }

    /** The search history as the stand-in holds it, with Speaker 1 and Speaker 2 opened from search. */
    private fun history() = stub.server.table<Map<String, Any?>>("resources.searches").apply {
        // Adds two history rows with ids 901 and 902 and sequences 1 and 2, pointing to artists 51
        // and 52 named Speaker 1 and Speaker 2.
        addAll((1..2).map { mapOf("id" to 900 + it, "sequence" to it, "artist" to mapOf("id" to 50 + it, "name" to "Speaker $it")) })
    }

    @Test
    fun aSearchHistoryRowsRemoveButtonRemovesOnlyThatEntry() {
        val history = history()
        val search = open(ResourceType.SEARCH).screen<SearchFragment>()
        // Both history rows must be listed before any row is pressed.
        idleUntil { search.contentAdapter.contents.size == 2 }
        // A measure and a layout with fixed bounds make the RecyclerView bind its rows, so their
        // holders can be found.
        val rows = search.binding!!.contentList.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        (rows.findViewHolderForAdapterPosition(0) as ResourceAdapter.ViewHolder).binding.favoriteButton.press()
        idleUntil { search.contentAdapter.contents.size == 1 }
        // Only the row with id 902 is left in the server table, so the removal reached the server.
        assertEquals(listOf(902), history.map { it["id"] })
        assertEquals(listOf("Speaker 2"), search.contentAdapter.contents.map { it.artist?.name })
    }

    @Test
    fun clearingTheSearchHistoryEmptiesItAndShowsTheEmptyView() {
        val history = history()
        val search = open(ResourceType.SEARCH).screen<SearchFragment>()
        idleUntil { search.contentAdapter.contents.size == 2 }
        // On this screen backButton clears the whole history.
        search.binding!!.backButton.press()
        idleUntil { search.binding!!.emptyView.visibility == View.VISIBLE }
        assertEquals(0, history.size)
        // With the history empty, rvResources is hidden and the empty view is shown.
        assertEquals(View.GONE, search.binding!!.rvResources.visibility)
    }

    @Test
    fun aGenreTappedOnTheSearchScreenListsItsAudios() {
        assertEquals(listOf("Song 1", "Song 2", "Song 3"), openWorship().resourcesAdapter.audios.map { it.name })
    }

    /** The Worship genre's list, opened by a tap on the search screen, once its first page is shown. */
    private fun openWorship(activity: ResourcesActivity = open(ResourceType.SEARCH)): GenreScreen {
        val search = activity.screen<SearchFragment>()
        // Genres are listed by their own request, so at least one must be present before Worship
        // can be tapped.
        idleUntil { search.genreAdapter.itemCount > 0 }
        tap(search.requireView(), "Worship")
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<GenreScreen>().singleOrNull()?.resourcesAdapter?.audios?.isNotEmpty() == true }
        return activity.screen<GenreScreen>()
    }

    @Test
    fun aTrackTappedOnAGenresListQueuesTheGenresAudios() {
        val activity = open(ResourceType.SEARCH)
        // Song 2 is tapped in the genre's own list, not in the search results.
        tap(openWorship(activity).binding!!.recyclerView, "Song 2")
        idleUntil { activity.viewModel.currentAudio?.name == "Song 2" }
        // The queue is the whole genre in order, with Song 2 as the current audio rather than the
        // first.
        val songs = listOf("Song 1", "Song 2", "Song 3").map { name -> audios().first { it["name"] == name }["id"] }
        assertEquals(songs, activity.viewModel.audioList)
    }

    /** 33 worship songs in the stand-in's table of audios (returned): 30 on the first page, 3 on the second. */
    private fun thirtyThreeWorshipSongs(): MutableList<Any> {
        val table = stub.server.table<Any>("resources.audios")
        // The table is typed Any because a later test adds a string row to it; rows are cast to
        // maps only where they are read.
        @Suppress("UNCHECKED_CAST") val song = table.first { (it as Map<String, Any?>)["name"] == "Song 3" } as Map<String, Any?>
        // Copies Song 3 thirty times with ids 9004 to 9033 and names Song 4 to Song 33; with Songs
        // 1 to 3 that makes 33.
        table.addAll((4..33).map { n -> song.toMutableMap().apply { put("id", 9000 + n); put("name", "Song $n") } })
        return table
    }

    @Test
    fun aGenresListLoadsItsNextPageWhenScrolledToItsEnd() {
        thirtyThreeWorshipSongs()
        val genre = openWorship()
        // A page holds 30, so only Songs 1 to 30 are listed before any scroll.
        assertEquals(30, genre.resourcesAdapter.audios.size)
        ResourceScreens.scrollToEnd(genre.binding!!.scrollView)
        idleUntil { genre.resourcesAdapter.audios.size == 33 }
        assertEquals((1..33).map { "Song $it" }, genre.resourcesAdapter.audios.map { it.name })
    }

    @Test
    fun aGenresNextPageThatFailedIsListedOnTheNextScroll() {
        val table = thirtyThreeWorshipSongs()
        val genre = openWorship()
        // A row the stand-in can't read fails the next page's load.
        table.add("unreadable")
        // This scroll requests the second page while the string row is still in the table.
        ResourceScreens.scrollToEnd(genre.binding!!.scrollView)
        // The page result turns to Error and the list keeps its 30 rows.
        idleUntil { genre.viewModel.pages.value is app.menu.Resource2.Error }
        // The row is removed before the next scroll, so the retried request reads a valid table.
        table.remove("unreadable")
        ResourceScreens.scrollToEnd(genre.binding!!.scrollView)
        idleUntil { genre.resourcesAdapter.audios.size == 33 }
        // All 33 songs in order show the failed page was loaded once, without gaps or repeats.
        assertEquals((1..33).map { "Song $it" }, genre.resourcesAdapter.audios.map { it.name })
    }

    @Test
    fun anArtistsMoreButtonOpensTheArtistsAlbums() {
        // Artist 52 is Speaker 2, as the page assertions below show.
        val activity = open(ResourceType.ARTIST, artistId = 52)
        val artist = activity.screen<SpeakerFragment>()
        idleUntil { artist.viewModel.artist != null }
        // moreButton opens AlbumsFragment in place; its catalogs are awaited through singleOrNull
        // until the fragment is added.
        artist.binding!!.moreButton.press()
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<AlbumsFragment>().singleOrNull()?.adapter?.catalogs?.isNotEmpty() == true }
        assertEquals(listOf("Album 2"), activity.screen<AlbumsFragment>().adapter.catalogs.map { it.name })
    }

    @Test
    fun anArtistsPlayAllButtonQueuesAllTheirAudiosShuffled() {
        val activity = open(ResourceType.ARTIST, artistId = 52)
        val artist = activity.screen<SpeakerFragment>()
        idleUntil { artist.viewModel.artist != null }
        artist.binding!!.playlistButton.press()
        idleUntil { activity.viewModel.currentAudio != null }
        val theirs = listOf("Sermon 2", "Podcast 2", "Song 2").map { name -> audios().first { it["name"] == name }["id"] }
        // Play-all turns shuffle on in the activity.
        assertEquals(true, activity.shuffle)
        // audioList keeps the artist's audios in table order even with shuffle on.
        assertEquals(theirs, activity.viewModel.audioList)
        // Playback starts at the head of the shuffled list, not at the head of audioList.
        assertEquals(activity.viewModel.shuffledAudioList!!.first(), activity.viewModel.currentAudio!!.id)
    }

    @Test
    fun aLongArtistDescriptionIsCutToThreeLinesUntilSeeMoreIsTapped() {
        // Speaker 2's map inside the first audioartists entry of each audio gets a six-line
        // description, so every copy the page might read is long.
        audios().map { (it["audioartists"] as List<*>)[0] as Map<*, *> }.map { it["artist"] as MutableMap<String, Any?> }
            .filter { it["id"] == 52 }.forEach { it["description"] = (1..6).joinToString("\n") { "Line $it" } }
        val artist = open(ResourceType.ARTIST, artistId = 52).screen<SpeakerFragment>()
        idleUntil { artist.binding!!.toggle.visibility == View.VISIBLE }
        val page = artist.binding!!
        // Collapsed, the toggle reads See More and the description is held to three lines.
        assertEquals(listOf("See More", 3), listOf(page.toggle.text.toString(), page.description.maxLines))
        page.toggle.press()
        // After the toggle press the label reads See Less and the fragment's isFavorite is true.
        assertEquals(listOf("See Less", true), listOf(page.toggle.text.toString(), artist.isFavorite))
    }

    @Test
    fun tappingAnAlbumsDescriptionExpandsItAndTheToggleReadsSeeLess() {
        // Each audio's catalog map for album 71 gets a six-line description.
        audios().map { it["catalog"] as MutableMap<String, Any?> }.filter { it["id"] == 71 }
            .forEach { it["description"] = (1..6).joinToString("\n") { "Line $it" } }
        val album = open(ResourceType.ALBUM, albumId = 71).screen<AlbumFragment>().binding!!
        // The click listener is awaited as well as the text, since pressing before it is attached
        // would do nothing.
        idleUntil { album.textView8.text.startsWith("Line 1") && album.textView8.hasOnClickListeners() }
        album.textView8.press()
        assertEquals("See Less", album.seeMoreText.text.toString())
    }

    @Test
    fun aSpeakersTypeWithMoreThanEightAudiosListsThemAllFromItsMoreButton() {
        val sermon = audios().first { it["name"] == "Sermon 2" }
        // Adds eight copies of Sermon 2 with ids 2001 to 2008, named Sermon 2.1 to 2.8, giving
        // Speaker 2 nine sermons, one more than eight.
        audios().addAll((1..8).map { HashMap(sermon).apply { put("id", 2000 + it); put("name", "Sermon 2.$it") } })
        val activity = open(ResourceType.ARTIST, artistId = 52)
        val artist = activity.screen<SpeakerFragment>()
        idleUntil { artist.speakerAdapter.types.isNotEmpty() }
        // A measure and a layout with fixed bounds bind the type rows, so the first row's holder
        // can be found.
        val types = artist.binding!!.speakerList.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        // Position 0 is the Sermon type row, whose more button must be visible once the type holds
        // more than eight audios.
        val more = (types.findViewHolderForAdapterPosition(0) as AudioTypeAdapter.AudioTypeViewHolder).binding.moreButton
        assertEquals(View.VISIBLE, more.visibility)
        more.press()
        // All nine sermons are listed, not just the first eight.
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<ResourceAudioListFragment>().singleOrNull()?.adapter?.items?.size == 9 }
        assertEquals(listOf("Sermon 2") + (1..8).map { "Sermon 2.$it" }, activity.screen<ResourceAudioListFragment>().adapter.items.map { it.name })
    }

    @Test
    fun anArtistsPageShowsTheirAudiosAlbumsAndOtherSpeakers() {
        val artist = open(ResourceType.ARTIST, artistId = 52).screen<SpeakerFragment>()
        idleUntil { artist.artistAdapter.artists.isNotEmpty() }
        assertEquals("Speaker 2 speaks and sings at our services.", artist.binding!!.descriptionText.text.toString())
        // The types are listed in the order Sermon, Podcast, Song, by their display names.
        assertEquals(listOf("Sermon", "Podcast", "Song"), artist.speakerAdapter.types.map { it.showName })
        assertEquals(listOf("Album 2"), artist.genreAdapter.artists.map { it.catalog?.name })
        // The other speakers are listed without Speaker 2 themselves.
        assertEquals(listOf("Speaker 1", "Speaker 3"), artist.artistAdapter.artists.map { it.name })
    }

    @Test
    fun aPodcastsEpisodeTappedPlaysIt() {
        val podcast = audios().first { it["name"] == "Podcast 2" }
        val activity = open(ResourceType.PODCAST, audioId = podcast["id"] as Int)
        val screen = activity.screen<PodcastFragment>()
        idleUntil { screen.episodesAdapter.itemCount > 0 }
        // Position 0 of the episodes list is Podcast 2, which is played.
        screen.binding.resourcesRecycler.findViewHolderForAdapterPosition(0)!!.itemView.press()
        idleUntil { activity.viewModel.currentAudio != null }
        assertEquals("Podcast 2", activity.viewModel.currentAudio!!.name)
        assertEquals(true, activity.player!!.playWhenReady)
    }

    @Test
    fun theMiniPlayersPauseAndPlayButtonsDriveThePlayer() {
        val activity = playAlbum(71)
        // Each round advances the clock 50 ms until the mini player shows its pause button.
        idleUntil(50) { activity.binding.pauseButton.isShown }
        activity.binding.pauseButton.press()
        // Asserted with no wait, so the press must change playWhenReady on the same call.
        assertEquals(false, activity.player!!.playWhenReady)
        activity.binding.playButton.press()
        assertEquals(true, activity.player!!.playWhenReady)
    }

    @Test
    fun tappingTheMiniPlayerOpensThePlayerSheetOnTheCurrentAudio() {
        val sheet = openSheet().playerFragment!!.binding
        // labelText3 shows the album name and timeEndText the current audio's name.
        assertEquals("Album 1", sheet.labelText3.text.toString())
        assertEquals("Sermon 1", sheet.timeEndText.text.toString())
    }

    @Test
    fun theSheetsNextAndPreviousButtonsMoveThroughTheQueue() {
        val activity = openSheet()
        // imagePlay moves forward from Sermon 1 to Podcast 1.
        activity.playerFragment!!.binding.imagePlay.press()
        idleUntil { activity.viewModel.currentAudio?.name == "Podcast 1" }
        assertEquals("Podcast 1", activity.viewModel.currentAudio!!.name)
        // The sheet is reopened so that it follows Podcast 1 before imageEnd goes back.
        reopenSheet(activity)
        // imageEnd moves back in the queue, from Podcast 1 to Sermon 1.
        activity.playerFragment!!.binding.imageEnd.press()
        idleUntil { activity.viewModel.currentAudio?.name == "Sermon 1" }
        assertEquals("Sermon 1", activity.viewModel.currentAudio!!.name)
    }

    @Test
    fun theSheetsFavouriteButtonMarksThePlayingAudio() {
        val activity = openSheet()
        // On the sheet, btnPlayPause marks the current audio as a favourite, as the table check
        // below shows.
        activity.playerFragment!!.binding.btnPlayPause.press()
        idleUntil { activity.viewModel.favoriteStateLive.value == true }
        // Only Sermon 1 is marked in the server table.
        assertEquals(listOf("Sermon 1"), audios().filter { it["is_favourite"] == true }.map { it["name"] })
    }

    @Test
    fun theSheetsPauseButtonPausesAndShowsPlayInItsPlace() {
        val activity = openSheet()
        val sheet = activity.playerFragment!!.binding
        idleUntil(50) { sheet.pauseButton.isShown }
        sheet.pauseButton.press()
        // The play button takes the pause button's place, so the pause button's visibility becomes
        // GONE.
        idleUntil { sheet.playButton.visibility == View.VISIBLE }
        assertEquals(false, activity.player!!.playWhenReady)
        assertEquals(View.GONE, sheet.pauseButton.visibility)
    }

    @Test
    fun onTheQueuesLastAudioTheSheetsNextButtonIsOffUnlessRepeating() {
        val activity = openSheet()
        // Steps through the queue to its last audio, Song 1.
        activity.next("Podcast 1", "Song 1")
        assertEquals("Song 1", activity.viewModel.currentAudio!!.name)
        reopenSheet(activity)
        // With no repeat mode set, the next button on the last audio is disabled.
        assertEquals(false, activity.playerFragment!!.binding.imagePlay.isEnabled)
    }

    @Test
    fun theInfoSheetsRepeatAndShuffleButtonsSetThePlayersModes() {
        val activity = openSheet()
        // imageNext opens the info sheet, which is reached as playerFragment.viewModel.
        activity.playerFragment!!.binding.imageNext.press()
        idleUntil { activity.playerFragment!!.viewModel?.isAdded == true }
        val info = activity.playerFragment!!.viewModel!!.binding
        info.labelText2.press()
        info.shuffleButton.press()
        // One press of labelText2 sets the repeat state to 1, and the shuffle button turns the
        // activity's shuffle on.
        assertEquals(1, activity.viewModel.repeatStateLive.value)
        assertEquals(true, activity.shuffle)
    }

    @Test
    fun repeatingAllTheSheetsNextButtonOnTheLastAudioGoesBackToTheFirst() {
        val activity = openSheet()
        activity.playerFragment!!.binding.imageNext.press()
        idleUntil { activity.playerFragment!!.viewModel?.isAdded == true }
        // Two presses of labelText2 on the info sheet set the repeat-all mode.
        repeat(2) { activity.playerFragment!!.viewModel!!.binding.labelText2.press() }
        activity.next("Podcast 1", "Song 1")
        reopenSheet(activity)
        // On the last audio, with repeat all, next wraps around to the first audio, Sermon 1.
        activity.playerFragment!!.binding.imagePlay.press()
        idleUntil { activity.viewModel.currentAudio?.name == "Sermon 1" }
        assertEquals("Sermon 1", activity.viewModel.currentAudio!!.name)
    }

    @Test
    fun theSheetsRepeatAndShuffleButtonsSetTheModesOnTheOpenSheet() {
        val activity = openSheet()
        val sheet = activity.playerFragment!!
        // imageFavorite sets repeat and imageCover sets shuffle, both directly on the open sheet.
        sheet.binding.imageFavorite.press()
        sheet.binding.imageCover.press()
        assertEquals(1, activity.viewModel.repeatStateLive.value)
        assertEquals(true, activity.shuffle)
        // The sheet stays added, and its own repeat and shuffle values follow the activity's.
        assertEquals(listOf(true, 1, true), listOf(sheet.isAdded, sheet.repeat.value, sheet.shuffle.value))
    }

    @Test
    fun playedAudiosStayOutOfTheSearchHistory() {
        playAlbum(71)
        // Playing an album adds no row to the searches table.
        assertEquals(emptyList<Any>(), stub.server.table<Any>("resources.searches"))
    }

    /** The sheet's share button offers the audio's name, artists and short link; that link, opened from outside, opens the audio. */
    @Test
    fun theSheetsShareButtonSharesTheAudiosShortLink() {
        val activity = openSheet()
        tap(activity.playerFragment!!.requireView(), "Share")
        val shared = next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must split into at least three lines; fewer throw on destructuring, and
        // any further lines are ignored.
        val (name, artists, link) = shared.getStringExtra(Intent.EXTRA_TEXT)!!.split("\n")
        assertEquals("Sermon 1" to "Speaker 1", name to artists)
        assertTrue(link, link.startsWith("https://links.example/"))
        val opened = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // resolveActivity goes through the manifest's intent filters, so the link must route to
        // DeepLinkActivity.
        assertEquals(DeepLinkActivity::class.java.name, ResourceScreens.app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        launch(DeepLinkActivity::class.java, opened)
        // DeepLinkActivity starts ResourcesActivity, and next() returns that intent.
        val player = next()!!
        assertEquals(ResourcesActivity::class.java.name, player.component!!.className)
        assertEquals(activity.viewModel.currentAudio!!.id, player.getIntExtra("intent_audio_id", -1))
    }

    @Test
    fun draggingTheSheetsSeekBarMovesThePlayback() {
        val activity = playAlbum(71)
        // The player must be in STATE_READY before the seek bar is dragged.
        idleUntil(50) { activity.player!!.playbackState == Player.STATE_READY }
        val seekBar = openSheet(activity).playerFragment!!.binding.progressSeekBar
        val drag = shadowOf(seekBar).onSeekBarChangeListener
        drag.onStartTrackingTouch(seekBar)
        // Progress is set between start and stop tracking, as a drag does; the position is
        // asserted right after onStopTrackingTouch, without idling.
        seekBar.progress = 25
        drag.onStopTrackingTouch(seekBar)
        assertEquals(150_000L, activity.player!!.currentPosition)
    }
}
