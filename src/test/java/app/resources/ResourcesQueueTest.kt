package app.resources

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ContentService
import app.audio.ResourcesViewModel
import app.data.dao.AppPreferences
import app.menu.Resource2
import app.remote.DispatchGateway
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubServer

/** The resources tab's play queue and favourite mark, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ResourcesQueueTest {
    private val server = StubServer()
    private lateinit var viewModel: ResourcesViewModel
    private lateinit var service: ContentService

    @Before
    fun setUp() {
        server.start(0)
        val preferences = AppPreferences.getInstance(ApplicationProvider.getApplicationContext<Context>())
        AppPreferences.setUserToken(server.issueToken(mapOf("id" to 7, "fullname" to "Ana")))
        service = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ContentService::class.java)
        viewModel = ResourcesViewModel(preferences, DispatchGateway(service))
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The first sermon's album also holds the first podcast and the first song. */
    private fun firstAlbumIds(): List<Int> = server.table<Map<String, Any?>>("p13.audios")
        .filter { (it["catalog"] as Map<*, *>)["id"] == 71 }.map { it["id"] as Int }

    @Test
    fun playingAnAudioQueuesItsWholeAlbum() {
        val ids = firstAlbumIds()
        viewModel.loadCatalog(ids[1])
        idleUntil { viewModel.catalogState.value != null }
        assertEquals(ids, (viewModel.catalogState.value as Resource2.Success).data)
    }

    @Test
    fun theFavouriteIconFlipsTheMarkOfThePlayingAudio() {
        val id = firstAlbumIds()[0]
        viewModel.refreshCatalog(id)
        idleUntil { viewModel.detailState.value is Resource2.Success }
        viewModel.currentAudio = viewModel.detailState.value!!.data
        viewModel.toggleFavourite()
        idleUntil { viewModel.podcastFlag.value != null }
        assertEquals(true, viewModel.podcastFlag.value)
        assertEquals(true, server.table<Map<String, Any?>>("p13.audios").first { it["id"] == id }["is_favourite"])
    }
}
