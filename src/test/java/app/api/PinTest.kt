package app.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import app.menu.ApiResult
import app.menu.CoroutineRunner
import kotlinx.coroutines.runBlocking
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubServer

/** The PIN that guards the member's screens: created once, then only the same PIN passes. */
@RunWith(RobolectricTestRunner::class)
class PinTest {
    private val server = StubServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun createdPinIsTheOnlyOneThatPasses() = runBlocking {
        server.start(0)
        AppPreferences.getInstance(ApplicationProvider.getApplicationContext<Context>())
        AppPreferences.setUserToken(server.issueToken(server.table<Map<String, Any?>>("users").first()))
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

        assertTrue(CoroutineRunner.runSuspending { api.createPin("123456", "654321") } is ApiResult.Error)
        assertTrue(CoroutineRunner.runSuspending { api.createPin("123456", "123456") } is ApiResult.Success)
        assertTrue(CoroutineRunner.runSuspending { api.verifyPin("000000") } is ApiResult.Error)
        assertTrue(CoroutineRunner.runSuspending { api.verifyPin("123456") } is ApiResult.Success)
    }
}
