package app.resources

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ContentService
import app.data.dao.AppPreferences
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource
import app.remote.DispatchGateway
import app.resources.audio.AudioListViewModel
import kotlinx.coroutines.runBlocking
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubServer

/** Browsing the audios of one type (the resources screen's audio list), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AudioListTest {
    private val server = StubServer()
    private lateinit var service: ContentService

    @Before
    fun setUp() {
        server.start(0)
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext<Context>())
        AppPreferences.setUserToken(server.issueToken(mapOf("id" to 7, "fullname" to "Ana")))
        service = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ContentService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until [done] holds (the view model's loads resume on the main thread). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aTypesAudiosAreListedAndPagingStopsAfterTheLast() {
        val sermon = (runBlocking { CoroutineRunner.runSuspending { service.getAudioTypes() } }.toResource()
            as Resource2.Success).data!!.audioTypes!!.first { it.name == "sermon" }
        val viewModel = AudioListViewModel(DispatchGateway(service))
        viewModel.audioType = sermon

        viewModel.loadPage(1)
        idleUntil { viewModel.pages.value != null }
        assertEquals(listOf("Sermon 1", "Sermon 2", "Sermon 3"), viewModel.pages.value!!.map { it.name })

        viewModel.loadPage(2)
        idleUntil { !viewModel.loading }
        assertTrue(viewModel.enabled)
        assertEquals(3, viewModel.pages.value!!.size)
    }
}
