package app.smallgroup

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import app.norrilor.android.feature.smallgroup.SmallGroupFragment
import org.junit.Rule
import android.view.View
import androidx.fragment.app.DialogFragment
import id_.norrilor.android.R
import app.smallgroup3.CancelRequestFragment
import app.smallgroup3.SmallGroupProfileFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The small group jobs, each started as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SmallGroupJobsTest {
    @get:Rule val stub = testing.StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private lateinit var user: Map<String, Any?>

    @Before
    fun setUp() {
        user = testing.signIn(stub)
    }

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun open(vararg extras: Pair<String, Any?>): SmallGroupActivity {
        val intent = SmallGroupActivity.createIntent(context, false, null, null)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String?) }
        return Robolectric.buildActivity(SmallGroupActivity::class.java, intent).setup().get().also { settle() }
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
        assertEquals(10, search.adapter.itemCount)
        search.binding!!.searchView.setQuery("young", true)
        settle()
        assertEquals(listOf("Young Adults"), search.adapter.currentList!!.map { it.name })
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
}
