package app.ministry

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.data.dao.AppPreferences
import app.features.FeatureFinder
import app.fragments.ministry.MinistryViewModel2
import app.menu.Resource2
import id_.norrilor.android.data.local.AppDb
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryRequirement
import ministry.ui.SavePositionsAction
import kotlinx.coroutines.launch
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubServer

/** Sending a request to serve, which the volunteer form's screens do not reach yet (MinistryScreensTest runs the other ministry jobs through the screens). */
@RunWith(RobolectricTestRunner::class)
class MinistryJobsTest {
    private val server = StubServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDb::class.java).allowMainThreadQueries().build()
    private lateinit var repository: VolunteerRepo

    @Before
    fun setUp() {
        server.start(0)
        AppPreferences.getInstance(context)
        AppPreferences.setUserToken(server.issueToken(server.table<Map<String, Any?>>("users").first()))
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        repository = VolunteerRepo(api, FeatureFinder(db.getFeatureDao()))
    }

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    /** Runs the main looper until the stream holds a result; fails unless it is a success. */
    private fun await(data: LiveData<*>): Any? {
        val deadline = System.currentTimeMillis() + 5000
        while (data.value !is Resource2.Success<*> && data.value !is Resource2.Error<*> && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return (data.value as Resource2.Success<*>).data
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<Resource2<T>>.success(): T = await(this) as T

    @Test
    fun applyingToServeSendsTheChosenPositionWithItsPortfolio() {
        val form = ministry.ui.MinistryViewModel(repository)
        form.selectedMinistry = Ministry(id = 11)
        form.loadRequirements()
        val positions = form.requirements.success()!!.ministryPositions!!
        assertEquals(listOf("Video Editor"), positions.map { it.name })

        form.selectedPositions.addAll(positions)
        form.requirementsList.add(MinistryRequirement(id = 22, link = "https://example.org/reel"))
        form.viewModelScope.launch { SavePositionsAction(form)(this) }
        await(form.submitState)
        val mine = MinistryViewModel2(repository)
        mine.loadMinistries()
        val request = mine.ministries.success()!!.ministryRequests!!.single()
        assertEquals("Multimedia", request.ministry?.name)
        assertEquals(listOf("https://example.org/reel"), request.ministryRequestPositions!!.map { it.portfolioUrl })
    }

}
