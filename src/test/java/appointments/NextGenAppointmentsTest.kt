package appointments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import id_.norrilor.android.feature.nextgen.NextGenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A next-gen member's appointments, opened as the "/nextgen-small-group/appointment" link opens them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NextGenAppointmentsTest {
    @get:Rule val stub = testing.StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun openAppointments(): Activity {
        AppPreferences.getInstance(context)
        AppPreferences.setUserToken(stub.server.issueToken(stub.server.table<Map<String, Any?>>("users").first()))
        val intent = Intent(context, NextGenActivity::class.java).putExtra("redirect_to", "appointment")
            .putExtra("next_gen_id", 70).putExtra("next_gen_member_id", 7).putExtra("is_leader", 0)
        return Robolectric.buildActivity(NextGenActivity::class.java, intent).setup().get()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun Activity.texts() = views(window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun Activity.settle(done: () -> Boolean): Activity {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return this
    }

    private fun status(id: Int) = stub.server.table<Map<String, Any?>>("p07.attendances").first { it["id"] == id }["status"]

    private fun Activity.clickText(text: String, root: View = window.decorView) {
        var view: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialogTexts() =
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theMemberSeesTheAppointmentsAndAttendsOne() {
        val screen = openAppointments()
        screen.settle { "Family Picnic" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("Sunday Gathering", "Family Picnic")))
        screen.clickText("Attend")
        assertTrue("Are you sure you want to accept this appointment instead?" in dialogTexts())
        screen.clickText("Yes", ShadowDialog.getLatestDialog().window!!.decorView)
        screen.settle { "Attendance updated" in dialogTexts() }
        assertEquals(listOf("present", "invited"), listOf(status(171), status(172)))
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is android.widget.Button }.performClick()
        screen.settle { "Unattend" in screen.texts() }
        assertTrue(screen.texts().toString(), "Unattend" in screen.texts())
    }

    private fun attendances() = stub.server.table<MutableMap<String, Any?>>("p07.attendances")

    @Test
    fun unattendingAnAttendedAppointmentDeclinesIt() {
        attendances().first { it["id"] == 172 }["status"] = "present"
        val screen = openAppointments()
        screen.settle { "Unattend" in screen.texts() }
        screen.clickText("Unattend")
        assertTrue("Are you sure you want to decline this appointment instead?" in dialogTexts())
        screen.clickText("Yes", ShadowDialog.getLatestDialog().window!!.decorView)
        screen.settle { status(172) == "absent" }
        assertEquals(listOf("invited", "absent"), listOf(status(171), status(172)))
    }

    @Test
    fun anAppointmentTheServerNoLongerHasShowsItsAnswer() {
        val screen = openAppointments()
        screen.settle { "Family Picnic" in screen.texts() }
        attendances().removeIf { it["id"] == 171 }
        screen.clickText("Attend")
        screen.clickText("Yes", ShadowDialog.getLatestDialog().window!!.decorView)
        screen.settle { "Attendance not found" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Attendance not found" in dialogTexts())
    }
}
