/*
 * Calls the church inquiry service through Retrofit and OkHttp with the app's RequestInterceptor
 * against a local server that each test starts and stops. setUp stores a token the server issued
 * before the client is built, and tearDown stops the server. Each call goes through
 * CoroutineRunner.runSuspending and toResource, and the result is cast to Resource2.Success or
 * Resource2.Error, so an unexpected outcome fails the test with a ClassCastException.
 */
package support

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.ChurchInquiryService
import app.data.dao.AppPreferences
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource
import id_.norrilor.android.util.ServerFailedException
import kotlinx.coroutines.runBlocking
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubServer

/** A support request through the app's church inquiry service, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SupportRequestTest {
    private val server = StubServer()
    private lateinit var api: ChurchInquiryService

    @Before
    fun setUp() {
        server.start(0)
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext<Context>())
        // Stored before any call, so the requests below run as the user this token was issued for.
        AppPreferences.setUserToken(server.issueToken(mapOf("id" to 7, "fullname" to "Ana")))
        api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ChurchInquiryService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Takes the first category's id as a String, the form createChurchInquiry is given below.
     */
    private suspend fun firstCategoryId() = (CoroutineRunner.runSuspending { api.getChurchInquiryCategories() }
        .toResource() as Resource2.Success).data!!.churchInquiryCategories!!.first().id.toString()

    @Test
    fun sentRequestIsListedWaitsForTheAuthorAndIsResolved() = runBlocking {
        val categoryId = firstCategoryId()
        CoroutineRunner.runSuspending {
            api.createChurchInquiry(categoryId, "App crashes", "On opening", 0, "3.7.26", null, "android", "35")
        }
        // Lists the requests with null as the second argument; the new one must be the single
        // entry and must start as "Open".
        val mine = (CoroutineRunner.runSuspending { api.getChurchInquiries("", null, 1, 10) }.toResource()
            as Resource2.Success).data!!
        val request = mine.churchInquiries!!.data!!.single()
        assertEquals("Open", request.status)

        CoroutineRunner.runSuspending { api.updateChurchInquiry(request.id, "Looking into it", "In Progress") }
        // With 1 as the second argument the response carries needResponseCount, which the "In
        // Progress" update above brings to 1.
        val waiting = (CoroutineRunner.runSuspending { api.getChurchInquiries("", 1, 1, 10) }.toResource()
            as Resource2.Success).data!!
        assertEquals(1, waiting.needResponseCount)

        CoroutineRunner.runSuspending { api.updateChurchInquiry(request.id, "Works now", "Resolved") }
        val detail = (CoroutineRunner.runSuspending { api.getChurchInquiryDetail(request.id) }.toResource()
            as Resource2.Success).data!!.churchInquiry!!
        assertEquals("Resolved", detail.status)
        // Detail entries come newest first, one for each status the request has passed through.
        assertEquals(listOf("Resolved", "In Progress", "Open"), detail.churchInquiryDetails!!.map { it.status })
    }

    @Test
    fun requestWithoutTitleIsRefusedWithTheServersReason() = runBlocking {
        val categoryId = firstCategoryId()
        val refused = CoroutineRunner.runSuspending {
            // A blank title is refused, and the server's reason comes back as the
            // ServerFailedException message.
            api.createChurchInquiry(categoryId, " ", "", 0, "3.7.26", null, "android", "35")
        }.toResource() as Resource2.Error
        assertEquals("The title is required", (refused.throwable as ServerFailedException).message)
    }
}
