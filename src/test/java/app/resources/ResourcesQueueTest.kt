/*
 * Builds a ContentService and a ResourcesViewModel on the StubServerRule server and the app's
 * preferences, then checks two view model calls against the resources.audios table. loadCatalog
 * for one audio must give every audio id in that audio's catalog. toggleFavourite on the current
 * audio must set both podcastFlag and the row's is_favourite. Each test waits with idleUntil on
 * the LiveData it reads.
 */
package app.resources

import app.api.ContentService
import app.audio.ResourcesViewModel
import app.data.dao.AppPreferences
import app.menu.Resource2
import app.remote.DispatchGateway
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import resources.ResourceScreens.idleUntil

/** The resources tab's play queue and favourite mark, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ResourcesQueueTest {
    @get:Rule val stub = testing.StubServerRule()
    private lateinit var viewModel: ResourcesViewModel
    private lateinit var service: ContentService

    @Before
    fun setUp() {
        start.signIn(stub.server)
        service = Retrofit.Builder().baseUrl(stub.server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ContentService::class.java)
        viewModel = ResourcesViewModel(AppPreferences.getInstance(start.app), DispatchGateway(service))
    }

    /** The first sermon's album also holds the first podcast and the first song. */
    private fun firstAlbumIds(): List<Int> = stub.server.table<Map<String, Any?>>("resources.audios")
        .filter { (it["catalog"] as Map<*, *>)["id"] == 71 }.map { it["id"] as Int }

    @Test
    fun playingAnAudioQueuesItsWholeAlbum() {
        val ids = firstAlbumIds()
        // The second audio's id is passed, so a result equal to the whole list shows the catalog
        // is given in full, not just from that audio on.
        viewModel.loadCatalog(ids[1])
        idleUntil { viewModel.catalogState.value != null }
        assertEquals(ids, (viewModel.catalogState.value as Resource2.Success).data)
    }

    @Test
    fun theFavouriteIconFlipsTheMarkOfThePlayingAudio() {
        val id = firstAlbumIds()[0]
        viewModel.refreshCatalog(id)
        idleUntil { viewModel.detailState.value is Resource2.Success }
        // toggleFavourite works on currentAudio, so currentAudio is set from the loaded detail
        // before the toggle.
        viewModel.currentAudio = viewModel.detailState.value!!.data
        viewModel.toggleFavourite()
        idleUntil { viewModel.podcastFlag.value != null }
        assertEquals(true, viewModel.podcastFlag.value)
        // The server row must change too, not only the flag.
        assertEquals(true, stub.server.table<Map<String, Any?>>("resources.audios").first { it["id"] == id }["is_favourite"])
    }
}
