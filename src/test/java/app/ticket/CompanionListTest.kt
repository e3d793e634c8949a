package app.ticket

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.data.dao.AppPreferences
import app.events.ui.PageRepository
import app.features.FeatureFinder
import app.menu.Resource2
import id_.norrilor.android.data.local.AppDb
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubServer

/** Choosing a ticket's companions: the screen lists the guardians of the ticket's family. */
@RunWith(RobolectricTestRunner::class)
class CompanionListTest {
    private val server = StubServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDb::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    @Test
    fun familyGuardiansAreListed() {
        server.start(0)
        AppPreferences.getInstance(context)
        AppPreferences.setUserToken(server.issueToken(server.table<Map<String, Any?>>("users").first()))
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val viewModel = ProgramTicketViewModel(PageRepository(api, FeatureFinder(db.getFeatureDao()), context))
        viewModel.selectedId = 1

        viewModel.loadMeals()
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.result.value !is Resource2.Success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val companions = (viewModel.result.value as Resource2.Success).data!!.userFamilyCompanions!!
        assertEquals(listOf("Maria Santoso", "Budi Santoso"), companions.map { it.fullname })
    }
}
