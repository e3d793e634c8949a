package app.events.ui

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.data.dao.AppPreferences
import app.features.FeatureFinder
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.TicketDetailManyResponse
import id_.norrilor.android.data.local.AppDb
import kotlinx.coroutines.runBlocking
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubServer

/** A member cancels a ticket from the ticket list: it stays listed as cancelled and can't be cancelled twice. */
@RunWith(RobolectricTestRunner::class)
class TicketCancelTest {
    private val server = StubServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDb::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    @Test
    fun cancelledTicketStaysListedAsCanceled() = runBlocking {
        server.start(0)
        AppPreferences.getInstance(context)
        AppPreferences.setUserToken(server.issueToken(server.table<Map<String, Any?>>("users").first()))
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val repository = PageRepository(api, FeatureFinder(db.getFeatureDao()), context)

        val tickets = (repository.fetchTickets(null) as ApiResult.Success<TicketDetailManyResponse>).data!!.programTickets!!
        val ticket = tickets.first { it.status != "Canceled" }
        assertTrue(CoroutineRunner.runSuspending { repository.fetchCourse(ticket.id.toString()) } is ApiResult.Success)

        val after = (repository.fetchTickets(null) as ApiResult.Success<TicketDetailManyResponse>).data!!.programTickets!!
        assertEquals("Canceled", after.first { it.id == ticket.id }.status)
        assertTrue(CoroutineRunner.runSuspending { repository.fetchCourse(ticket.id.toString()) } is ApiResult.Error)
    }
}
