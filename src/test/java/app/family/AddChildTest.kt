/*
 * Checks that ChildFormViewModel turns the server's refusal of a blank child name into an Error,
 * and that no row reaches the server's children table. setUp starts the StubServer and stores a
 * token it issued in AppPreferences. It then builds a Retrofit ApiService on the server's base URL
 * with RequestInterceptor and hands it to the view model through ServiceHolder. add() runs one
 * update and pumps the main looper until the result leaves Loading.
 */
package app.family

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.data.dao.AppPreferences
import app.menu.Resource2
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubServer

/** The server's refusal of a child without a name reaches ChildFormViewModel as an error; the save itself runs in app.profile.ProfileJobsTest. */
@RunWith(RobolectricTestRunner::class)
class AddChildTest {
    private val server = StubServer()
    private lateinit var viewModel: ChildFormViewModel

    @Before
    fun setUp() {
        server.start(0)
        // AppPreferences is set up with the application context before its static setter on the
        // next line writes the token.
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext<Context>())
        AppPreferences.setUserToken(server.issueToken(mutableMapOf("id" to 7, "fullname" to "Ana")))
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        viewModel = ChildFormViewModel(ServiceHolder(api))
    }

    @After
    fun tearDown() = server.stop()

    private fun add(name: String): Resource2<Any>? {
        // Only the name varies between calls; the other arguments stay fixed.
        viewModel.updateProfile(3, name, "2015-01-02", "Male", 5, null)
        // Polls for at most 10 s. A result that is not Loading when first read, null included,
        // ends the loop at once and is returned as it is.
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.result.value is Resource2.Loading && System.currentTimeMillis() < until) {
            // Runs the tasks posted to the main looper so that values set from the response reach
            // result. The sleep gives the network thread time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // After the deadline this may still be Loading, which fails the Error check below.
        return viewModel.result.value
    }

    @Test
    fun aChildWithoutANameIsRefused() {
        // A single space gives a name with no visible characters.
        assertTrue(add(" ") is Resource2.Error)
        assertTrue(server.table<Map<String, Any?>>("profile.children").isEmpty())
    }
}
