package p13

import android.content.Intent
import android.widget.TextView
import app.prayer.ui.PrayerPraiseListFragment
import app.prayer.ui.PrayerPraiseType
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.prayerpraise.PrayerPraiseActivity
import id_.norrilor.android.feature.prayerpraise.add.AddPrayerPraiseActivity
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseDetailActivity
import androidx.core.view.isVisible
import app.menu.Resource2
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import p13.P13.idleUntil

/** Prayer requests: the list, a published one's detail, deleting a draft. */
@RunWith(RobolectricTestRunner::class)
class PrayerPraiseTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun openList(): Pair<PrayerPraiseActivity, PrayerPraiseListFragment> {
        P13.signIn(stub.server)
        val intent = Intent(P13.app, PrayerPraiseActivity::class.java).putExtra("type", PrayerPraiseType.PRAYER_REQUEST)
        val activity = Robolectric.buildActivity(PrayerPraiseActivity::class.java, intent).setup().get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<PrayerPraiseListFragment>().single()
        idleUntil { list.listAdapter.praises.isNotEmpty() }
        return activity to list
    }

    private fun PrayerPraiseListFragment.tap(position: Int) =
        binding!!.draftList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun aPublishedRequestTappedInTheListOpensItsDetail() {
        val (activity, list) = openList()
        assertEquals((1..4).map { "Please pray for request $it." }, list.listAdapter.praises.map { it.description })
        list.tap(0)
        val detail = Robolectric.buildActivity(PrayerPraiseDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Please pray for request 1.", detail.findViewById<TextView>(R.id.prayer_praise_detail_description)!!.text.toString())
    }

    @Test
    @Ignore("the form's layout (P08) lacks contentLayout and three other views its binding looks up; asked of p07-08")
    fun aDraftRequestIsDeletedAfterConfirming() {
        val (activity, list) = openList()
        list.tap(1)
        val form = Robolectric.buildActivity(AddPrayerPraiseActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idleUntil { false }
        shadowOf(form).clickMenuItem(R.id.menu_delete)
        (ShadowDialog.getLatestDialog() as MessageDialog).binding!!.primaryButton.performClick()
        val prayers = stub.server.table<Map<String, Any?>>("p13.prayers")
        idleUntil { prayers.size == 3 }
        assertEquals(listOf(1, 3, 4).map { "Prayer request $it" }, prayers.map { it["name"] })
    }

    @Test
    fun withNoRequestsTheListShowsItsEmptyState() {
        stub.server.table<Map<String, Any?>>("p13.prayers").clear()
        P13.signIn(stub.server)
        val intent = Intent(P13.app, PrayerPraiseActivity::class.java).putExtra("type", PrayerPraiseType.PRAYER_REQUEST)
        val activity = Robolectric.buildActivity(PrayerPraiseActivity::class.java, intent).setup().get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<PrayerPraiseListFragment>().single()
        idleUntil { list.viewModel.pagesView.value is Resource2.Success }
        assertEquals(true, list.binding!!.emptyState.root.isVisible)
        assertEquals(0, list.listAdapter.itemCount)
    }
}
