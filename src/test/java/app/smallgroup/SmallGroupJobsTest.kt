package app.smallgroup

import android.os.Looper
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import app.norrilor.android.feature.smallgroup.SmallGroupFragment
import org.junit.Rule
import app.smallgroup.ui.MembersFragment
import app.smallgroup5.SmallGroupDashboardFragment
import app.smallgroup.requests.SmallGroupRequestsFragment
import app.smallgroup2.SmallGroupCardView
import android.view.View
import androidx.fragment.app.DialogFragment
import id_.norrilor.android.R
import app.smallgroup3.CancelRequestFragment
import app.smallgroup3.SmallGroupProfileFragment
import org.junit.Test
import app.smallgroup.ui.SmallGroupTransitionFragment
import start.launch
import start.texts
import app.enrollment.SmallGroupDetailFragment
import app.enrollment.SmallGroupFormFragment
import start.enter
import start.tap
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The small group jobs, each started as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SmallGroupJobsTest {
    @get:Rule val stub = testing.StubServerRule()

    private lateinit var user: Map<String, Any?>

    @Before
    fun setUp() {
        user = testing.signIn(stub)
    }

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }

    private fun open(vararg extras: Pair<String, Any?>): SmallGroupActivity {
        val intent = SmallGroupActivity.createIntent(start.app, false, null, null)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String?) }
        return launch(SmallGroupActivity::class.java, intent).also { settle() }
    }

    private inline fun <reified F> SmallGroupActivity.screen(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Presses OK on the confirmation sheet the screen asked with. */
    private fun confirm(activity: SmallGroupActivity) {
        val sheet = activity.supportFragmentManager.findFragmentByTag("confirmation") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.positive_button)!!.performClick()
        settle()
    }

    @Test
    fun findGroupsBySearch() {
        val search = open().screen<SmallGroupFragment>()
        assertEquals(12, search.adapter.itemCount)
        search.binding!!.searchView.setQuery("young", true)
        settle()
        assertEquals(listOf("Young Adults"), search.adapter.currentList!!.map { it.name })
    }

    @Test
    fun requestToJoinAGroup() {
        val activity = open()
        tap(activity.window.decorView, "Young Adults")
        settle()
        tap(activity.screen<SmallGroupDetailFragment>().requireView(), "Request to Join")
        settle()
        val form = activity.screen<SmallGroupFormFragment>().binding!!
        form.field1.setValue("< 3 months")
        enter(form.textField, "GBI Sudirman")
        tap(form.root, "Submit")
        settle()
        val request = stub.server.table<Map<String, Any?>>("p06.requests").single()
        assertEquals(listOf(user["id"], stub.server.table<Map<String, Any?>>("p06.groups").first()["id"], "Pending"),
            listOf(request["user_id"], request["small_group_id"], request["status"]))
    }

    @Test
    fun cancelAJoinRequest() {
        val group = stub.server.table<Map<String, Any?>>("p06.groups").first()
        val request = mutableMapOf<String, Any?>("id" to 5001, "user_id" to user["id"], "small_group_id" to group["id"], "status" to "Pending")
        stub.server.table<MutableMap<String, Any?>>("p06.requests").add(request)
        val activity = open()
        activity.screen<SmallGroupProfileFragment>().binding!!.button.performClick()
        settle()
        val cancel = activity.screen<CancelRequestFragment>()
        cancel.binding!!.nameField.binding.fieldBody.setText("Moved to another city")
        cancel.binding!!.submitButton.performClick()
        settle()
        confirm(activity)
        assertEquals(listOf("Cancelled", "Moved to another city"), listOf(request["status"], request["reason"]))
    }

    /** Makes the user a member of the first group with [roleId] (3 leads it, 1 is a member) and opens its dashboard from their groups. */
    private fun openDashboard(roleId: Int, name: String): Pair<SmallGroupActivity, SmallGroupDashboardFragment> {
        val group = stub.server.table<MutableMap<String, Any?>>("p06.groups").first()
        val role = mapOf("id" to roleId, "name" to name, "level" to 1)
        group["smallgroupleader"] = mapOf("id" to 7001, "user" to mapOf("id" to user["id"], "fullname" to "Member One"), "smallgroupmemberrole" to role)
        stub.server.table<Map<String, Any?>>("p06.members").add(mapOf("id" to 7001, "user_id" to user["id"],
            "small_group_id" to group["id"], "iscoreteam" to false, "smallgroupmemberrole" to role))
        val activity = open()
        (activity.screen<SmallGroupRequestsFragment>().binding!!.container.getChildAt(0) as SmallGroupCardView).binding.root.performClick()
        settle()
        return activity to activity.screen()
    }

    @Test
    fun openMyGroupsDashboard() {
        val (_, dashboard) = openDashboard(3, "Leader")
        assertTrue(texts(dashboard.requireView()).containsAll(listOf("Young Adults", "Member One", "Leader")))
        assertTrue("Transition" in dashboard.sectionAdapter.sections.map { it.title })
    }

    @Test
    fun onlyLeadersSeeTransitions() {
        val (_, asMember) = openDashboard(1, "Member")
        assertEquals(listOf("Overview", "Members", "Appointment", "Birthdays", "Files", "Library"), asMember.sectionAdapter.sections.map { it.title })
    }

    @Test
    fun leaderSeesTheMembers() {
        val group = stub.server.table<Map<String, Any?>>("p06.groups").first()
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 8002, "fullname" to "Budi Santoso"))
        stub.server.table<Map<String, Any?>>("p06.members").add(mapOf("id" to 7002, "user_id" to 8002,
            "small_group_id" to group["id"], "iscoreteam" to false, "smallgroupmemberrole" to mapOf("id" to 1, "name" to "Member", "level" to 3)))
        val (activity, dashboard) = openDashboard(3, "Leader")
        dashboard.onMenuSectionClick(dashboard.memberSection)
        settle()
        val members = activity.screen<MembersFragment>().requestAdapter.items
        assertEquals(listOf(7001, 7002), members.map { it.id })
        assertEquals("Budi Santoso", members[1].user?.fullName)
    }

    @Test
    fun leaderSeesTheJoinRequestsInTransition() {
        val group = stub.server.table<Map<String, Any?>>("p06.groups").first()
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 8003, "fullname" to "Citra Dewi"))
        stub.server.table<MutableMap<String, Any?>>("p06.requests").add(mutableMapOf("id" to 5002, "user_id" to 8003,
            "small_group_id" to group["id"], "status" to "Pending"))
        val (activity, dashboard) = openDashboard(3, "Leader")
        dashboard.onMenuSectionClick(dashboard.transitionSection)
        settle()
        val transition = activity.screen<SmallGroupTransitionFragment>()
        assertEquals(1, transition.pendingAdapter.itemCount)
        assertTrue("Citra Dewi" in texts(transition.binding!!.pendingRecycler))
    }
}
