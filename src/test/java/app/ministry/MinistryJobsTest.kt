package app.ministry

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.coroutines.CoroutineBuilders
import app.data.dao.AppPreferences
import app.features.FeatureFinder
import app.fragments.ministry.MinistryLoadCoroutine
import app.inject.CancelInvitationViewModel
import app.fragments.ministry.MinistryViewModel2
import app.applicants.PagedPositionViewModel
import app.menu.Resource2
import app.ministry6.FetchMembershipCoroutine
import app.ministry6.MinistryMembersViewModel
import id_.norrilor.android.data.local.AppDb
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryRequirement
import ministry.ui.SavePositionsAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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

/** The ministry jobs on the stand-in server: browse campuses and ministries, view one, apply to serve, a leader's applicants, accept or cancel an invitation. */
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
    fun browseCampusesAndTheMinistriesOfOne() {
        val campuses = MinistryViewModel3(repository)
        campuses.loadCampuses()
        assertEquals(listOf("Central Campus"), campuses.campuses.success()!!.campusList!!.map { it.name })

        val ministries = MinistryViewModel(repository, AppPreferences.getInstance(context))
        ministries.campusId = 1
        ministries.search = "cho"
        ministries.loadMinistries()
        val groups = ministries.liveData.success()!!.ministryGroups!!
        assertEquals(listOf("Worship" to listOf("Choir")), groups.map { it.name to it.ministries!!.map { m -> m.name } })
    }

    @Test
    fun viewAMinistryAndItsUpdates() {
        val viewModel = MinistryMembersViewModel(repository)
        viewModel.selectedId = 10
        viewModel.viewModelScope.launch { viewModel.FetchMembershipCoroutine() }
        assertEquals("Choir", viewModel.members.success()!!.ministry.name)

        viewModel.loadPage(1)
        val updates = viewModel.roles.success()!!.ministryUpdates!!.ministryUpdates!!
        assertEquals(listOf("Choir practice moved to Friday"), updates.map { it.title })
    }

    @Test
    fun acceptingAnInvitationMakesItOneOfMyMinistries() {
        val viewModel = MinistryViewModel2(repository)
        viewModel.loadMinistries()
        val before = viewModel.ministries.success()!!
        assertEquals(listOf("Multimedia"), before.ministryInvites!!.map { it.ministry?.name })
        assertEquals(0, before.ministries!!.size)

        CoroutineBuilders.launchWithContext(viewModel.viewModelScope, null, MinistryLoadCoroutine(viewModel, 50, 500), 3)
        await(viewModel.actionResults)
        viewModel.loadMinistries()
        val after = viewModel.ministries.success()!!
        assertEquals(listOf("Multimedia"), after.ministries!!.map { it.name })
        assertEquals(0, after.ministryInvites!!.size)
    }

    @Test
    fun cancellingAnInvitationWithAReasonRemovesIt() {
        val cancel = CancelInvitationViewModel(repository)
        cancel.fetchReasons()
        val reasons = cancel.reasons.success().reasons!!.map { it.reason!! }
        assertEquals(listOf("Schedule conflict", "Not ready yet"), reasons)

        cancel.requestId = 50
        cancel.cancelRequest(reasons.first())
        await(cancel.cancelResult)
        val mine = MinistryViewModel2(repository)
        mine.loadMinistries()
        assertEquals(0, mine.ministries.success()!!.ministryInvites!!.size)
    }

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

    @Test
    fun leadersSeeTheApplicantsOfTheirMinistry() {
        runBlocking { repository.loadTitleCoroutine("""[{"ministryposition_id":22,"portfoliourl":"https://example.org/reel"}]""") }
        val applicants = PagedPositionViewModel(repository)
        applicants.nextPage = 11
        applicants.loadPage(1)
        val request = applicants.items.success()!!.ministryRequests!!.data!!.single()
        assertEquals(listOf("Video Editor"), request.ministryRequestPositions!!.map { it.ministryPosition?.name })
        assertEquals("pending", request.status)
    }
}
