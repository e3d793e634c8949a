/*
 * Checks how ApiResult, through toResource, turns server answers into the Resource2 states screens
 * read, and that calls carry the token stored in AppPreferences. setUp registers three routes for
 * the Probe interface on the StubServer before starting it, then builds a Retrofit client with
 * RequestInterceptor. Each test wraps a Probe call in CoroutineRunner.runSuspending and unpacks
 * the result. failure() reads the ServerFailedException behind an Error.
 */
package app.menu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.ApiResponse
import app.data.dao.AppPreferences
import com.google.gson.Gson
import id_.norrilor.android.util.ServerFailedException
import kotlinx.coroutines.runBlocking
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import stub.StubServer

/** How server answers become the states screens show, and the stored token on every call. */
@RunWith(RobolectricTestRunner::class)
class ApiResultTest {
    interface Probe {
        @GET("probe/me")
        suspend fun me(): Response<ApiResponse<Map<String, String>>>

        @GET("probe/down")
        suspend fun down(): Response<ApiResponse<Any>>

        @GET("probe/pin")
        suspend fun pin(): Response<ApiResponse<Any>>
    }

    private val server = StubServer()
    private lateinit var api: Probe

    @Before
    fun setUp() {
        // authed guards the handler. With an empty stored token the call fails with errorCode 401.
        // With a token issued for a name, the handler echoes that name under "name", with "hi" as
        // the message.
        server.get("probe/me", server.authed { r -> server.ok(mapOf("name" to server.user<String>(r)), "hi") })
        server.get("probe/down") { server.error(503, "Maintenance") }
        // This answer arrives with errorCode 200, yet toResource still yields an Error whose
        // errorBody carries the isrequirepin flag.
        server.get("probe/pin") { server.pinRequired(true) }
        server.start(0)
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext<Context>())
        api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(Probe::class.java)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Throws ClassCastException, and so fails the test, unless the result maps to an Error holding
     * a ServerFailedException.
     */
    private fun <T> failure(result: ApiResult<T>) =
        (result.toResource() as Resource2.Error<T>).throwable as ServerFailedException

    @Test
    fun storedTokenIsSentAndWithoutItTheSessionIsOver() = runBlocking {
        // An empty token comes first, so the 401 shows what a call without a stored token gets.
        AppPreferences.setUserToken("")
        assertEquals(401, failure(CoroutineRunner.runSuspending { api.me() }).errorCode)

        AppPreferences.setUserToken(server.issueToken("Ana"))
        val ok = CoroutineRunner.runSuspending { api.me() }.toResource() as Resource2.Success<Map<String, String>?>
        assertEquals("Ana", ok.data!!["name"])
        assertEquals("hi", ok.message)
    }

    @Test
    fun maintenanceAndPinAnswersBecomeErrorsTheScreensRead() = runBlocking {
        val down = failure(CoroutineRunner.runSuspending { api.down() })
        assertEquals(503, down.errorCode)
        assertEquals("Maintenance", down.message)

        val pin = failure(CoroutineRunner.runSuspending { api.pin() })
        assertEquals(200, pin.errorCode)
        // errorBody is serialised with Gson and parsed again as JSON, so the flag can be read
        // whatever class the body has.
        assertTrue(JSONObject(Gson().toJson(pin.errorBody)).getBoolean("isrequirepin"))
    }
}
