/*
 * Drives DeepLinkActivity with a link passed in its dynamic_link extra. A signed-out launch must
 * hand over to AuthActivity. When signed in, one launched activity is kept and its routeDeepLink
 * is called for each path of the routing table. After each call the test reads the intent
 * Robolectric recorded as started next. It checks that intent's target class and the extras the
 * route sets: an id, or a redirect_to value that names the screen's inner page.
 */
package start

import android.content.Intent
import android.net.Uri
import app.data.dao.AppPreferences
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.news.NewsActivity
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import id_.norrilor.android.feature.support.SupportActivity
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import id_.norrilor.android.feature.course.CourseActivity
import id_.norrilor.android.feature.devotion.DevotionDetailActivity
import id_.norrilor.android.feature.form.ApprovalFormActivity
import id_.norrilor.android.feature.nextgen.NextGenActivity
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseHistoryActivity
import id_.norrilor.android.feature.program.ProgramActivity
import id_.norrilor.android.feature.resources.ResourcesActivity
import norrilor.android.feature.ministry.MinistryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** DeepLinkActivity as the inbox opens it (DeepLinkIntentFactory), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun opened(link: String) =
        Intent(app, DeepLinkActivity::class.java).putExtra("dynamic_link", link)

    @Test
    fun aSignedOutMemberIsSentToSignIn() {
        // The preferences instance is made before the static setter is used, as signIn also does.
        AppPreferences.getInstance(app)
        AppPreferences.setUserToken("")
        launch(DeepLinkActivity::class.java, opened("https://example.org/news?id=5"))
        // next() waits for the first activity started and returns its intent; a signed-out member
        // gets the sign-in screen.
        assertEquals(AuthActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun eachLinkOpensItsScreen() {
        testing.signIn(stub)
        // As a device does, starting an activity the manifest does not declare fails.
        shadowOf(app).checkActivities(true)
        // The activity is kept so that routeDeepLink can be called on it directly.
        val links = launch(DeepLinkActivity::class.java, opened("https://example.org/news?id=5"))
        // The link carries no deep link: it routes itself (to the news); each route of the table is then taken in turn.
        next()
        // Empties the queue of started activities, so each route call below reads only the start
        // it caused.
        shadowOf(app).clearNextStartedActivities()
        // Routes one link and at once returns the intent it started, without waiting, so it suits
        // routes that start their screen straight away.
        fun route(link: String): Intent {
            links.routeDeepLink(Uri.parse(link))
            return shadowOf(app).nextStartedActivity
        }
        val news = route("https://example.org/news?id=5")
        // Compared as pairs, so the class and the id parsed from the query (5) are checked in one
        // assertion.
        assertEquals(NewsActivity::class.java.name to 5, news.component!!.className to news.getIntExtra("intent_id", 0))
        assertEquals(EventActivity::class.java.name, route("https://example.org/events/ticket?id=3").component!!.className)
        val help = route("https://example.org/help?id=x")
        // An id that isn't a number gives -1 rather than getIntExtra's default of 0, so the -1
        // shows that the route set the extra itself.
        assertEquals(SupportActivity::class.java.name to -1, help.component!!.className to help.getIntExtra("id", 0))
        // A path the table doesn't know falls back to MainActivity.
        assertEquals(MainActivity::class.java.name, route("https://example.org/somewhere-else").component!!.className)
        // Every other path of the table, longer prefixes before the shorter ones they start with.
        val screens = mapOf(
            "/resources/audio-player?id=4" to ResourcesActivity::class.java, "/devotion?id=2" to DevotionDetailActivity::class.java,
            "/event?id=1" to EventActivity::class.java, "/class?id=1" to CourseActivity::class.java,
            "/programticket/facilitator?id=1" to CourseActivity::class.java,
            "/prayer/history" to PrayerPraiseHistoryActivity::class.java, "/praise/history" to PrayerPraiseHistoryActivity::class.java,
            "/programticket?program_id=1" to ProgramActivity::class.java, "/program/group-facilitator" to ProgramActivity::class.java,
            "/program?id=1" to ProgramActivity::class.java, "/programleaderapprovaldocument" to ApprovalFormActivity::class.java)
        // The path is the assertion's message, so a failure names the link that went to the wrong
        // screen.
        for ((path, screen) in screens) assertEquals(path, screen.name, route("https://example.org$path").component!!.className)
        fun redirect(path: String) = route("https://example.org$path").run { component!!.className to getStringExtra("redirect_to") }
        // The empty suffix is the group itself, which opens the detail page.
        for ((path, to) in listOf("" to "detail", "/appointment" to "appointment", "/transition" to "transition"))
            assertEquals(NextGenActivity::class.java.name to to, redirect("/nextgen-small-group$path"))
        for ((path, to) in listOf("" to "detail", "/edit" to "edit", "/appointment" to "appointment", "/transition" to "transition"))
            assertEquals(SmallGroupActivity::class.java.name to to, redirect("/small-group$path"))
        // Each ministry path maps to its own redirect_to value; /ministry alone gives detail.
        for ((path, to) in listOf("/ministry-assignment/register-family" to "assignment_registration",
                "/ministry-assignment/replacement" to "assignment_replacement", "/ministry-assignment" to "assignment",
                "/ministry/reject-invitation" to "reject_invite", "/ministry/leader-request-approve" to "approval",
                "/ministry/leader-request-reject" to "reject", "/ministry/request" to "transition", "/ministry" to "detail"))
            assertEquals(MinistryActivity::class.java.name to to, redirect(path))
        // The ministry list reloads the profile first, then opens MainActivity.
        links.routeDeepLink(Uri.parse("https://example.org/ministry/list"))
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
    }
}
