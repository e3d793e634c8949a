package app.profile

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.profile.detail.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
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
    fun signIn() {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
                .setProjectId("stand-in-project").setApiKey("AIza00000000000000000000000000000000000").setGcmSenderId("000000000000").build())
        }
        AppPreferences.getInstance(context)
        AppPreferences.setUserToken(stub.server.issueToken(stub.server.table<Map<String, Any?>>("users").first()))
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
}
