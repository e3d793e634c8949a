package app.nextgen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import app.member.ui.ChooseChildFragment
import app.model.SmallGroupUser
import attendees.NextGenParticipantsFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.nextgen.NextGenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.app
import start.launch
import start.tap
import start.texts

/** The next-gen jobs as NextGenActivity opens them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NextGenScreensTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun open(intent: Intent = Intent(app, NextGenActivity::class.java)): NextGenActivity {
        testing.signIn(stub)
        return launch(NextGenActivity::class.java, intent)
    }

    private fun Activity.texts() = texts(window.decorView)

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun Activity.await(text: String) = also { settle { text in texts() } }.also { assertTrue("$text not in ${texts()}", text in texts()) }

    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()

    @Test
    fun theNextGenHomeShowsTheChurchsGroups() {
        open().await("What is NextGen?")
    }

    @Test
    fun aSearchedGroupIsAskedToJoin() {
        val screen = open(Intent(app, NextGenActivity::class.java).putExtra("next_gen_from_search", true).putExtra("next_gen_search", "Kids"))
        screen.await("Kids Grade 3").let { tap(it.window.decorView, "Kids Grade 3") }
        screen.await("Since -").findViewById<View>(R.id.button)!!.performClick()
        settle { "Request sent" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Request sent" in dialogTexts())
        val requests = stub.server.table<Map<String, Any?>>("p07.requests")
        assertEquals(listOf(70 to 1001), requests.map { it["nextgensmallgroup_id"] to it["user_id"] })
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
        settle { "Invitation sent" in dialogTexts() }
        assertEquals(listOf(Triple(70, 1001, 82)), invites().map { Triple(it["nextgensmallgroup_id"], it["user_id"], it["userfamilychild_id"]) })
    }

    @Test
    fun invitingWithoutChoosingAChildIsRefused() {
        chooseChild().binding!!.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogTexts().toString(), "Please select child" in dialogTexts())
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
        row.findViewById<View>(R.id.remove_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        settle { "Sari Dewi" !in screen.texts() }
        assertEquals(listOf("Member One"), screen.texts().filter { it == "Member One" || it == "Sari Dewi" })
        assertEquals(listOf(7), stub.server.table<Map<String, Any?>>("p07.participants").map { it["id"] })
    }
}
