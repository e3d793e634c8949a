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
import app.ministry.press
import app.ministry.settle
import app.ministry.texts
import app.member.ui.ChooseChildFragment
import app.model.SmallGroupUser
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
        choose.binding!!.titleText.performClick()
        awaitDialog("Invitation sent")
        assertEquals(listOf(Triple(70, 1001, 82)), invites().map { Triple(it["nextgensmallgroup_id"], it["user_id"], it["userfamilychild_id"]) })
    }

    @Test
    fun invitingWithoutChoosingAChildIsRefused() {
        chooseChild().binding!!.titleText.performClick()
        awaitDialog("Please select child")
        assertTrue(invites().isEmpty())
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
