package app.profile

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.profile2.CardListFragment
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.profile.detail.ProfileActivity
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import android.view.View
import feature.baptism.EditBaptismFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.TextFormField
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile jobs, each started as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @get:Rule val stub = testing.StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        testing.signIn(stub)
    }

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun settingsShowTheVersionAndLogOut() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        settle()
        assertEquals("v3.7.26", activity.findViewById<TextView>(0x7f0a1112)!!.text.toString())
        activity.findViewById<TextView>(0x7f0a0186)!!.performClick()
        (ShadowDialog.getLatestDialog() as MessageDialog).binding!!.secondaryButton.performClick()
        settle()
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun profileShowsTheSignedInUser() {
        stub.server.table<MutableMap<String, Any?>>("users").first()["fullname"] = "Ana Putri"
        val activity = Robolectric.buildActivity(ProfileDetailActivity::class.java).setup().get()
        settle()
        val profile = activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single()
        assertEquals("Ana Putri", profile.binding!!.name.text.toString())
    }

    @Test
    fun editBaptismFromTheProfile() {
        val user = stub.server.table<MutableMap<String, Any?>>("users").first()
        user["baptismchurch"] = "GBI Sudirman"
        val activity = Robolectric.buildActivity(ProfileDetailActivity::class.java).setup().get()
        settle()
        activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single().binding!!.bio.binding.editButton.performClick()
        settle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<EditBaptismFragment>().single().requireView()
        assertEquals("GBI Sudirman", form.findViewById<TextFormField>(R.id.church_field)!!.value)
        form.findViewById<TextFormField>(R.id.city_field)!!.binding.fieldBody.setText("Bandung")
        form.findViewById<View>(R.id.save_button)!!.performClick()
        settle()
        assertEquals(listOf("GBI Sudirman", "Bandung"), listOf(user["baptismchurch"], user["baptismcity"]))
    }
}
