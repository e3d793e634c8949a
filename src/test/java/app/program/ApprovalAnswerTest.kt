package app.program

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.data.dao.AppPreferences
import app.events.ui.PageRepository
import app.features.FeatureFinder
import app.menu.Resource2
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

/** A leader approves a ticket's approval request ("Approve & Upload"); it can be answered once. */
@RunWith(RobolectricTestRunner::class)
class ApprovalAnswerTest {
    private val server = StubServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDb::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    @Test
    fun approvalIsAcceptedOnce() {
        server.start(0)
        AppPreferences.getInstance(context)
        AppPreferences.setUserToken(server.issueToken(server.table<Map<String, Any?>>("users").first()))
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val viewModel = ApprovalViewModel(PageRepository(api, FeatureFinder(db.getFeatureDao()), context))
        viewModel.ticketApprovalId = 1
        viewModel.inboxId = 7

        runBlocking { TransferListLoader(viewModel).invoke() }
        assertTrue(viewModel.upload.value is Resource2.Success)
        val approval = server.table<Map<String, Any?>>("p11.approvals").first()
        assertEquals("Accepted", approval["status"])
        assertEquals(7, approval["inbox_id"])

        runBlocking { TransferListLoader(viewModel).invoke() }
        assertTrue(viewModel.upload.value is Resource2.Error)
    }
}
