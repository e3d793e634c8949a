/*
 * Checks AudioListViewModel paging. The test builds a Retrofit ContentService against the server
 * StubServerRule runs, fetches the audio types to find "sermon", then loads page 1 and page 2,
 * waiting on the view model's fields after each call. Page 1 must hold the three sermons, and page
 * 2 must add none while leaving enabled true.
 */
package app.resources

import app.api.ContentService
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource
import app.remote.DispatchGateway
import app.resources.audio.AudioListViewModel
import kotlinx.coroutines.runBlocking
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import resources.ResourceScreens.idleUntil

/** Browsing the audios of one type (the resources screen's audio list), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AudioListTest {
    @get:Rule val stub = testing.StubServerRule()
    private lateinit var service: ContentService

    @Before
    fun setUp() {
        start.signIn(stub.server)
        // The interceptor runs on every request this service makes, after start.signIn has run.
        service = Retrofit.Builder().baseUrl(stub.server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ContentService::class.java)
    }

    @Test
    fun aTypesAudiosAreListedAndPagingStopsAfterTheLast() {
        // The cast throws ClassCastException if the types call gives anything but
        // Resource2.Success.
        val sermon = (runBlocking { CoroutineRunner.runSuspending { service.getAudioTypes() } }.toResource()
            as Resource2.Success).data!!.audioTypes!!.first { it.name == "sermon" }
        val viewModel = AudioListViewModel(DispatchGateway(service))
        viewModel.audioType = sermon

        viewModel.loadPage(1)
        idleUntil { viewModel.pages.value != null }
        assertEquals(listOf("Sermon 1", "Sermon 2", "Sermon 3"), viewModel.pages.value!!.map { it.name })

        viewModel.loadPage(2)
        // This wait is on loading, not pages, because pages is already non-null from page 1.
        idleUntil { !viewModel.loading }
        assertTrue(viewModel.enabled)
        assertEquals(3, viewModel.pages.value!!.size)
    }
}
