/*
 * Checks InboxRepository's inbox pager against a local StubServer, through real Retrofit and
 * OkHttp calls. setUp makes Architecture Components run disk and main-thread work inline, starts
 * the server and stores a token the server issued in AppPreferences, all before the repository is
 * built. tearDown stops the server and restores the default executor. titles() observes a Listing
 * so that its first page loads, then returns the item titles.
 */
package inbox

import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.checkin.ui.CourseHistoryEvent
import app.checkin.ui.Listing
import app.data.dao.AppPreferences
import id_.norrilor.android.data.model.InboxItem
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

/** The inbox list's pager (InboxRepository.createInboxPager) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class InboxPagerTest {
    private val server = StubServer()
    private lateinit var repository: InboxRepository

    @Before
    fun setUp() {
        // Paging's loads and LiveData posts run inline, so a page is there once observed.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // Port 0 lets the system pick a free port; baseUrl is read only after start.
        server.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = AppPreferences.getInstance(context)
        // The token the server issued is stored before the repository makes its first call.
        AppPreferences.setUserToken(server.issueToken(mapOf("id" to 7, "fullname" to "Ana")))
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        repository = InboxRepository(api, prefs)
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the delegate returns ArchTaskExecutor to its default for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun titles(listing: Listing<InboxItem>): List<String?> {
        // The empty observers start the paging loads; with the inline executor, the first page and
        // the LOADED state are already set when the assertion runs.
        listing.pagedList.observeForever {}
        listing.refreshState.observeForever {}
        assertEquals(CourseHistoryEvent.LOADED, listing.refreshState.value)
        return listing.pagedList.value!!.map { it.title }
    }

    @Test
    fun inboxIsReadByCategory() {
        val all = repository.createInboxPager(pageSize = 10)
        assertEquals(3, titles(all).size)
        // The category id comes from the first item's category; the pager filtered by it must
        // return just the two event titles, in order.
        val events = all.pagedList.value!!.first().userInboxCategory!!.id

        val eventsOnly = repository.createInboxPager(pageSize = 10, categoryId = events)
        assertEquals(listOf("Easter service times", "Youth camp registration is open"), titles(eventsOnly))
    }
}
