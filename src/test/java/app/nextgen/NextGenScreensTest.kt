package app.nextgen

import android.content.Intent
import android.view.View
import androidx.core.view.children
import id_.norrilor.android.feature.common.LoadingDots
import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.settle
import app.ministry.tapShown
import app.ministry.texts
import androidx.appcompat.widget.SearchView
import app.member.AddMemberFragment
import app.member.InviteMemberFragment
import app.member.NextGenSelectFragment
import app.member.ui.ChooseChildFragment
import app.data.dao.AppPreferences
import app.files.vm.FilterFragment
import app.menu.Resource2
import org.robolectric.shadows.ShadowDialog
import id_.norrilor.android.R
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
import start.texts
import start.enter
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
        val screen = open().await("What is NextGen?")
        // The user's load put its dots under the toolbar; the answer took them away.
        assertFalse(screen.binding.contentLayout.children.any { it is LoadingDots })
    }

    /** The next-gen home once both its loads (the church's descriptions, the user's selections) are shown. */
    private fun homeLoaded(screen: NextGenActivity): NextGenActivity {
        settle {
            screen.supportFragmentManager.fragments.filterIsInstance<app.nextgen2.NextGenFragment>().singleOrNull()?.viewModel?.let {
                it._requestsState.value is Resource2.Success<*> && it._childrenState.value is Resource2.Success<*>
            } == true
        }
        return screen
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
        val requests = stub.server.table<Map<String, Any?>>("nextgen.requests")
        assertEquals(listOf(70 to 1001), requests.map { it["nextgensmallgroup_id"] to it["user_id"] })
    }

    /** With no child, request or group yet, the next-gen home's button leads to the groups (the filter applied), one asked to join. */
    @Test
    fun aMemberWithNoGroupYetAsksToJoinOneFromTheHome() {
        stub.server.table<MutableMap<String, Any?>>("users").first()["smallgroupmemberrole_highest"] = mapOf("id" to 3, "name" to "Member")
        val screen = open().await("Join a NextGen Group")
        screen.click("Join a NextGen Group")
        // The filter sheet closed (back), the group searched by name.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().onBackPressed()
        screen.supportFragmentManager.fragments.filterIsInstance<FilterFragment>().single().binding.searchView.setQuery("Kids", true)
        screen.await("Kids Grade 3").click("Kids Grade 3")
        screen.await("Request to Join").click("Request to Join")
        awaitDialog("Request sent")
        assertEquals(listOf(70 to 1001), stub.server.table<Map<String, Any?>>("nextgen.requests").map { it["nextgensmallgroup_id"] to it["user_id"] })
    }

    /** The join list's filter sheet (the home's button opens it) lists the church's grades and the groups' genders; Apply lists the groups of the grade and gender picked. */
    @Test
    fun theGroupsToJoinAreFilteredFromTheSheet() {
        stub.server.table<MutableMap<String, Any?>>("users").first()["smallgroupmemberrole_highest"] = mapOf("id" to 3, "name" to "Member")
        val grade3 = stub.server.table<Map<String, Any?>>("nextgen.grades").first()
        stub.server.table<MutableMap<String, Any?>>("nextgen.groups").apply {
            first()["gender"] = "Male"
            first()["churchagegrade"] = grade3
            add(mutableMapOf("id" to 75, "name" to "Girls Grade 3", "gender" to "Female", "churchagegrade" to grade3))
            add(mutableMapOf("id" to 76, "name" to "Girls Grade 5", "gender" to "Female", "churchagegrade" to mapOf("id" to 5, "name" to "Grade 5", "agemin" to 10, "agemax" to 11)))
        }
        val screen = open().await("Join a NextGen Group").also { it.click("Join a NextGen Group") }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<FilterFragment>().single().filterViewModel
        settle { sheet.binding?.categorySpinner?.adapter?.count == 3 }
        val binding = sheet.binding!!
        assertEquals(listOf(listOf("Choose one", "Grade 3"), listOf("Choose one", "Male", "Female")),
            listOf(binding.levelSpinner, binding.categorySpinner).map { s -> (0 until s.adapter.count).map { s.adapter.getItem(it) } })
        // The church's campus services, each by its campus, name and time.
        assertEquals(listOf("Choose one", "Main Campus, Morning Service - 09:00", "Main Campus, Evening Service - 17:00"),
            binding.typeSpinner.adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } })
        binding.levelSpinner.setSelection(1)
        binding.categorySpinner.setSelection(2)
        binding.applyButton.press()
        screen.await("Girls Grade 3")
        assertFalse("Kids Grade 3" in screen.texts() || "Girls Grade 5" in screen.texts())
    }

    /** A search of the join list, once the sheet's grade and gender are applied, lists only the groups of those. */
    @Test
    fun aSearchOfTheGroupsToJoinKeepsTheSheetsFilter() {
        stub.server.table<MutableMap<String, Any?>>("users").first()["smallgroupmemberrole_highest"] = mapOf("id" to 3, "name" to "Member")
        val grade3 = stub.server.table<Map<String, Any?>>("nextgen.grades").first()
        stub.server.table<MutableMap<String, Any?>>("nextgen.groups").apply {
            first()["gender"] = "Male"
            first()["churchagegrade"] = grade3
            add(mutableMapOf("id" to 75, "name" to "Girls Grade 3", "gender" to "Female", "churchagegrade" to grade3))
        }
        val screen = open().await("Join a NextGen Group").also { it.click("Join a NextGen Group") }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<FilterFragment>().single()
        settle { list.filterViewModel.binding?.categorySpinner?.adapter?.count == 3 }
        list.filterViewModel.binding!!.apply { levelSpinner.setSelection(1); categorySpinner.setSelection(2); applyButton.press() }
        screen.await("Girls Grade 3")
        val filtered = list.viewModel.results.value
        list.binding.searchView.setQuery("Grade", true)
        // The search's own list, once shown.
        settle { list.viewModel.results.value.let { it !== filtered && it?.pagedList?.value != null && list.adapter.currentList === it.pagedList.value } }
        assertEquals(listOf("Girls Grade 3"), list.adapter.currentList!!.snapshot().map { it?.name })
    }

    @Test
    fun aMemberWithoutASmallGroupCannotAskToJoin() {
        val screen = searchedGroup(null)
        assertFalse(screen.findViewById<View>(R.id.secondary_button)!!.isEnabled)
        screen.await("Your child has already joined a next-gen group.")
    }

    @Test
    fun aChildsCardOpensTheGroupsTheChildCanJoin() {
        stub.server.table<Map<String, Any?>>("nextgen.children").add(mapOf("id" to 81, "name" to "Ana"))
        homeLoaded(open()).await("Ana").apply { click("Ana") }.await("Kids Grade 3")
    }

    /** A child's request sent before: its card on the next-gen home leads to the group, where it is taken back. */
    @Test
    fun aChildsRequestIsCanceledWithAReason() {
        stub.server.table<Map<String, Any?>>("nextgen.requests").add(mapOf("id" to 75, "user_id" to 1001, "userfamilychild_id" to 81,
            "nextgensmallgroup_id" to 70, "userfamilychild" to mapOf("id" to 81, "name" to "Ana"), "nextgensmallgroup" to mapOf("id" to 70)))
        val screen = homeLoaded(open()).await("Ana").apply { click("Ana") }.await("Cancel Request")
        // The button's text is the layout's; its listener comes with the group's requests.
        settle { screen.supportFragmentManager.fragments.filterIsInstance<app.nextgen.ui.NextGenListFragment>().singleOrNull()?.binding?.primaryButton?.hasOnClickListeners() == true }
        screen.click("Cancel Request")
        screen.await("Schedule changed").click("Schedule changed")
        screen.click("Submit")
        awaitDialog("Are you sure you want to cancel this request?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Request canceled")
        assertTrue(stub.server.table<Map<String, Any?>>("nextgen.requests").isEmpty())
    }

    private fun invites() = stub.server.table<Map<String, Any?>>("nextgen.invites")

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
        val requests = stub.server.table<MutableMap<String, Any?>>("smallgroup.requests")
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
        val requests = stub.server.table<MutableMap<String, Any?>>("smallgroup.requests")
        requests.add(mutableMapOf("id" to 95, "nextgensmallgroup_id" to 70, "status" to "Pending", "user" to mapOf("id" to 1002, "fullname" to "Sari Dewi")))
        stub.server.table<Map<String, Any?>>("reasons").add(mapOf("id" to 99, "type" to "Reject Request", "reason" to "Group is full"))
        val screen = open(Intent(app, NextGenActivity::class.java).putExtra("redirect_to", "transition").putExtra("next_gen_id", 70))
        screen.await("Sari Dewi").click("Sari Dewi")
        screen.await("Decline").click("Decline")
        screen.await("Group is full").click("Group is full")
        screen.findViewById<View>(R.id.create)!!.press()
        awaitDialog("Are you sure you want to decline this request?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("The request has been rejected")
        assertEquals(listOf("Rejected", "Group is full"), listOf(requests.single()["status"], requests.single()["reason"]))
    }

    /** The same request declined with no reason picked, only one written in the form's field. */
    @Test
    fun aRequestToJoinIsDeclinedWithAWrittenReasonFromItsDetail() {
        val requests = stub.server.table<MutableMap<String, Any?>>("smallgroup.requests")
        requests.add(mutableMapOf("id" to 95, "nextgensmallgroup_id" to 70, "status" to "Pending", "user" to mapOf("id" to 1002, "fullname" to "Sari Dewi")))
        stub.server.table<Map<String, Any?>>("reasons").add(mapOf("id" to 99, "type" to "Reject Request", "reason" to "Group is full"))
        val screen = open(Intent(app, NextGenActivity::class.java).putExtra("redirect_to", "transition").putExtra("next_gen_id", 70))
        screen.await("Sari Dewi").click("Sari Dewi")
        screen.await("Decline").click("Decline")
        screen.await("Group is full")
        enter(screen.findViewById<View>(R.id.field)!!, "Moving away")
        screen.findViewById<View>(R.id.create)!!.press()
        awaitDialog("Are you sure you want to decline this request?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("The request has been rejected")
        assertEquals(listOf("Rejected", "Moving away"), listOf(requests.single()["status"], requests.single()["reason"]))
    }

    /** The requester's contact sheet, hidden once the mail app opens, opens again on its contact action. */
    @Test
    fun aRequestsContactSheetOpensAgainAfterAnEmailWasWritten() {
        stub.server.table<MutableMap<String, Any?>>("smallgroup.requests").add(mutableMapOf("id" to 95, "nextgensmallgroup_id" to 70, "status" to "Pending",
            "user" to mapOf("id" to 1002, "fullname" to "Sari Dewi", "email" to "sari@example.org")))
        val screen = open(Intent(app, NextGenActivity::class.java).putExtra("redirect_to", "transition").putExtra("next_gen_id", 70))
        screen.await("Sari Dewi").click("Sari Dewi")
        screen.await("Contact").click("Contact")
        tapShown(dialog(), "Email")
        assertEquals(Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(screen).nextStartedActivity.action)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        screen.click("Contact")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * The signed-in member (1001) leads group 70 (role [level]), where Sari Dewi (1002) has [sariRole]; the group has a
     * lower-level group, "Kids Grade 3A", led by Rina Putri. Its card on the next-gen home opens the group's hub
     * (the group's info sheet, shown the first time, closed).
     */
    private fun hub(level: Int = 2, sariRole: Map<String, Any?> = mapOf("id" to 3, "name" to "Member", "level" to 1)): NextGenActivity {
        val role = mapOf("id" to 2, "name" to "Leader", "level" to level)
        val members = stub.server.table<Map<String, Any?>>("nextgen.members")
        members.add(mapOf("id" to 7, "user_id" to 1001, "nextgensmallgroup_id" to 70, "isleader" to true, "nextgensmallgroupmemberrole" to role,
            "nextgensmallgroup" to mapOf("id" to 70, "name" to "Kids Grade 3"), "user" to mapOf("id" to 1001, "fullname" to "Member One")))
        members.add(mapOf("id" to 8, "user_id" to 1002, "nextgensmallgroup_id" to 70, "nextgensmallgroupmemberrole" to sariRole,
            "user" to mapOf("id" to 1002, "fullname" to "Sari Dewi")))
        val lower = mapOf("id" to 71, "name" to "Kids Grade 3A", "nextgensmallgroupleaders" to listOf(mapOf("id" to 9, "user" to mapOf("id" to 1003, "fullname" to "Rina Putri"))))
        stub.server.table<Map<String, Any?>>("nextgen.groups").add(lower)
        stub.server.table<MutableMap<String, Any?>>("nextgen.groups").first()["nextgensmallgroupmembers"] =
            listOf(mapOf("id" to 7, "nextgensmallgroupmembers_lower" to listOf(mapOf("id" to 10, "nextgensmallgroup" to lower))))
        AppPreferences.getInstance(app)
        AppPreferences.preferences!!.edit().remove("info_next_gen").commit()
        val screen = homeLoaded(open())
        screen.click("Member One")
        awaitDialog("What is NextGen?")
        dialog().findViewById<View>(R.id.title)!!.press()
        return screen.await("Transition")
    }

    private fun NextGenActivity.hubScreen() = supportFragmentManager.fragments.filterIsInstance<app.nextgen.view.NextGenFragment>().single()

    @Test
    fun theLeadersGroupCardOpensItsHubWithItsSectionsAndLowerGroups() {
        val screen = hub()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Kids Grade 3", "Members", "Appointment", "Files", "Kids Grade 3A", "Rina Putri")))
    }

    /** A group whose role has no colours opens its hub all the same. */
    @Test
    fun aGroupWhoseRoleHasNoColoursOpensItsHub() {
        stub.server.table<MutableMap<String, Any?>>("nextgen.groups").first()["nextgensmallgroupmemberrole"] = mapOf("id" to 2, "name" to "Leader")
        val screen = hub()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Kids Grade 3", "Members", "Appointment", "Files")))
    }

    @Test
    fun aLowerGroupsRowOpensItOverTheHub() {
        val screen = hub()
        val hub = screen.hubScreen()
        screen.click("Kids Grade 3A")
        settle { hub.binding!!.container.childCount == 3 }
        assertEquals(3, hub.binding!!.container.childCount)
    }

    /** The group's files, as the hub's "Files" section opens them. */
    @Test
    fun theGroupsFilesAreListed() {
        stub.server.table<Map<String, Any?>>("nextgen.files").add(mapOf("id" to 96, "name" to "Parent Guide", "url" to "https://files.example.org/parent-guide.pdf"))
        hub().apply { click("Files") }.await("Parent Guide")
    }

    @Test
    fun theGroupsRequestsToJoinAreListedInItsTransitions() {
        stub.server.table<MutableMap<String, Any?>>("smallgroup.requests").add(mutableMapOf("id" to 95, "nextgensmallgroup_id" to 70, "status" to "Pending",
            "user" to mapOf("id" to 1004, "fullname" to "Budi Santoso")))
        hub().apply { click("Transition") }.await("Budi Santoso")
    }

    @Test
    fun theGroupsMembersAreListed() {
        hub().apply { click("Members") }.await("Sari Dewi")
    }

    /** A file of the group with no link: tapping it leaves the list as it is. */
    @Test
    fun aGroupFileWithoutALinkLeavesTheListAsItIs() {
        stub.server.table<Map<String, Any?>>("nextgen.files").add(mapOf("id" to 97, "name" to "Sign-up Sheet"))
        val screen = hub().apply { click("Files") }.await("Sign-up Sheet")
        screen.click("Sign-up Sheet")
        assertTrue("Sign-up Sheet" in screen.texts())
    }

    /** With more members than a page (10) holds, scrolling the members screen to its end lists the next page, once while it loads. */
    @Test
    fun theGroupsNextPageOfMembersIsListedAtTheEndOfTheList() {
        val screen = hub()
        val members = stub.server.table<Map<String, Any?>>("nextgen.members")
        for (n in 1..11) {
            members.add(mapOf("id" to 100 + n, "user_id" to 1100 + n, "nextgensmallgroup_id" to 70,
                "nextgensmallgroupmemberrole" to mapOf("id" to 3, "name" to "Member", "level" to 1),
                "user" to mapOf("id" to 1100 + n, "fullname" to "Child %02d".format(n))))
        }
        screen.click("Members")
        screen.await("Child 08")
        assertFalse("Child 09" in screen.texts())
        val list = screen.supportFragmentManager.fragments.filterIsInstance<app.family.ui.MembersFragment>().single()
        // The scroll as the window's next draw reports it to the tree's scroll listeners (no surface draws here).
        list.binding.container.run { scrollTo(0, getChildAt(childCount - 1).bottom) }
        // Twice, as a fling's frames at the end report it while the page loads.
        repeat(2) {
            android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
                .invoke(list.binding.container.viewTreeObserver)
        }
        screen.await("Child 11")
    }

    /** Budi Santoso (1004), a parent with two children, found by the search the hub's Members add button opens. */
    private fun addMember(tab: String): NextGenActivity {
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 1004, "fullname" to "Budi Santoso",
            "userfamily" to mapOf("userfamilychilds" to listOf(mapOf("id" to 81, "name" to "Ana"), mapOf("id" to 82, "name" to "Bima")))))
        val screen = hub().apply { click("Members") }.await("Sari Dewi")
        screen.findViewById<View>(R.id.family_members_action_button)!!.press()
        screen.await(tab).click(tab)
        settle { screen.supportFragmentManager.fragments.any { it is AddMemberFragment } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<AddMemberFragment>().single().viewPagerAdapter.getItem(if (tab == "Parent") 0 else 1)
        page.requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery("Budi", true)
        screen.await("Budi Santoso").click("Budi Santoso")
        return screen
    }

    @Test
    fun aParentsChildIsInvitedFromTheGroupsMembers() {
        val screen = addMember("Parent")
        // The found parent's detail, with its personal section.
        screen.await("Personal").await("Phone Number")
        settle { screen.findViewById<View>(R.id.action_button)?.isShown == true }
        screen.findViewById<View>(R.id.action_button)!!.press()
        screen.await("Bima").click("Bima")
        screen.supportFragmentManager.fragments.filterIsInstance<ChooseChildFragment>().single().binding!!.titleText.press()
        awaitDialog("Invitation sent")
        assertEquals(listOf(Triple(70, 1004, 82)), invites().map { Triple(it["nextgensmallgroup_id"], it["user_id"], it["userfamilychild_id"]) })
    }

    @Test
    fun invitingWithoutChoosingAChildIsRefused() {
        val screen = addMember("Parent")
        settle { screen.findViewById<View>(R.id.action_button)?.isShown == true }
        screen.findViewById<View>(R.id.action_button)!!.press()
        screen.await("Bima")
        screen.supportFragmentManager.fragments.filterIsInstance<ChooseChildFragment>().single().binding!!.titleText.press()
        awaitDialog("Please select child")
        assertTrue(invites().isEmpty())
    }

    /**
     * The Parent page's search finds more members than a page (10) holds; its next page fails once, and the next scroll
     * lists that page. On a smaller phone, where a page of ten rows fills more than the list.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    fun aNextPageOfTheParentSearchThatFailedIsListedOnTheNextScroll() {
        val users = stub.server.table<Any>("users")
        for (n in 1..15) users.add(mutableMapOf("id" to 2000 + n, "fullname" to "Budi %02d".format(n)))
        val screen = hub().apply { click("Members") }.await("Sari Dewi")
        screen.findViewById<View>(R.id.family_members_action_button)!!.press()
        screen.await("Parent").click("Parent")
        settle { screen.supportFragmentManager.fragments.any { it is AddMemberFragment } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<AddMemberFragment>().single().viewPagerAdapter.getItem(0) as InviteMemberFragment
        page.requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery("Budi", true)
        screen.await("Budi 01")
        val list = page.binding!!.recyclerView
        fun searches() = stub.server.calls().count { it == "GET /users/search" }
        // A row the stand-in can't read fails its next search.
        users.add("unreadable")
        list.scrollBy(0, list.height)
        settle { searches() == 2 && !page.viewModel.hasMore }
        users.remove("unreadable")
        // The user scrolls up a little and down again.
        list.scrollBy(0, -1)
        list.scrollBy(0, list.height)
        settle { page.inviteAdapter.members.filterNotNull().size >= 15 && !page.viewModel.hasMore }
        assertEquals(stub.server.calls().toString(), (1..15).map { "Budi %02d".format(it) }, page.inviteAdapter.members.filterNotNull().map { it.fullName })
    }

    /** The member found on the Child page, offered the roles to be invited as. */
    private fun roleChoice(): NextGenActivity {
        val screen = addMember("Child")
        settle { screen.findViewById<View>(R.id.action_button)?.isShown == true }
        screen.findViewById<View>(R.id.action_button)!!.press()
        return screen.await("Assistant")
    }

    @Test
    fun invitingWithoutARoleIsRefused() {
        roleChoice().supportFragmentManager.fragments.filterIsInstance<NextGenSelectFragment>().single().binding!!.button.press()
        awaitDialog("Please select role")
        assertTrue(invites().isEmpty())
    }

    /** A level-3 leader changes Sari Dewi's role (Assistant, level 2) to Member from her detail: the permission step picks the group first. */
    @Test
    fun aMembersRoleIsChangedFromTheGroupsMembers() {
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 1002, "fullname" to "Sari Dewi"))
        val screen = hub(3, mapOf("id" to 4, "name" to "Assistant", "level" to 2)).apply { click("Members") }.await("Sari Dewi")
        screen.click("Sari Dewi")
        screen.await("Manage Role").click("Manage Role")
        screen.await("Change Role").click("Change Role")
        screen.await("Member").click("Member")
        screen.supportFragmentManager.fragments.filterIsInstance<MemberRoleEditFragment>().single().binding!!.submitButton.press()
        screen.await("Kids Grade 3").click("Kids Grade 3")
        screen.await("Choose Group").click("Choose Group")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Role changed")
        assertEquals(listOf(Triple(8, 3, 70)), stub.server.table<Map<String, Any?>>("nextgen.roles").map { Triple(it["user_id"], it["role_id"], it["nextgensmallgroup_id"]) })
    }

    /** A leader takes Sari Dewi (not a leader of the group) out of it from her detail's Remove. */
    @Test
    fun aMemberIsRemovedFromTheGroupsMembers() {
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 1002, "fullname" to "Sari Dewi"))
        val screen = hub(3).apply { click("Members") }.await("Sari Dewi")
        screen.click("Sari Dewi")
        screen.await("Remove").click("Remove")
        awaitDialog("Are you sure you want to remove user from group?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Member removed")
        assertEquals(listOf(7), stub.server.table<Map<String, Any?>>("nextgen.members").map { it["id"] })
    }

    /** A level-3 leader gives Sari Dewi (Member) the Assistant role from her detail, in the group chosen. */
    @Test
    fun aRoleIsAddedToAMemberFromTheGroupsMembers() {
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 1002, "fullname" to "Sari Dewi"))
        val screen = hub(3).apply { click("Members") }.await("Sari Dewi")
        screen.click("Sari Dewi")
        screen.await("Manage Role").click("Manage Role")
        screen.await("Add Role").click("Add Role")
        screen.await("Assistant").click("Assistant")
        screen.findViewById<View>(R.id.left_view)!!.press()
        screen.await("Kids Grade 3").click("Kids Grade 3")
        screen.await("Choose Group").click("Choose Group")
        awaitDialog("Are you sure you want to choose this group?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Role added")
        assertEquals(listOf(Triple(8, 4, 70)), stub.server.table<Map<String, Any?>>("nextgen.roles").map { Triple(it["user_id"], it["role_id"], it["nextgensmallgroup_id"]) })
    }

    @Test
    fun aMemberIsInvitedAsAnAssistantFromTheGroupsMembers() {
        val screen = roleChoice()
        screen.click("Assistant")
        screen.supportFragmentManager.fragments.filterIsInstance<NextGenSelectFragment>().single().binding!!.button.press()
        awaitDialog("Invitation sent")
        assertEquals(listOf(Triple(70, 1004, true)), invites().map { Triple(it["nextgensmallgroup_id"], it["user_id"], it["assistant"]) })
    }
}
