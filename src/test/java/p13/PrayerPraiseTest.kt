package p13

import android.content.Intent
import app.prayer.ui.PrayerPraiseListFragment
import app.prayer.ui.PrayerPraiseType
import id_.norrilor.android.feature.prayerpraise.PrayerPraiseActivity
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import p13.P13.idleUntil

/** Prayer requests and praise reports: the list, the detail, adding, editing and deleting. */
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

    @Test
    fun aPublishedRequestTappedInTheListOpensItsDetail() {
        val (activity, list) = openList()
        assertEquals((1..4).map { "Please pray for request $it." }, list.listAdapter.praises.map { it.description })
        val rows = list.binding!!.draftList
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(PrayerPraiseDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Please pray for request 1.", detail.findViewById<android.widget.TextView>(id_.norrilor.android.R.id.prayer_praise_detail_description)?.text?.toString())
    }
}
