/*
 * Covers the prayer request and praise report screens against the stub server. openList signs in,
 * launches PrayerPraiseActivity with the prayer-request type, and finds its single list fragment.
 * It then waits either for the first page or, when the table is empty, for a Success result. Forms
 * are launched from the intents the list starts, and they wait for campuses and categories before
 * any dropdown is filled. Results are checked directly in the server's prayers table.
 * requestsOfAPraiseReport opens the list of requests that a praise report form links to, and pull
 * reaches the refresh listener by reflection.
 */
package resources

import android.content.Intent
import android.widget.TextView
import app.ministry.ui.PrayerPraiseFragment
import bridetor.BrideTorListFragment
import app.ministry.ui.campusDropdown
import app.ministry.ui.messageInput
import app.prayer.ui.PrayerPraiseListFragment
import app.prayer.ui.PrayerPraiseType
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.prayerpraise.PrayerPraiseActivity
import id_.norrilor.android.feature.prayerpraise.add.AddPrayerPraiseActivity
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseDetailActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.menu.Resource2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseHistoryActivity
import start.launch
import start.next
import start.texts
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import resources.ResourceScreens.idleUntil
import start.press

/** Prayer requests and praise reports: the list, a published one's detail, adding one, deleting a draft, the history. */
@RunWith(RobolectricTestRunner::class)
class PrayerPraiseTest {
    /**
     * A fresh rule instance per test keeps row edits, such as the 30 added requests or the cleared
     * table, from leaking into other tests.
     */
    @get:Rule val stub = testing.StubServerRule()

    /** The prayer requests' list as the home screen opens it; [loaded] waits for its first page. */
    private fun openList(loaded: Boolean = true): Pair<PrayerPraiseActivity, PrayerPraiseListFragment> {
        ResourceScreens.signIn(stub)
        val intent = Intent(ResourceScreens.app, PrayerPraiseActivity::class.java).putExtra("type", PrayerPraiseType.PRAYER_REQUEST)
        val activity = launch(PrayerPraiseActivity::class.java, intent)
        // single fails the test if the activity holds no list fragment or more than one.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<PrayerPraiseListFragment>().single()
        // With loaded false, the wait is for a Success page result instead, because an empty table
        // would never make the adapter non-empty.
        idleUntil { if (loaded) list.listAdapter.praises.isNotEmpty() else list.viewModel.pagesView.value is Resource2.Success }
        return activity to list
    }

    /**
     * The holder is null when no layout has bound that position; the !! turns that into an
     * immediate failure.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.press()

    /** A praise report's form and the list of requests its link button opens, once the list's first page is in. */
    private fun requestsOfAPraiseReport(): Pair<PrayerPraiseFragment, BrideTorListFragment> {
        ResourceScreens.signIn(stub)
        val intent = Intent(ResourceScreens.app, AddPrayerPraiseActivity::class.java).putExtra("type", PrayerPraiseType.PRAISE_REPORT).putExtra("method", 0)
        val form = launch(AddPrayerPraiseActivity::class.java, intent)
        val fragment = form.supportFragmentManager.fragments.filterIsInstance<PrayerPraiseFragment>().single()
        // The press adds BrideTorListFragment. singleOrNull with safe calls lets the wait run
        // while that fragment is not yet added.
        fragment.binding!!.containerActions.press()
        idleUntil { form.supportFragmentManager.fragments.filterIsInstance<BrideTorListFragment>().singleOrNull()?.viewModel?.result?.value is Resource2.Success }
        val requests = form.supportFragmentManager.fragments.filterIsInstance<BrideTorListFragment>().single()
        // The Success result and the adapter's rows are awaited separately, so the returned list
        // has both its data and its bound rows.
        idleUntil { requests.listAdapter.itemCount > 0 }
        return fragment to requests
    }

    /** The pull gesture: the spinner shows, then the listener the screen attached to its SwipeRefreshLayout is called. */
    private fun androidx.swiperefreshlayout.widget.SwipeRefreshLayout.pull() {
        // The spinner is shown first, as a real pull shows it, before the listener runs. Setting
        // isRefreshing alone does not call the listener, so the private mListener field is read by
        // reflection; getDeclaredField throws NoSuchFieldException if that field is absent.
        isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(this) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun aPublishedRequestTappedInTheListOpensItsDetail() {
        val (activity, list) = openList()
        // Published requests come through listHistoryAdapter, which in the seeded data holds
        // requests 1 and 3.
        assertEquals(listOf(1, 3).map { "Please pray for request $it." }, list.listHistoryAdapter.praises.map { it.description })
        list.binding!!.publishedList.tap(0)
        // Robolectric does not start the detail activity, so its intent is taken from
        // nextStartedActivity and launched by hand.
        val detail = launch(PrayerPraiseDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertEquals("Please pray for request 1.", detail.findViewById<TextView>(R.id.prayer_praise_detail_description)!!.text.toString())
    }

    @Test
    fun aRefreshedListStillLoadsItsSecondPageAtTheEnd() {
        // 34 requests: 30 on the first page, 4 on the second.
        val prayers = stub.server.table<MutableMap<String, Any?>>("resources.prayers")
        // Copies the last row 30 times with ids 9005 to 9034 and new descriptions, taking the four
        // seeded rows to 34.
        prayers += (5..34).map { n -> prayers.last().toMutableMap().apply { put("id", 9000 + n); put("description", "Please pray for request $n.") } }
        val (_, list) = openList()
        // Counts draft and published rows together, since the 34 requests are split across both
        // adapters.
        fun loaded() = list.listAdapter.praises.size + list.listHistoryAdapter.praises.size
        fun scrollToEnd() = ResourceScreens.scrollToEnd(list.binding!!.scrollView)
        scrollToEnd()
        // First page 30 plus second page 4 gives 34.
        idleUntil { loaded() == 34 }
        list.binding!!.swipeRefresh.pull()
        // After the refresh only the first page's 30 rows remain, so the next scroll must fetch
        // the second page again for the count to return to 34.
        idleUntil { loaded() == 30 }
        scrollToEnd()
        idleUntil { loaded() == 34 }
        assertEquals(34, loaded())
    }

    @Test
    fun aDraftRequestIsDeletedAfterConfirming() {
        val (activity, list) = openList()
        // Position 0 of the draft list opens that draft in the form.
        list.binding!!.draftList.tap(0)
        val form = launch(AddPrayerPraiseActivity::class.java, shadowOf(activity).nextStartedActivity)
        // any with a type check is used because the form fragment may not be attached yet; the
        // delete menu is clicked only once campuses are loaded.
        idleUntil { form.supportFragmentManager.fragments.any { it is PrayerPraiseFragment && it.viewModel.campuses != null } }
        shadowOf(form).clickMenuItem(R.id.menu_delete)
        // The order of the dialog's two buttons is not assumed; the one reading Yes is picked by
        // its text.
        val buttons = (ShadowDialog.getLatestDialog() as MessageDialog).binding!!.run { listOf(primaryButton, secondaryButton) }
        buttons.single { it.text == "Yes" }.press()
        val prayers = stub.server.table<Map<String, Any?>>("resources.prayers")
        idleUntil { prayers.size == 3 }
        // The four seeded rows minus the deleted draft, request 2, leave requests 1, 3 and 4.
        assertEquals(listOf(1, 3, 4).map { "Prayer request $it" }, prayers.map { it["name"] })
    }

    @Test
    fun withNoRequestsTheListShowsItsEmptyState() {
        // Clearing the table before the list opens makes the first page empty.
        stub.server.table<Map<String, Any?>>("resources.prayers").clear()
        val (_, list) = openList(loaded = false)
        assertEquals(true, list.binding!!.emptyState.root.isVisible)
        assertEquals(0, list.listAdapter.itemCount)
    }

    @Test
    fun aNewRequestSubmittedFromTheFormIsStored() {
        val (activity, list) = openList()
        list.binding!!.addButton.press()
        val form = launch(AddPrayerPraiseActivity::class.java, shadowOf(activity).nextStartedActivity)
        val fragment = form.supportFragmentManager.fragments.filterIsInstance<PrayerPraiseFragment>().single()
        // The dropdown texts must match loaded options, so both the campus and the category lists
        // are awaited before they are set.
        idleUntil { fragment.viewModel.campuses != null && fragment.viewModel.prayerCategories != null }
        fragment.binding!!.apply {
            categoryDropdown.setText("Family")
            campusDropdown.setText("South Campus")
            messageInput.setText("Please pray for my family as we move to a new city.")
            submitButton.press()
        }
        val prayers = stub.server.table<Map<String, Any?>>("resources.prayers")
        // Four seeded rows plus the new one make five; the new row is the first in the table.
        idleUntil { prayers.size == 5 }
        val stored = prayers.first()
        assertEquals("Please pray for my family as we move to a new city.", stored["description"])
        // The type, category and campus are each stored as a map with a name.
        assertEquals(listOf("Prayer Request", "Family", "South Campus"),
            listOf("prayertype", "prayercategory", "campus").map { (stored[it] as Map<*, *>)["name"] })
    }

    @Test
    fun aPraiseReportLinksARequestPickedFromTheListOfRequests() {
        val (fragment, requests) = requestsOfAPraiseReport()
        // Position 1 of the published requests is request 3, since that list holds requests 1 and
        // 3.
        requests.binding!!.prayerList.findViewHolderForAdapterPosition(1)!!.itemView.press()
        // fragment.view is checked first, so binding!! is not reached while the form has no view.
        idleUntil { fragment.view != null && fragment.binding!!.descriptionEdit.text.isNotEmpty() }
        assertEquals("Please pray for request 3.", fragment.binding!!.descriptionEdit.text.toString())
    }

    @Test
    fun theListOfRequestsShowsThePublishedOnesAndEndsItsPullToRefresh() {
        val (_, requests) = requestsOfAPraiseReport()
        assertEquals(listOf(1, 3).map { "Please pray for request $it." }, requests.listAdapter.praises.map { it.description })
        val swipe = requests.binding!!.swipeRefresh
        swipe.pull()
        // The wait ends only when the list itself sets isRefreshing back to false after its
        // reload.
        idleUntil { !swipe.isRefreshing }
        assertEquals(false, swipe.isRefreshing)
    }

    @Test
    fun aPrayerHistoryLinkOpensTheHistoryOfPrayerRequests() {
        ResourceScreens.signIn(stub)
        val link = "https://example.org/prayer/history"
        // The link is passed as the dynamic_link extra; the history screen is then launched from
        // the intent DeepLinkActivity starts, which next() returns.
        launch(DeepLinkActivity::class.java, Intent(ResourceScreens.app, DeepLinkActivity::class.java).putExtra("dynamic_link", link))
        val history = launch(PrayerPraiseHistoryActivity::class.java, next()!!)
        assertEquals(true, "Recent Prayer Request" in texts(history.window.decorView))
    }

    @Test
    fun aDraftRequestEditedInItsFormIsUpdated() {
        val (activity, list) = openList()
        list.binding!!.draftList.tap(0)
        val form = launch(AddPrayerPraiseActivity::class.java, shadowOf(activity).nextStartedActivity)
        val fragment = form.supportFragmentManager.fragments.filterIsInstance<PrayerPraiseFragment>().single()
        idleUntil { fragment.viewModel.campuses != null && fragment.viewModel.prayerCategories != null }
        // The same fields as a new request, filled with other values, to check that a draft is
        // edited in place.
        fragment.binding!!.apply {
            categoryDropdown.setText("Health")
            campusDropdown.setText("North Campus")
            messageInput.setText("Please pray for my mother's recovery.")
            submitButton.press()
        }
        val prayers = stub.server.table<Map<String, Any?>>("resources.prayers")
        // Index 1 is the draft at position 0, request 2, because the seeded rows run from request
        // 1 to request 4 and requests 1 and 3 are published.
        idleUntil { prayers[1]["description"] == "Please pray for my mother's recovery." }
        assertEquals("Please pray for my mother's recovery.", prayers[1]["description"])
        // The count stays at four, so the draft's row was updated rather than a new one added.
        assertEquals(4, prayers.size)
    }
}
