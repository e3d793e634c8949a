/*
 * Builds EditBaptismViewModel by hand on an API client pointed at a local stub server, then checks
 * that a save without a user id ends in an error. setUp starts the server, signs the user in by
 * token and wires Retrofit into RemoteApiService. tearDown stops the server, and save drives one
 * saveBaptism call to its result.
 */
package feature.baptism

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.data.dao.AppPreferences
import app.data.dao.UserDao
import app.menu.Resource2
import app.remote.RemoteApiService
import id_.norrilor.android.data.model.User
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
import java.util.Date

/** The baptism card's save without a user id (EditBaptismViewModel) is refused; the save itself runs in app.profile.ProfileJobsTest. */
@RunWith(RobolectricTestRunner::class)
class EditBaptismTest {
    private val server = StubServer()
    private val user = mutableMapOf<String, Any?>("id" to 7, "fullname" to "Ana")
    private lateinit var viewModel: EditBaptismViewModel

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port, and baseUrl below gives the one chosen.
        server.start(0)
        // AppPreferences is set up with the application context before the token is stored in it.
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext<Context>())
        AppPreferences.setUserToken(server.issueToken(user))
        // The client uses the app's RequestInterceptor, and Gson reads the answers into ApiService
        // results.
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        // A UserDao that stores nothing and finds no user, so only the API calls matter here.
        val noStore = object : UserDao {
            override suspend fun saveUser(user: User) {}
            override suspend fun observeUser(): User? = null
            override fun clearAll() {}
        }
        viewModel = EditBaptismViewModel(RemoteApiService(noStore, api))
    }

    @After
    fun tearDown() = server.stop()

    private fun save(userId: Int?): Resource2<Any>? {
        viewModel.userId = userId
        viewModel.saveBaptism("GBI Sudirman", "Jakarta", Date(0))
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper every 20 ms so posted results reach
        // result; any value other than Loading, null included, ends the wait.
        while (viewModel.result.value is Resource2.Loading && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.result.value
    }

    @Test
    fun anotherUsersIdIsRefused() {
        assertTrue(save(null) is Resource2.Error)
        // The user's map, handed to the server with the token, has no baptismchurch, so nothing
        // was saved.
        assertEquals(null, user["baptismchurch"])
    }
}
