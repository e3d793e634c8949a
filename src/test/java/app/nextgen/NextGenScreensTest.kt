package app.nextgen

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.settle
import app.ministry.tapShown
import app.ministry.texts
import app.member.NextGenSelectFragment
import app.member.ui.ChooseChildFragment
import app.files3.FilesFragment
import app.model.SmallGroupUser
import appointment.AppointmentAttendeesFragment
import appointment.AttendeeListFragment
import attendees.NextGenParticipantsFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.nextgen.NextGenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.app
import start.launch
import start.tap
import start.texts
import start.press

/** The next-gen jobs as NextGenActivity opens them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NextGenScreensTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun open(intent: Intent = Intent(app, NextGenActivity::class.java)): NextGenActivity {
        testing.signIn(stub)
        return launch(NextGenActivity::class.java, intent)
    }

    @Test
    fun theNextGenHomeShowsTheChurchsGroups() {
        open().await("What is NextGen?")
    }

    /** The group "Kids Grade 3" as the search for "Kids" shows it, to a member with ([role]) or without a small-group role. */
    private fun searchedGroup(role: Map<String, Any?>?): NextGenActivity {
        stub.server.table<MutableMap<String, Any?>>("users").first()["smallgroupmemberrole_highest"] = role
        val screen = open(Intent(app, NextGenActivity::class.java).putExtra("next_gen_from_search", true).putExtra("next_gen_search", "Kids"))
        screen.await("Kids Grade 3").click("Kids Grade 3")
        return screen.await("Since -")
    }

    @Test
    fun aSearchedGroupIsAskedToJoin() {
        searchedGroup(mapOf("id" to 3, "name" to "Member")).click("Request to Join")
        awaitDialog("Request sent")
        val requests = stub.server.table<Map<String, Any?>>("p07.requests")
        assertEquals(listOf(70 to 1001), requests.map { it["nextgensmallgroup_id"] to it["user_id"] })
    }

    @Test
    fun aMemberWithoutASmallGroupCannotAskToJoin() {
        val screen = searchedGroup(null)
        assertFalse(screen.findViewById<View>(R.id.secondary_button)!!.isEnabled)
        screen.await("Your child has already joined a next-gen group.")
    }

    @Test
    fun aChildsCardOpensTheGroupsTheChildCanJoin() {
        stub.server.table<Map<String, Any?>>("p07.children").add(mapOf("id" to 81, "name" to "Ana"))
        open().await("Ana").apply { click("Ana") }.await("Kids Grade 3")
    }

    /** A child's request sent before: its card on the next-gen home leads to the group, where it is taken back. */
    @Test
    fun aChildsRequestIsCanceledWithAReason() {
        stub.server.table<Map<String, Any?>>("p07.requests").add(mapOf("id" to 75, "user_id" to 1001, "userfamilychild_id" to 81,
            "nextgensmallgroup_id" to 70, "userfamilychild" to mapOf("id" to 81, "name" to "Ana"), "nextgensmallgroup" to mapOf("id" to 70)))
        val screen = open().await("Ana").apply { click("Ana") }.await("Cancel Request")
        // The button's text is the layout's; its listener comes with the group's requests.
        settle { screen.supportFragmentManager.fragments.filterIsInstance<app.nextgen.ui.NextGenListFragment>().singleOrNull()?.binding?.primaryButton?.hasOnClickListeners() == true }
        screen.click("Cancel Request")
        screen.await("Schedule changed").click("Schedule changed")
        screen.click("Submit")
        awaitDialog("Are you sure you want to cancel this request?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Request canceled")
        assertTrue(stub.server.table<Map<String, Any?>>("p07.requests").isEmpty())
    }

    /** The children of the stand-in's first user, listed to a leader inviting them (the screen AddMemberFragment2's button opens). */
    private fun chooseChild(): ChooseChildFragment {
        stub.server.table<MutableMap<String, Any?>>("users").first()["userfamily"] =
            mapOf("userfamilychilds" to listOf(mapOf("id" to 81, "name" to "Ana"), mapOf("id" to 82, "name" to "Bima")))
        val choose = ChooseChildFragment().apply {
            arguments = bundleOf("next_gen_id" to 70, "intent_user_id" to 1001, "intent_user_invited" to SmallGroupUser(1001))
        }
        val screen = open().await("What is NextGen?")
        ScreenNavigator.replaceScreen(screen, choose)
        screen.await("Bima")
        return choose
    }

    private fun invites() = stub.server.table<Map<String, Any?>>("p07.invites")

    @Test
    fun theParentsChildrenAreListedAndTheChosenOneInvited() {
        val choose = chooseChild()
        tap(choose.requireView(), "Bima")
        choose.binding!!.titleText.press()
        awaitDialog("Invitation sent")
        assertEquals(listOf(Triple(70, 1001, 82)), invites().map { Triple(it["nextgensmallgroup_id"], it["user_id"], it["userfamilychild_id"]) })
    }

    @Test
    fun invitingWithoutChoosingAChildIsRefused() {
        chooseChild().binding!!.titleText.press()
        awaitDialog("Please select child")
        assertTrue(invites().isEmpty())
    }

    /** The invitation (90) into group 70 as the inbox's "detail" redirect opens it. */
    private fun invitation(): NextGenActivity {
        invites().add(mutableMapOf("id" to 90, "nextgensmallgroup_id" to 70, "user_id" to 1001, "status" to "Invited"))
        return open(Intent(app, NextGenActivity::class.java).putExtra("redirect_to", "detail")
            .putExtra("next_gen_id", 70).putExtra("next_gen_invite_id", 90).putExtra("user_inbox_id", 5)).await("Accept")
    }

    @Test
    fun anAcceptedInvitationIsAnswered() {
        invitation().click("Accept")
        awaitDialog("Are you sure you want to accept this invitation?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Invitation accepted")
        assertEquals("Accepted", invites().single()["status"])
    }

    @Test
    fun aDeclinedInvitationIsRejected() {
        invitation().click("Decline")
        awaitDialog("Are you sure you want to reject this invitation?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        settle { invites().single()["status"] == "Rejected" }
        assertEquals("Rejected", invites().single()["status"])
    }

    /** A request to join group 70, on the group's transitions list (any other redirect), approved from its detail. */
    @Test
    fun aRequestToJoinIsApprovedFromItsDetail() {
        val requests = stub.server.table<MutableMap<String, Any?>>("p06.requests")
        requests.add(mutableMapOf("id" to 95, "nextgensmallgroup_id" to 70, "status" to "Pending", "user" to mapOf("id" to 1002, "fullname" to "Sari Dewi")))
        val screen = open(Intent(app, NextGenActivity::class.java).putExtra("redirect_to", "transition").putExtra("next_gen_id", 70))
        screen.await("Sari Dewi").click("Sari Dewi")
        settle { screen.findViewById<View>(R.id.member_profile_btn_secondary_action)?.isShown == true }
        screen.findViewById<View>(R.id.member_profile_btn_secondary_action)!!.press()
        awaitDialog("Are you sure you want to accept this request?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("The request has been approved")
        assertEquals("Approved", requests.single()["status"])
    }

    /** The same request declined from its detail's decline form, with a reason picked. */
    @Test
    fun aRequestToJoinIsDeclinedWithAReasonFromItsDetail() {
        val requests = stub.server.table<MutableMap<String, Any?>>("p06.requests")
        requests.add(mutableMapOf("id" to 95, "nextgensmallgroup_id" to 70, "status" to "Pending", "user" to mapOf("id" to 1002, "fullname" to "Sari Dewi")))
        stub.server.table<Map<String, Any?>>("reasons").add(mapOf("id" to 99, "type" to "Reject Request", "reason" to "Group is full"))
        val screen = open(Intent(app, NextGenActivity::class.java).putExtra("redirect_to", "transition").putExtra("next_gen_id", 70))
        screen.await("Sari Dewi").click("Sari Dewi")
        settle { screen.findViewById<View>(R.id.member_profile_btn_fourth)?.isShown == true }
        screen.findViewById<View>(R.id.member_profile_btn_fourth)!!.press()
        screen.await("Group is full").click("Group is full")
        screen.findViewById<View>(R.id.create)!!.press()
        awaitDialog("Are you sure you want to decline this request?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("The request has been rejected")
        assertEquals(listOf("Rejected", "Group is full"), listOf(requests.single()["status"], requests.single()["reason"]))
    }

    /** The group's files, as the hub's "files" section opens them (with the member role's id). */
    @Test
    fun theGroupsFilesAreListed() {
        stub.server.table<Map<String, Any?>>("p07.files").add(mapOf("id" to 96, "name" to "Parent Guide", "url" to "https://files.example.org/parent-guide.pdf"))
        val screen = open().await("What is NextGen?")
        ScreenNavigator.replaceScreen(screen, FilesFragment().apply { arguments = bundleOf("intent_next_gen_member_role_id" to 3) })
        screen.await("Parent Guide")
    }

    /** A small-group appointment's attendees as its detail (AppointmentFragment2, OnsiteScreen kind 1) opens them; one taken off. */
    @Test
    fun anAttendeeRemovedFromTheAppointmentIsNoLongerListed() {
        val attendances = stub.server.table<Map<String, Any?>>("p07.sgattendances")
        listOf(97 to "Rina Putri", 98 to "Joko Widodo").forEach { (id, name) -> attendances.add(mapOf("id" to id, "appointment_id" to 73, "name" to name)) }
        val screen = open().await("What is NextGen?")
        ScreenNavigator.replaceScreen(screen, AttendeeListFragment().apply {
            arguments = bundleOf("small_group_id" to 60, "small_group_member_id" to 7, "appointment_id" to 73)
        })
        screen.await("Joko Widodo")
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var row = views(screen.window.decorView).first { it is TextView && it.text.toString() == "Joko Widodo" }
        while (row.findViewById<View>(R.id.remove_button) == null) row = row.parent as View
        row.findViewById<View>(R.id.remove_button)!!.press()
        tap(dialog(), "Yes")
        settle { "Joko Widodo" !in screen.texts() }
        assertEquals(listOf(97), attendances.map { it["id"] })
        assertTrue("Rina Putri" in screen.texts())
    }

    /** The members an appointment can take (the attendee list's add button opens this screen): "Select All" picks every one, Done hands them to the screen. */
    @Test
    fun allTheGroupsMembersAreSelectedAsAttendees() {
        listOf(91 to "Rina Putri", 92 to "Joko Widodo").forEach { (id, name) ->
            stub.server.table<Map<String, Any?>>("p07.sgmembers").add(mapOf("id" to id, "appointment_id" to 73, "user" to mapOf("id" to id + 1000, "fullname" to name)))
        }
        val attendees = AppointmentAttendeesFragment().apply { arguments = bundleOf("appointment_id" to 73) }
        val screen = open().await("What is NextGen?")
        ScreenNavigator.replaceScreen(screen, attendees)
        settle { attendees.navigator.isAdded }
        val sheet = attendees.navigator.requireView()
        settle { "Joko Widodo" in texts(sheet) }
        tapShown(sheet, "Select All")
        assertTrue(attendees.navigator.attendeeOptions.all { it.selected })
        sheet.findViewById<View>(R.id.done_button)!!.press()
        assertEquals(listOf(91, 92), attendees.viewModel.publicAttendees.value!!.map { it.smallGroupMemberId })
    }

    /** The role step of inviting a member found by search (AddMemberFragment's invite opens it with these ids). */
    private fun roleChoice(): NextGenSelectFragment {
        val choose = NextGenSelectFragment().apply {
            arguments = bundleOf("intent_next_gen_id" to 70, "intent_user_id" to 1001, "intent_selected_user_id" to 1002)
        }
        val screen = open().await("What is NextGen?")
        ScreenNavigator.replaceScreen(screen, choose)
        screen.await("Assistant")
        return choose
    }

    @Test
    fun aMemberIsInvitedAsAnAssistant() {
        val choose = roleChoice()
        tap(choose.requireView(), "Assistant")
        choose.binding!!.button.press()
        awaitDialog("Invitation sent")
        assertEquals(listOf(Triple(70, 1002, true)), invites().map { Triple(it["nextgensmallgroup_id"], it["user_id"], it["assistant"]) })
    }

    @Test
    fun invitingWithoutARoleIsRefused() {
        roleChoice().binding!!.button.press()
        awaitDialog("Please select role")
        assertTrue(invites().isEmpty())
    }

    /** A member (7) given a role (3) in the group (70) chosen on the assign screen, opened with what its onNextGenSelected passes (ADD, from MemberActionListener). */
    @Test
    fun aMemberIsGivenARoleInTheChosenGroup() {
        val screen = open().await("What is NextGen?")
        ScreenNavigator.replaceScreen(screen, CatalogFragment().apply {
            arguments = bundleOf("next_gen_id" to 70, "intent_member_id" to 7, "intent_selected_role_id" to 3,
                "intent_user_role_id" to 2, "intent_manage_role_type" to ManageRole.ManageRoleType.ADD)
        })
        screen.await("Choose Group").click("Choose Group")
        awaitDialog("Are you sure you want to choose this group?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Role added")
        assertEquals(listOf(Triple(7, 3, 70)), stub.server.table<Map<String, Any?>>("p07.roles").map { Triple(it["user_id"], it["role_id"], it["nextgensmallgroup_id"]) })
    }

    /** The groups a role can be given in, as the role screen's next step (MemberActionListener) opens them; a row leads to the role detail. */
    @Test
    fun theGroupsToGiveARoleInAreListed() {
        val screen = open().await("What is NextGen?")
        ScreenNavigator.replaceScreen(screen, AssignRoleFragment().apply {
            arguments = bundleOf("intent_member_id" to 7, "intent_member_grade_id" to 3, "intent_member_level" to 1,
                "intent_selected_role_id" to 3, "intent_user_role_id" to 2, "intent_manage_role_type" to ManageRole.ManageRoleType.ADD)
        })
        screen.await("Kids Grade 3").click("Kids Grade 3")
        screen.await("Choose Group")
    }

    /** A member (7) with a level-2 role changed to the level-1 "Member" (3): the permission step picks the group (70) first (the role screen as OnsiteScreen opens it). */
    @Test
    fun aMembersRoleChangedToALowerLevelIsGivenInTheChosenGroup() {
        val edit = MemberRoleFragment2().apply {
            arguments = bundleOf("intent_member_id" to 7, "intent_member_grade_id" to 3, "intent_member_role_id" to 4,
                "intent_member_role_level" to 2, "intent_user_role_id" to 2)
        }
        val screen = open().await("What is NextGen?")
        ScreenNavigator.replaceScreen(screen, edit)
        screen.await("Member").click("Member")
        edit.binding!!.submitButton.press()
        screen.await("Kids Grade 3").click("Kids Grade 3")
        screen.await("Choose Group").click("Choose Group")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Role changed")
        assertEquals(listOf(Triple(7, 3, 70)), stub.server.table<Map<String, Any?>>("p07.roles").map { Triple(it["user_id"], it["role_id"], it["nextgensmallgroup_id"]) })
    }

    /** The participants of an appointment, as its detail's participants button opens them (DispatchClickListener kind 2). */
    @Test
    fun aParticipantTakenOffTheAppointmentIsNoLongerListed() {
        val screen = open().await("What is NextGen?")
        ScreenNavigator.replaceScreen(screen, NextGenParticipantsFragment().apply {
            arguments = bundleOf("next_gen_id" to 70, "next_gen_member_id" to 7, "appointment_id" to 71)
        })
        screen.await("Sari Dewi")
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var row = views(screen.window.decorView).first { it is TextView && it.text.toString() == "Sari Dewi" }
        while (row.findViewById<View>(R.id.remove_button) == null) row = row.parent as View
        row.findViewById<View>(R.id.remove_button)!!.press()
        tap(dialog(), "Yes")
        settle { "Sari Dewi" !in screen.texts() }
        assertEquals(listOf("Member One"), screen.texts().filter { it == "Member One" || it == "Sari Dewi" })
        assertEquals(listOf(7), stub.server.table<Map<String, Any?>>("p07.participants").map { it["id"] })
    }
}
