package p13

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
import app.menu.Resource2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import p13.P13.idleUntil

/** Prayer requests: the list, a published one's detail, adding one, deleting a draft. */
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
    fun aDraftRequestIsDeletedAfterConfirming() {
        val (activity, list) = openList()
        list.tap(1)
        val form = Robolectric.buildActivity(AddPrayerPraiseActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idleUntil { form.supportFragmentManager.fragments.any { it is PrayerPraiseFragment && it.viewModel.campuses != null } }
        shadowOf(form).clickMenuItem(R.id.menu_delete)
        val buttons = (ShadowDialog.getLatestDialog() as MessageDialog).binding!!.run { listOf(primaryButton, secondaryButton) }
        buttons.single { it.text == "Yes" }.performClick()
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

    @Test
    fun aNewRequestSubmittedFromTheFormIsStored() {
        val (activity, list) = openList()
        list.binding!!.addButton.performClick()
        val form = Robolectric.buildActivity(AddPrayerPraiseActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val fragment = form.supportFragmentManager.fragments.filterIsInstance<PrayerPraiseFragment>().single()
        idleUntil { fragment.viewModel.campuses != null && fragment.viewModel.prayerCategories != null }
        fragment.binding!!.apply {
            categoryDropdown.setText("Family")
            campusDropdown.setText("South Campus")
            messageInput.setText("Please pray for my family as we move to a new city.")
            submitButton.performClick()
        }
        val prayers = stub.server.table<Map<String, Any?>>("p13.prayers")
        idleUntil { prayers.size == 5 }
        val stored = prayers.first()
        assertEquals("Please pray for my family as we move to a new city.", stored["description"])
        assertEquals(listOf("Prayer Request", "Family", "South Campus"),
            listOf("prayertype", "prayercategory", "campus").map { (stored[it] as Map<*, *>)["name"] })
    }

    @Test
    fun aPraiseReportLinksARequestPickedFromTheListOfRequests() {
        P13.signIn(stub.server)
        val intent = Intent(P13.app, AddPrayerPraiseActivity::class.java).putExtra("type", PrayerPraiseType.PRAISE_REPORT).putExtra("method", 0)
        val form = Robolectric.buildActivity(AddPrayerPraiseActivity::class.java, intent).setup().get()
        val fragment = form.supportFragmentManager.fragments.filterIsInstance<PrayerPraiseFragment>().single()
        fragment.binding!!.containerActions.performClick()
        idleUntil { form.supportFragmentManager.fragments.filterIsInstance<BrideTorListFragment>().singleOrNull()?.listAdapter?.itemCount == 4 }
        val requests = form.supportFragmentManager.fragments.filterIsInstance<BrideTorListFragment>().single()
        requests.binding!!.prayerList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntil { fragment.view != null && fragment.binding!!.descriptionEdit.text.isNotEmpty() }
        assertEquals("Please pray for request 3.", fragment.binding!!.descriptionEdit.text.toString())
    }
}
