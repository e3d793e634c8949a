/*
 * Runs the small group features end to end in Robolectric. Each test seeds the StubServerRule
 * server's tables, opens SmallGroupActivity through open(), taps texts or presses bound views, and
 * then reads the tables or the screen. Helpers build on each other: openDashboard makes the user a
 * member of the first group and opens its dashboard, and openBudi, openTransition and addCitra
 * each go from there to one screen. settle() follows each action that reaches the server or
 * changes fragments. Tests that add a request or invite map and later read its status rely on the
 * server changing that same map in place.
 */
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
import app.smallgroup3.DeclinePartnerFragment
import app.smallgroup3.SmallGroupProfileFragment
import org.junit.Test
import id_.norrilor.android.feature.common.MessageDialog
import org.robolectric.shadows.ShadowDialog
import app.smallgroup2.SmallGroupInviteFragment
import app.smallgroup.ui.SmallGroupTransitionFragment
import start.launch
import start.texts
import app.enrollment.SmallGroupDetailFragment
import app.enrollment.SmallGroupFormFragment
import start.enter
import start.tap
import org.junit.runner.RunWith
import app.smallgroup.ui.MemberProfileFragment
import app.smallgroup.ui.MemberEditFragment
import app.smallgroup.ui.AddMemberFragment
import app.smallgroup.ui.AddMemberSearchFragment
import app.smallgroup5.RoleSelectFragment
import app.smallgroup5.GroupDetailsFragment
import app.smallgroup5.TransferMemberFragment
import anomaly.ui.AnomalyFragment
import app.files4.FileListFragment
import app.smallgroup.dashboard.DashboardFragment
import app.smallgroup2.SmallGroupOverviewFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.press

/** The small group jobs, each started as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SmallGroupJobsTest {
    @get:Rule val stub = testing.StubServerRule()

    private lateinit var user: Map<String, Any?>

    @Before
    fun setUp() {
        // The signed-in user's row as testing.signIn returns it; its id is matched against the
        // rows the tests seed and check.
        user = testing.signIn(stub)
    }

    /**
     * Each of the 20 rounds runs the main looper's tasks due in the next 50 ms of its clock, then
     * sleeps 20 ms of real time so work on other threads, such as calls to the server, can finish.
     * In all, that is 1 s of looper time and about 0.4 s of wall time.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }

    private fun open(vararg extras: Pair<String, Any?>): SmallGroupActivity {
        val intent = SmallGroupActivity.createIntent(start.app, false, null, null)
        // Int values go in as int extras and anything else is cast to String?, so a value of
        // another type throws ClassCastException; null goes in as a null string extra.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String?) }
        return launch(SmallGroupActivity::class.java, intent).also { settle() }
    }

    private inline fun <reified F> SmallGroupActivity.screen(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Presses OK on the confirmation sheet the screen asked with. */
    private fun confirm(activity: SmallGroupActivity) {
        // The sheet is found by its "confirmation" tag, and the cast fails if it isn't there.
        val sheet = activity.supportFragmentManager.findFragmentByTag("confirmation") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.positive_button)!!.press()
        settle()
    }

    @Test
    fun findGroupsBySearch() {
        val search = open().screen<SmallGroupFragment>()
        // 12 is the number of seeded groups shown on the first load.
        assertEquals(12, search.adapter.itemCount)
        // Passing true submits the query, so the search runs at once.
        search.binding!!.searchView.setQuery("young", true)
        settle()
        assertEquals(listOf("Young Adults"), search.adapter.currentList!!.map { it.name })
    }

    @Test
    fun filterGroupsByCategory() {
        val search = open().screen<SmallGroupFragment>()
        search.binding!!.filterButton.press()
        settle()
        // The filter sheet is read from filterViewModel.value, not from the fragment manager.
        val sheet = search.filterViewModel.value
        tap(sheet.requireView(), "Family")
        sheet.binding!!.applyButton.press()
        settle()
        assertEquals(listOf("Couples", "Parents", "Seniors", "Cooks"), search.adapter.currentList!!.map { it.name })
    }

    /** The texts shown marked (selected) under [view]. */
    private fun marked(view: View): Set<String> = when {
        // Only text views that are on screen and selected count; isShown also requires every
        // ancestor to be visible.
        view is android.widget.TextView && view.isShown && view.isSelected -> setOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { marked(view.getChildAt(it)) }.toSet()
        else -> emptySet()
    }

    @Test
    fun theFilterSheetMarksTheChipsPicked() {
        val search = open().screen<SmallGroupFragment>()
        search.binding!!.filterButton.press()
        settle()
        val sheet = search.filterViewModel.value
        tap(sheet.requireView(), "Family")
        tap(sheet.requireView(), "Single")
        settle()
        // Both chips stay selected: picking a second category doesn't clear the first.
        assertEquals(setOf("Family", "Single"), marked(sheet.requireView()))
    }

    @Test
    fun filterGroupsByLocation() {
        val search = open().screen<SmallGroupFragment>()
        search.binding!!.filterButton.press()
        settle()
        val sheet = search.filterViewModel.value
        tap(sheet.requireView(), "Bandung")
        sheet.binding!!.applyButton.press()
        settle()
        assertEquals(listOf("Sports", "Hikers"), search.adapter.currentList!!.map { it.name })
    }

    @Test
    fun filterGroupsByCampus() {
        val search = open().screen<SmallGroupFragment>()
        search.binding!!.filterButton.press()
        settle()
        val sheet = search.filterViewModel.value
        tap(sheet.requireView(), "South")
        sheet.binding!!.applyButton.press()
        settle()
        assertEquals(listOf("Readers", "Cooks"), search.adapter.currentList!!.map { it.name })
    }

    @Test
    fun filterGroupsByOccupation() {
        val search = open().screen<SmallGroupFragment>()
        search.binding!!.filterButton.press()
        settle()
        val sheet = search.filterViewModel.value
        tap(sheet.requireView(), "Employee")
        sheet.binding!!.applyButton.press()
        settle()
        assertEquals(listOf("Professionals", "Creatives"), search.adapter.currentList!!.map { it.name })
    }

    /** A group that sets no meeting day shows a dash for it on the search list, as for its other missing parts. */
    @Test
    fun aGroupWithoutAMeetingDayShowsADash() {
        stub.server.table<MutableMap<String, Any?>>("smallgroup.groups").first()["appointmentdefaultday"] = null
        val shown = texts(open().screen<SmallGroupFragment>().requireView())
        // With the day null, a row's day-and-time text starts with a dash and a comma, and no text
        // anywhere may contain the word null.
        assertTrue(shown.toString(), shown.any { it.startsWith("-, ") } && shown.none { "null" in it })
    }

    /** The next page's footer row comes after the groups loaded so far: the last of them stays shown when that page fails. */
    @Test
    fun theLastGroupStaysShownAboveTheFooterWhenTheNextPageFails() {
        val groups = stub.server.table<MutableMap<String, Any?>>("smallgroup.groups")
        // Each copy keeps the first group's fields with a fresh id from nextId and a name taken
        // from the table's size at that moment. The 12 seeded groups make the names run from Group
        // 13 to Group 25.
        repeat(13) { groups.add(LinkedHashMap(groups.first()).apply { put("id", stub.server.nextId()); put("name", "Group ${groups.size + 1}") }) }
        val search = open().screen<SmallGroupFragment>()
        // Twenty rows load on opening, so the 25 groups leave more for a later page.
        assertEquals(20, search.adapter.currentList!!.size)
        // The connection is lost before the user scrolls to the end, which asks for the third page.
        stub.server.stop()
        val list = search.binding!!.contentView
        // Scrolling to 19 reaches the last loaded group; the second scroll, to the adapter's last
        // position, reaches the footer, whose page request then fails.
        list.scrollToPosition(19)
        settle()
        list.scrollToPosition(search.adapter.itemCount - 1)
        settle()
        val shown = texts(list)
        // Group 20, the twentieth and last loaded row, must still be shown next to the failed
        // footer.
        assertTrue(shown.toString(), "Group 20" in shown)
    }

    /** Search > the group "Young Adults" > Request to Join: the join form. */
    private fun openJoinForm(): SmallGroupFormFragment {
        val activity = open()
        tap(activity.window.decorView, "Young Adults")
        settle()
        tap(activity.screen<SmallGroupDetailFragment>().requireView(), "Request to Join")
        settle()
        return activity.screen()
    }

    @Test
    fun requestToJoinAGroup() {
        val form = openJoinForm().binding!!
        // The first field is set through its own setValue, and the text field through enter.
        form.field1.setValue("< 3 months")
        enter(form.textField, "GBI Sudirman")
        tap(form.root, "Submit")
        settle()
        val request = stub.server.table<Map<String, Any?>>("smallgroup.requests").single()
        // The new request row must carry the user, the first group, Pending and the church typed
        // in.
        assertEquals(listOf(user["id"], stub.server.table<Map<String, Any?>>("smallgroup.groups").first()["id"], "Pending", "GBI Sudirman"),
            listOf(request["user_id"], request["small_group_id"], request["status"], request["previouschurch"]))
    }

    /** Adds the user's pending request to the first group and opens its cancel sheet from the group's button. */
    private fun cancelSheetOfAPendingRequest(): Triple<SmallGroupActivity, CancelRequestFragment, Map<String, Any?>> {
        val group = stub.server.table<Map<String, Any?>>("smallgroup.groups").first()
        // The map is kept and returned so tests can read the status and reason the server writes
        // into it.
        val request = mutableMapOf<String, Any?>("id" to 5001, "user_id" to user["id"], "small_group_id" to group["id"], "status" to "Pending")
        stub.server.table<MutableMap<String, Any?>>("smallgroup.requests").add(request)
        val activity = open()
        // With the pending request seeded, open() is expected to land on
        // SmallGroupProfileFragment, whose button opens the cancel sheet.
        activity.screen<SmallGroupProfileFragment>().binding!!.button.press()
        settle()
        val cancel = activity.screen<CancelRequestFragment>()
        return Triple(activity, cancel, request)
    }

    @Test
    fun cancelAJoinRequest() {
        val (activity, cancel, request) = cancelSheetOfAPendingRequest()
        // The reason is typed straight into the EditText inside the field's custom view.
        cancel.binding!!.nameField.binding.fieldBody.setText("Moved to another city")
        cancel.binding!!.submitButton.press()
        settle()
        // The cancel is sent only after the confirmation sheet's OK.
        confirm(activity)
        assertEquals(listOf("Cancelled", "Moved to another city"), listOf(request["status"], request["reason"]))
    }

    @Test
    fun cancelAJoinRequestWithAListedReason() {
        stub.server.table<MutableMap<String, Any?>>("reasons").add(mutableMapOf("id" to 43, "reason" to "Schedule changed", "type" to "Smallgroup", "action" to "Cancel Request"))
        val (activity, cancel, request) = cancelSheetOfAPendingRequest()
        // The listed reason shows the theme's check indicator at its end.
        assertTrue(cancel.requireView().findViewById<android.widget.RadioButton>(43)!!.compoundDrawables[2] != null)
        tap(cancel.requireView(), "Schedule changed")
        cancel.binding!!.submitButton.press()
        settle()
        confirm(activity)
        assertEquals(listOf("Cancelled", "Schedule changed"), listOf(request["status"], request["reason"]))
    }

    /** Makes the user a member of the first group with [roleId] (3 leads it at level 2, 1 is a member at level 1) and opens its dashboard from their groups. */
    private fun openDashboard(roleId: Int, name: String): Pair<SmallGroupActivity, SmallGroupDashboardFragment> {
        val group = stub.server.table<MutableMap<String, Any?>>("smallgroup.groups").first()
        // Worked: roleId 3 gives level 2 and roleId 1 gives level 1; any other id also gives 2.
        val role = mapOf("id" to roleId, "name" to name, "level" to if (roleId == 1) 1 else 2)
        // The group's leader entry and the members table both hold member 7001, the user, with the
        // same role.
        group["smallgroupleader"] = mapOf("id" to 7001, "user" to mapOf("id" to user["id"], "fullname" to "Member One"), "iscoreteam" to false, "smallgroupmemberrole" to role)
        stub.server.table<Map<String, Any?>>("smallgroup.members").add(mapOf("id" to 7001, "user_id" to user["id"],
            "small_group_id" to group["id"], "iscoreteam" to false, "smallgroupmemberrole" to role))
        val activity = open()
        (activity.screen<SmallGroupRequestsFragment>().binding!!.container.getChildAt(0) as SmallGroupCardView).binding.root.press()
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
        // A member's dashboard lists these six sections in this order, without Transition.
        assertEquals(listOf("Overview", "Members", "Appointment", "Birthdays", "Files", "Library"), asMember.sectionAdapter.sections.map { it.title })
    }

    /** Budi Santoso (user 8002), member 7002 of the first group. */
    private fun addBudi() {
        val group = stub.server.table<Map<String, Any?>>("smallgroup.groups").first()
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 8002, "fullname" to "Budi Santoso"))
        stub.server.table<Map<String, Any?>>("smallgroup.members").add(mapOf("id" to 7002, "user_id" to 8002,
            "small_group_id" to group["id"], "iscoreteam" to false, "smallgroupmemberrole" to mapOf("id" to 1, "name" to "Member", "level" to 3)))
    }

    @Test
    fun leaderSeesTheMembers() {
        addBudi()
        val (activity, dashboard) = openDashboard(3, "Leader")
        // The section is opened through the dashboard's handler rather than by a tap.
        dashboard.onMenuSectionClick(dashboard.memberSection)
        settle()
        val members = activity.screen<MembersFragment>().requestAdapter.items
        // The leader's own row (7001) comes first, then Budi's (7002).
        assertEquals(listOf(7001, 7002), members.map { it.id })
        assertEquals("Budi Santoso", members[1].user?.fullName)
    }

    /** Citra Dewi's (user 8003) pending request 5002 to the first group, on the leader's transition screen. */
    private fun openTransition(): Triple<SmallGroupActivity, SmallGroupTransitionFragment, MutableMap<String, Any?>> {
        val group = stub.server.table<Map<String, Any?>>("smallgroup.groups").first()
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 8003, "fullname" to "Citra Dewi"))
        // Kept mutable and returned so the accept and decline tests can read the status the server
        // writes into it.
        val request = mutableMapOf<String, Any?>("id" to 5002, "user_id" to 8003, "small_group_id" to group["id"], "status" to "Pending")
        stub.server.table<MutableMap<String, Any?>>("smallgroup.requests").add(request)
        val (activity, dashboard) = openDashboard(3, "Leader")
        dashboard.onMenuSectionClick(dashboard.transitionSection)
        settle()
        return Triple(activity, activity.screen(), request)
    }

    @Test
    fun leaderSeesTheJoinRequestsInTransition() {
        val transition = openTransition().second
        // The pending list holds only Citra's request.
        assertEquals(1, transition.pendingAdapter.itemCount)
        assertTrue("Citra Dewi" in texts(transition.binding!!.pendingRecycler))
    }

    @Test
    fun leaderAcceptsAJoinRequest() {
        val (activity, transition, request) = openTransition()
        tap(transition.binding!!.pendingRecycler, "Citra Dewi")
        settle()
        // On a pending requester's profile, the secondary action accepts: the request turns
        // Approved and a member row for user 8003 appears.
        activity.screen<MemberProfileFragment>().binding!!.memberProfileView.binding.btnSecondaryAction.press()
        settle()
        assertEquals("Approved", request["status"])
        assertTrue(stub.server.table<Map<String, Any?>>("smallgroup.members").any { it["user_id"] == 8003 })
    }

    @Test
    fun leaderDeclinesAJoinRequestWithAReason() {
        // The reason has type Smallgroup and action "Reject Request", the pair the decline sheet
        // lists from.
        stub.server.table<MutableMap<String, Any?>>("reasons").add(mutableMapOf("id" to 42, "reason" to "Group is full", "type" to "Smallgroup", "action" to "Reject Request"))
        val (activity, transition, request) = openTransition()
        tap(transition.binding!!.pendingRecycler, "Citra Dewi")
        settle()
        tap(activity.screen<MemberProfileFragment>().binding!!.memberProfileView, "Decline")
        settle()
        val decline = activity.screen<DeclinePartnerFragment>()
        tap(decline.requireView(), "Group is full")
        decline.binding!!.submitButton.press()
        settle()
        assertEquals(listOf("Rejected", "Group is full"), listOf(request["status"], request["reason"]))
    }

    /** The leader's members list > Budi Santoso: his profile as the leader sees it. */
    private fun openBudi(): Pair<SmallGroupActivity, MemberProfileFragment> {
        addBudi()
        val (activity, dashboard) = openDashboard(3, "Leader")
        dashboard.onMenuSectionClick(dashboard.memberSection)
        settle()
        tap(activity.screen<MembersFragment>().requireView(), "Budi Santoso")
        settle()
        return activity to activity.screen()
    }

    @Test
    fun leaderRemovesAMember() {
        // This reason has the type "Remove Member" and no action key.
        stub.server.table<MutableMap<String, Any?>>("reasons").add(mutableMapOf("id" to 41, "reason" to "Moved away", "type" to "Remove Member"))
        val (activity, profile) = openBudi()
        profile.binding!!.memberProfileView.binding.memberButton.press()
        settle()
        val edit = activity.screen<MemberEditFragment>()
        tap(edit.requireView(), "Moved away")
        edit.binding!!.actionButton.press()
        settle()
        // Only the leader's row 7001 is left after the removal.
        assertEquals(listOf(7001), stub.server.table<Map<String, Any?>>("smallgroup.members").map { it["id"] })
    }

    @Test
    fun aMemberIsNotRemovedWithoutAReason() {
        val (activity, profile) = openBudi()
        profile.binding!!.memberProfileView.binding.memberButton.press()
        settle()
        activity.screen<MemberEditFragment>().binding!!.actionButton.press()
        settle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue("Please choose the reason for your cancellation to give us feedback. Thank you!" in texts(dialog.requireView()))
        // Both member rows, 7001 and 7002, are still there.
        assertEquals(2, stub.server.table<Any>("smallgroup.members").size)
    }

    @Test
    fun leaderMakesAMemberCoreTeam() {
        val (activity, profile) = openBudi()
        // The action label opens the role picker; "Core Team" is chosen there and the database
        // button saves it.
        profile.binding!!.memberProfileView.binding.tvActionLabel.press()
        settle()
        val roles = activity.screen<RoleSelectFragment>()
        tap(roles.requireView(), "Core Team")
        roles.binding!!.database.press()
        settle()
        assertEquals(true, stub.server.table<Map<String, Any?>>("smallgroup.members").single { it["id"] == 7002 }["iscoreteam"])
    }

    @Test
    fun leaderTransfersAMember() {
        val (activity, profile) = openBudi()
        profile.binding!!.memberProfileView.binding.transferButton.press()
        settle()
        // The transfer opens the group search inside the activity; Couples is the second seeded
        // group, the one the final check expects.
        tap(activity.screen<SmallGroupFragment>().requireView(), "Couples")
        settle()
        activity.screen<GroupDetailsFragment>().requireView().findViewById<View>(R.id.button)!!.press()
        settle()
        val transfer = activity.screen<TransferMemberFragment>()
        transfer.binding!!.reason.binding.fieldBody.setText("Moved closer to the Couples group meeting")
        // The confirmation dialog is tapped right after the press, without settle, so it must
        // already be showing.
        transfer.binding!!.button.press()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        settle()
        assertEquals(stub.server.table<Map<String, Any?>>("smallgroup.groups")[1]["id"],
            stub.server.table<Map<String, Any?>>("smallgroup.members").single { it["id"] == 7002 }["small_group_id"])
    }

    /** The dashboard toolbar's overflow, then its "Edit". */
    private fun editTheGroup(activity: SmallGroupActivity) {
        // showOverflowMenu returns false when there is no menu to show, which fails the check
        // before the popup is read.
        assertTrue(activity.binding.content.toolbar.showOverflowMenu())
        settle()
        // The overflow opens in a popup window, outside the activity's view tree, so Edit is
        // tapped in the latest popup's content view.
        tap(shadowOf(start.app).latestPopupWindow.contentView, "Edit")
        settle()
    }

    @Test
    fun leaderEditsTheGroup() {
        val (activity, _) = openDashboard(3, "Leader")
        editTheGroup(activity)
        // app.smallgroup5.SmallGroupFragment is the group form, a different class from the search
        // screen's SmallGroupFragment imported above.
        val form = activity.screen<app.smallgroup5.SmallGroupFragment>().binding!!
        form.addressInput.setText("Jl. Sudirman 1")
        form.saveButton.press()
        settle()
        val group = stub.server.table<Map<String, Any?>>("smallgroup.groups").first()
        // Only the address is changed, so status and category must come back as they were.
        assertEquals(listOf("Jl. Sudirman 1", "Open", "Youth"),
            listOf(group["address"], group["status"], (group["smallgroupcategory"] as Map<*, *>)["name"]))
    }

    @Test
    fun leaderSetsTheMeetingTime() {
        val (activity, _) = openDashboard(3, "Leader")
        editTheGroup(activity)
        val form = activity.screen<app.smallgroup5.SmallGroupFragment>().binding!!
        form.appointmentTimeField.press()
        settle()
        val picker = (activity.supportFragmentManager.findFragmentByTag("time") as app.checkin.ui.TimePickerSheet).binding!!
        picker.hourPicker.value = 7
        picker.minutePicker.value = 30
        // Worked: hour 7, minute 30 and the second am/pm value are stored as 19:30:00.
        picker.amPmPicker.value = 1
        picker.confirmButton.press()
        settle()
        form.saveButton.press()
        settle()
        assertEquals("19:30:00", stub.server.table<Map<String, Any?>>("smallgroup.groups").first()["appointmentdefaulttime"])
    }

    /** The leader's members list > add > search "citra" > Citra Dewi (user 8003) > add her. */
    private fun addCitra() {
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 8003, "fullname" to "Citra Dewi"))
        val (activity, dashboard) = openDashboard(3, "Leader")
        dashboard.onMenuSectionClick(dashboard.memberSection)
        settle()
        tap(activity.screen<MembersFragment>().requireView(), "Add Member")
        settle()
        val search = activity.screen<AddMemberSearchFragment>()
        search.binding!!.searchView.setQuery("citra", true)
        settle()
        tap(search.requireView(), "Citra Dewi")
        settle()
        activity.screen<AddMemberFragment>().binding!!.button.press()
        settle()
    }

    @Test
    fun leaderAddsAMember() {
        addCitra()
        // A single Pending invite row must exist, for user 8003 and the first group.
        val invite = stub.server.table<Map<String, Any?>>("smallgroup.invites").single()
        assertEquals(listOf(8003, stub.server.table<Map<String, Any?>>("smallgroup.groups").first()["id"], "Pending"),
            listOf(invite["user_id"], invite["small_group_id"], invite["status"]))
    }

    @Test
    fun aMemberAlreadyInvitedIsNotInvitedAgain() {
        // A pending invite for user 8003 already exists, so adding her again must be refused with
        // a toast and leave one row.
        stub.server.table<MutableMap<String, Any?>>("smallgroup.invites").add(mutableMapOf("id" to 6002, "user_id" to 8003, "small_group_id" to 1, "status" to "Pending"))
        addCitra()
        assertEquals("This user has already been invited", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(1, stub.server.table<Any>("smallgroup.invites").size)
    }

    /** Opens the invitation (6001) to the first group, as its inbox message does. */
    private fun openInvite(): Pair<SmallGroupInviteFragment, MutableMap<String, Any?>> {
        val group = stub.server.table<Map<String, Any?>>("smallgroup.groups").first()
        val invite = mutableMapOf<String, Any?>("id" to 6001, "user_id" to user["id"], "small_group_id" to group["id"], "status" to "Pending")
        stub.server.table<MutableMap<String, Any?>>("smallgroup.invites").add(invite)
        // The group, invite and inbox ids go in as int extras, and the redirect goes in as a
        // string.
        val activity = open("redirect_to" to "detail", "small_group_id" to group["id"], "small_group_invite_id" to 6001, "user_inbox_id" to 9001)
        return activity.screen<SmallGroupInviteFragment>() to invite
    }

    @Test
    fun acceptAnInvite() {
        // next accepts the invite; declineAnInvite uses prev.
        openInvite().first.binding!!.next.press()
        settle()
        // single() holds only if accepting makes exactly one member row, for the user in the first
        // group.
        val member = stub.server.table<Map<String, Any?>>("smallgroup.members").single()
        assertEquals(listOf(user["id"], stub.server.table<Map<String, Any?>>("smallgroup.groups").first()["id"]), listOf(member["user_id"], member["small_group_id"]))
    }

    @Test
    fun declineAnInvite() {
        val (screen, invite) = openInvite()
        screen.binding!!.prev.press()
        settle()
        assertEquals("Declined", invite["status"])
        assertTrue(stub.server.table<Any>("smallgroup.members").isEmpty())
    }

    @Test
    fun birthdaysOfTheMembers() {
        addBudi()
        val (activity, dashboard) = openDashboard(3, "Leader")
        dashboard.onMenuSectionClick(dashboard.birthdaysSection)
        settle()
        // The birthdays screen is read as the last fragment in the activity's manager.
        assertTrue("Budi Santoso" in texts(activity.supportFragmentManager.fragments.last().requireView()))
    }

    /** Budi's birthday is today (noon, local time); the leader's birthdays list. */
    private fun openTodaysBirthdays(): SmallGroupActivity {
        addBudi()
        // Noon keeps the same date under any offset shift of less than twelve hours between how it
        // is written and how it is read.
        val noon = java.time.OffsetDateTime.now().withHour(12).withMinute(0).withSecond(0).withNano(0)
        stub.server.table<MutableMap<String, Any?>>("users").single { it["id"] == 8002 }
            .putAll(mapOf("birthday" to noon.format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME), "phone" to "628123456789"))
        val (activity, dashboard) = openDashboard(3, "Leader")
        dashboard.onMenuSectionClick(dashboard.birthdaysSection)
        settle()
        return activity
    }

    @Test
    fun greetATodaysBirthdayOnWhatsApp() {
        val activity = openTodaysBirthdays()
        // The press starts the activity at once, so it is read without settle.
        activity.findViewById<View>(R.id.today_birthday_container_action)!!.press()
        assertEquals("https://api.whatsapp.com/send?phone=628123456789", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun addATodaysBirthdayToTheCalendar() {
        // The permission is granted before the screen opens, and the test expects the insert
        // intent straight after the press.
        shadowOf(start.app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        val activity = openTodaysBirthdays()
        activity.findViewById<View>(R.id.today_birthday_container_button)!!.press()
        val event = shadowOf(activity).nextStartedActivity
        // The calendar title is the member's name followed by "'s Birthday".
        assertEquals(listOf(android.content.Intent.ACTION_INSERT, "Budi Santoso's Birthday"),
            listOf(event.action, event.getStringExtra(android.provider.CalendarContract.Events.TITLE)))
    }

    @Test
    fun filesOpenAPdf() {
        val (activity, dashboard) = openDashboard(3, "Leader")
        dashboard.onMenuSectionClick(dashboard.fileSection)
        settle()
        tap(activity.screen<FileListFragment>().requireView(), "Leader Guide")
        settle()
        val opened = shadowOf(activity).nextStartedActivity
        // The opened activity gets the file's url with pdf_mode true, and opening the file counts
        // one viewer on the server.
        assertEquals(listOf("https://files.example.org/leader-guide.pdf", true), listOf(opened.getStringExtra("url"), opened.getBooleanExtra("pdf_mode", false)))
        assertEquals(1, stub.server.table<Map<String, Any?>>("smallgroup.files").single()["viewers"])
    }

    @Test
    fun overviewShowsTheMultiplicationHistory() {
        val groups = stub.server.table<MutableMap<String, Any?>>("smallgroup.groups")
        // Making the second group a child of the first, with its own leader, gives the overview
        // one history entry made of that leader's name and that group's name.
        groups[1]["parent_id"] = groups[0]["id"]
        groups[1]["smallgroupleader"] = mapOf("id" to 7009, "user" to mapOf("id" to 8009, "fullname" to "Dewi Lestari"))
        val (activity, dashboard) = openDashboard(3, "Leader")
        dashboard.onMenuSectionClick(dashboard.overviewSection)
        settle()
        assertTrue(texts(activity.screen<SmallGroupOverviewFragment>().requireView()).containsAll(listOf("Multiplication History", "Dewi Lestari\nCouples")))
    }

    /** The user oversees the first group as its facilitator (role level 3): its row in their groups opens the group's detail inside that list. */
    private fun openAsFacilitator(): Pair<SmallGroupActivity, app.smallgroup4.SmallGroupDetailFragment> {
        val group = stub.server.table<MutableMap<String, Any?>>("smallgroup.groups").first()
        group["smallgroupleader"] = mapOf("id" to 7001, "user" to mapOf("id" to 8001, "fullname" to "Member One"),
            "smallgroupmemberrole" to mapOf("id" to 3, "name" to "Leader", "level" to 2, "mobilecolor1" to "#FFFFFF", "mobilecolor2" to "#336699"))
        // The leader entry names user 8001 with the Leader role and both colours, while the user's
        // own membership has the Facilitator role at level 3.
        stub.server.table<Map<String, Any?>>("smallgroup.members").add(mapOf("id" to 7002, "user_id" to user["id"],
            "small_group_id" to group["id"], "iscoreteam" to false, "smallgroupmemberrole" to mapOf("id" to 5, "name" to "Facilitator", "level" to 3)))
        val activity = open()
        val groups = activity.screen<SmallGroupRequestsFragment>()
        (groups.binding!!.container.getChildAt(0) as SmallGroupCardView).binding.root.press()
        settle()
        // The detail opens in the groups list's child fragment manager, so it is looked up there;
        // screen() only searches the activity's top level.
        return activity to groups.childFragmentManager.fragments.filterIsInstance<app.smallgroup4.SmallGroupDetailFragment>().single()
    }

    @Test
    fun aFacilitatorSeesTheStatisticsOfTheGroup() {
        val (activity, _) = openAsFacilitator()
        // Back (the system's) leaves the group's detail for the rows of the list, whose row opens it again.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val groups = activity.screen<SmallGroupRequestsFragment>()
        (groups.binding!!.container.getChildAt(0) as SmallGroupCardView).binding.root.press()
        settle()
        val detail = groups.childFragmentManager.fragments.filterIsInstance<app.smallgroup4.SmallGroupDetailFragment>().single()
        tap(detail.requireView(), "Dashboard")
        settle()
        // The statistics count one leader of four and list Member One.
        assertTrue(texts(activity.screen<DashboardFragment>().requireView()).containsAll(listOf("Leaders (1/4)", "Member One")))
    }

    @Test
    fun aFacilitatorSeesTheAnomaliesOfTheGroup() {
        val (activity, detail) = openAsFacilitator()
        tap(detail.requireView(), "Anomaly")
        settle()
        assertTrue(texts(activity.screen<AnomalyFragment>().requireView()).containsAll(listOf("Member One\nYoung Adults", "Fewer than 3 members")))
    }

    @Test
    fun anAnomalyWhoseLeadersRoleHasNoColoursIsListed() {
        val (activity, detail) = openAsFacilitator()
        // The leader's role is replaced by one without colour keys after the detail is open and
        // before Anomaly is tapped, so the list is built from the colourless role.
        stub.server.table<MutableMap<String, Any?>>("smallgroup.groups").first()["smallgroupleader"] = mapOf("id" to 7001,
            "user" to mapOf("id" to 8001, "fullname" to "Member One"), "smallgroupmemberrole" to mapOf("id" to 3, "name" to "Leader", "level" to 2))
        tap(detail.requireView(), "Anomaly")
        settle()
        assertTrue(texts(activity.screen<AnomalyFragment>().requireView()).containsAll(listOf("Member One\nYoung Adults", "Fewer than 3 members")))
    }

    @Test
    fun theGroupDetailsHistoryOpensTheGroupsForm() {
        val (activity, _) = openAsFacilitator()
        // History stands in the toolbar's overflow: opened, then tapped in its popup.
        assertTrue(activity.binding.content.toolbar.showOverflowMenu())
        settle()
        tap(shadowOf(start.app).latestPopupWindow.contentView, "History")
        settle()
        assertTrue(activity.screen<app.smallgroup5.SmallGroupFragment>().requireView().isShown)
    }

    @Test
    fun aJoinFormWithoutAnswersIsNotSent() {
        val form = openJoinForm()
        tap(form.requireView(), "Submit")
        // There is no settle after Submit: the refusal dialog is shown at once, and its text must
        // equal the fill_required_fields string.
        assertEquals(form.getString(R.string.fill_required_fields), (ShadowDialog.getLatestDialog() as MessageDialog).binding!!.messageText.text.toString())
        assertTrue(stub.server.table<Any>("smallgroup.requests").isEmpty())
    }
}
