/*
 * Runs the ministry flows of MinistryActivity under Robolectric against the StubServer of
 * StubServerRule. It launches the activity with the extras its openers set: a redirect target and,
 * where needed, a ministry id or request id. Each test signs in through open, steps through
 * screens by tapping shown text or pressing bound views, and waits on screen or dialog text
 * instead of fixed delays. When a screen starts another activity, next() returns the started
 * intent and nextStarted launches it. Outcomes are checked in the server's tables or call log,
 * which some tests seed before opening so the first load already sees the seeded rows.
 */
package app.ministry

import android.app.Activity
import android.view.View
import app.data.dao.AppPreferences
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainActivity
import norrilor.android.feature.ministry.MinistryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.app
import start.enter
import start.launch
import start.next
import start.tap
import start.texts
import start.press

/** The ministry jobs as the app runs them: MinistryActivity opened the way its openers open it, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MinistryScreensTest {
    @get:Rule val stub = testing.StubServerRule()

    /**
     * Signs in on every call, so each test opens the activity once. A null redirectTo still puts
     * the extra, with null as its value, and the ministry name never changes.
     */
    private fun open(redirectTo: String?, ministryId: Int? = null, requestId: Int? = null): Activity {
        testing.signIn(stub)
        return launch(MinistryActivity::class.java, MinistryActivity.newIntent(app, ministryId = ministryId,
            ministryName = "Central Campus", requestId = requestId).putExtra(MinistryActivity.EXTRA_REDIRECT_TO, redirectTo))
    }

    /**
     * Throws a NullPointerException when the last action started no activity.
     */
    private fun nextStarted(): Activity = launch(MinistryActivity::class.java, next()!!)

    /**
     * The cast is checked against the reified type, so screen<Any?>() reads the current fragment
     * without throwing.
     */
    private inline fun <reified T> Activity.screen() =
        (this as MinistryActivity).supportFragmentManager.findFragmentById(getContainerId()) as T

    private fun Activity.supportFragmentManagerFragments() = (this as MinistryActivity).supportFragmentManager.fragments

    /**
     * Tests read the returned list before an action and check it afterwards, relying on it to show
     * the server's later writes.
     */
    private fun table(name: String) = stub.server.table<Map<String, Any?>>(name)

    @Test
    fun browseCampusesThenTheMinistriesOfOneAndSearchThem() {
        val campuses = open("campus").await("Central Campus")
        campuses.click("Central Campus")
        // Tapping a campus starts a new MinistryActivity, so the ministries are awaited on the
        // launched one.
        val ministries = nextStarted().await("Choir").await("Multimedia")
        // Passing true submits the query. Choir leaving the list shows that the filtered answer is
        // displayed.
        ministries.screen<MinistryFragment>().binding!!.searchView.setQuery("multi", true)
        settle { "Choir" !in ministries.texts() }
        // Only the two ministry names are compared, so other texts on screen don't change the
        // result.
        assertEquals(listOf("Multimedia"), ministries.texts().filter { it == "Choir" || it == "Multimedia" })
    }

    /** The Serve tab of a member in no ministry: its "Assist Me to Join" opens the wizard. */
    @Test
    fun assistMeToJoinOpensFromTheServeTab() {
        AppPreferences.getInstance(app)
        // Written with commit() so it is stored before MainActivity starts; getInstance above runs
        // first, before preferences is read with !!.
        AppPreferences.preferences!!.edit().putString("last_version_code", "3.7.26").commit()
        // Waits until the home fragment shows Support before the bottom navigation is switched.
        val main = home.signedIn(stub, MainActivity::class.java) { "Support" in texts(it.homeFragment.requireView()) }
        // Switches tab by menu item id rather than by a tap. Just after this the ministry
        // fragment's view can still be null, which the settle below allows for with view?.let.
        main.binding.bottomNavigation.menu.performIdentifierAction(2, 0)
        settle { main.ministryFragment.view?.let { "Assist Me to Join" in texts(it) } == true }
        tap(main.ministryFragment.requireView(), "Assist Me to Join")
        // The intent the tap started is taken with next(). Its redirect is checked before the test
        // launches it, since Robolectric does not start it.
        val intent = next()!!
        assertEquals("assist_me", intent.getStringExtra(MinistryActivity.EXTRA_REDIRECT_TO))
        launch(MinistryActivity::class.java, intent).await("Worship")
    }

    @Test
    fun assistMeToJoinListsTheMinistryGroupsAndAsksForOne() {
        // Next with no group chosen has to stop at the dialog.
        val assist = open("assist_me").await("Worship")
        assist.click("Next")
        awaitDialog("Please select at least 1 group")
    }

    @Test
    fun assistMeToJoinShowsTheMinistriesOfTheChosenGroup() {
        val assist = open("assist_me").await("Worship")
        assist.click("Worship")
        assist.click("Next")
        assist.await("Choir").await("Multimedia")
    }

    /** Assist me to join up to its positions step, with the ministry chosen. */
    private fun positionsOfMultimedia(): Activity {
        val assist = open("assist_me").await("Worship")
        assist.click("Worship")
        assist.click("Next")
        // Multimedia shows only after the group's answer, hence the await before the tap.
        assist.await("Multimedia").click("Multimedia")
        assist.click("Next")
        return assist.await("Video Editor")
    }

    /** The wizard's last steps: the position's portfolio link, the summary, then the requirements saved as my request to serve. */
    @Test
    fun assistMeToJoinSavesTheRequirementsOfTheChosenPosition() {
        val assist = positionsOfMultimedia()
        assist.click("Video Editor")
        assist.click("Next")
        assist.await("Central Campus").await("Video Editor")
        // The link goes into the requirements fragment's list through enter.
        val requirements = assist.screen<app.ministry5.AssistMeRequirementsFragment>().binding!!
        enter(requirements.list, "https://example.org/reel")
        requirements.submitButton.press()
        // screen<Any?> keeps the check from throwing while the container still holds the previous
        // fragment.
        settle { assist.screen<Any?>() is app.ministry5.RequirementsFragment }
        assist.screen<app.ministry5.RequirementsFragment>().binding!!.actionButton.press()
        tap(dialog(), "Yes, Continue")
        awaitDialog("Requirements saved")
        // The newest request holds the positions the wizard submitted.
        val positions = table("ministry.requests").last()["ministryrequestpositions"] as List<Map<String, Any?>>
        // 22 is the chosen position's id, the same row the ineligible-position test marks. It is
        // paired with the typed link.
        assertEquals(listOf(22 to "https://example.org/reel"), positions.map { (it["ministryposition"] as Map<*, *>)["id"] to it["portfoliourl"] })
        tap(dialog(), "OK")
        // OK starts another MinistryActivity, which shows the ministry with the request still
        // pending.
        nextStarted().await("Multimedia").await("Waiting for Approval")
    }

    /** A position the member is not eligible for: tapping its row leaves it unchosen. */
    @Test
    fun anIneligiblePositionIsNotChosenByTappingItsRow() {
        // Changed before the screens load, so the positions answer carries the flag. The tap then
        // leaves the position unchosen, and Next is refused.
        stub.server.table<MutableMap<String, Any?>>("ministry.positions").single { it["id"] == 22 }["eligible_status"] = false
        val assist = positionsOfMultimedia()
        assist.click("Video Editor")
        assist.click("Next")
        awaitDialog("Please select at least 1 position")
    }

    @Test
    fun assistMeToJoinNeedsAPosition() {
        positionsOfMultimedia().click("Next")
        awaitDialog("Please select at least 1 position")
    }

    /** From a ministry's profile to its volunteer registration's positions. */
    private fun registration(): Activity {
        // campus_ministries with ministry id 1 opens that campus's ministry list, from which the
        // profile and its Join button are reached.
        val ministries = open("campus_ministries", ministryId = 1).await("Multimedia")
        ministries.click("Multimedia")
        ministries.await("Join Ministry").click("Join Ministry")
        return ministries.await("Video Editor")
    }

    /** The requirements of the position chosen in the volunteer registration. */
    private fun requirementsOfTheVideoEditor(): Activity {
        val ministries = registration()
        ministries.click("Video Editor")
        ministries.click("Next")
        // The requirements page is recognised by its campus and ministry title.
        return ministries.await("Central Campus - Multimedia")
    }

    @Test
    fun aRegistrationWithoutAPositionGoesNoFurther() {
        registration().click("Next")
        awaitDialog("Please select at least 1 position")
    }

    @Test
    fun applyingToServeSendsTheChosenPositionWithItsPortfolioLink() {
        val form = requirementsOfTheVideoEditor()
        enter(form.findViewById<View>(R.id.requirements_list)!!, "https://example.org/reel")
        form.click("Submit")
        tap(dialog(), "Yes, Continue")
        awaitDialog("Request sent")
        tap(dialog(), "OK")
        // After OK the activity starts MinistryActivity again; only the started intent's class is
        // checked.
        assertEquals(MinistryActivity::class.java.name, next()!!.component!!.className)
        val positions = table("ministry.requests").last()["ministryrequestpositions"] as List<Map<String, Any?>>
        assertEquals(listOf("https://example.org/reel"), positions.map { it["portfoliourl"] })
    }

    @Test
    fun aPositionAskingForAPortfolioIsNotTakenWithoutItsLink() {
        val form = requirementsOfTheVideoEditor()
        // secondary_button submits with the link left empty, which the form refuses.
        form.findViewById<View>(R.id.secondary_button)!!.press()
        awaitDialog("Please input all requirements")
    }

    @Test
    fun cancellingMyRequestToServeWithAReasonWithdrawsIt() {
        // The seeded request has to belong to the signed-in user, whose id is read from the first
        // users row.
        val me = mapOf("id" to stub.server.table<Map<String, Any?>>("users").first()["id"])
        // Seeded before open so that Requested Positions lists it. Ministry 11 and position 22 are
        // taken from rows that the single calls prove exist.
        table("ministry.requests").add(mapOf("id" to 70, "status" to "pending", "user" to me, "ministry" to table("ministry.ministries").single { it["id"] == 11 },
            "ministryrequestpositions" to listOf(mapOf("ministryposition" to table("ministry.positions").single { it["id"] == 22 }))))
        val ministries = open("campus_ministries", ministryId = 1).await("Multimedia")
        ministries.click("Multimedia")
        ministries.await("Requested Positions").click("Requested Positions")
        ministries.await("Video Editor").click("Cancel Request")
        ministries.await("Changed my mind").click("Changed my mind")
        // The reason is chosen on the cancel form; its action button and then the dialog's
        // positive button confirm it.
        ministries.screen<app.ministry8.CancelRequestFragment>().binding!!.actionButton.press()
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Request cancelled")
        // Withdrawing deletes the row rather than changing its status.
        assertTrue(table("ministry.requests").none { it["id"] == 70 })
    }

    @Test
    fun acceptingAnInvitationMakesItMyMinistry() {
        // With no redirect the activity opens on the member's ministries, where the pending
        // invitation shows.
        val mine = open(null).await("New Ministry Invitation")
        mine.click("Accept")
        awaitDialog("Invitation accepted")
        tap(dialog(), "OK")
        settle { "New Ministry Invitation" !in mine.texts() }
        // The filter keeps only the two texts of interest. The assertion's message lists every
        // shown text.
        assertEquals(mine.texts().toString(), listOf("Multimedia"), mine.texts().filter { it == "Multimedia" || it == "New Ministry Invitation" })
        // Accepting leaves exactly one membership row, for ministry 11.
        assertEquals(listOf(11), table("ministry.members").map { it["ministry_id"] })
    }

    @Test
    fun decliningAnInvitationWithAReasonRemovesIt() {
        open(null).await("New Ministry Invitation").click("Decline")
        // Decline starts another MinistryActivity carrying the reason form.
        val form = nextStarted().await("Schedule conflict").await("Not ready yet")
        form.click("Not ready yet")
        form.screen<app.inject.CancelInvitationFragment>().binding!!.button.press()
        settle { table("ministry.invites").isEmpty() }
        // Exactly one POST was sent, the cancel request.
        assertEquals(listOf("POST /ministry-request/cancel"), stub.server.calls().filter { it.startsWith("POST") })
        assertTrue(table("ministry.invites").isEmpty())
    }

    @Test
    fun decliningAnInvitationWithATypedReasonOnlySendsIt() {
        // Held before the decline. After the row leaves the table, this same map is expected to
        // carry the typed reason.
        val invite = table("ministry.invites").single()
        // reject_invite with request id 50 goes straight to the reason form.
        val form = open("reject_invite", requestId = 50).await("Schedule conflict")
        enter(form.screen<app.inject.CancelInvitationFragment>().binding!!.formField, "Moving away")
        form.screen<app.inject.CancelInvitationFragment>().binding!!.button.press()
        settle { table("ministry.invites").isEmpty() }
        assertEquals("Moving away", invite["reason"])
    }

    @Test
    fun decliningWithoutAReasonIsRefused() {
        val form = open("reject_invite", requestId = 50).await("Schedule conflict")
        form.screen<app.inject.CancelInvitationFragment>().binding!!.button.press()
        awaitDialog("Please choose the reason of your cancellation to give us feedback. Thank you!")
        // The invitation stays when no reason is given.
        assertEquals(1, table("ministry.invites").size)
    }

    @Test
    fun aMinistrysProfileShowsItsUpdates() {
        open("detail", ministryId = 10).await("Choir").await("Choir practice moved to Friday")
    }

    @Test
    fun leadersSeeTheApplicantsOfTheirMinistry() {
        // transition opens the leader's list of applicants with the positions they applied for.
        val applicants = open("transition", ministryId = 10).await("Budi Santoso").await("Singer")
        applicants.click("Budi Santoso")
        applicants.await("Ministry History")
    }

    @Test
    fun aLeaderRejectsACandidateWithAReason() {
        val form = open("reject", requestId = 60).await("Position is full")
        form.click("Position is full")
        form.findViewById<View>(R.id.action_button)!!.press()
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Candidate rejected")
        // Both status and reason are written on request 60.
        assertEquals(listOf("rejected", "Position is full"), table("ministry.requests").single { it["id"] == 60 }.let { listOf(it["status"], it["reason"]) })
    }

    @Test
    fun rejectingWithoutAReasonIsRefused() {
        val form = open("reject", requestId = 60).await("Position is full")
        form.findViewById<View>(R.id.action_button)!!.press()
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Please choose the reason of your rejection to give us feedback. Thank you!")
        // An unchanged status shows that no rejection was stored.
        assertEquals("pending", table("ministry.requests").single { it["id"] == 60 }["status"])
    }

    @Test
    fun aSmallGroupLeaderApprovesAMembersRequestWithNotes() {
        // Longer than the 30-character minimum.
        val notes = "Budi has served faithfully in our small group for two years."
        val form = open("approval", requestId = 60).await("Budi Santoso")
        val screen = form.screen<NotesFragment>().binding!!
        enter(screen.field, notes)
        screen.button.press()
        tap(dialog(), "Yes, Continue")
        awaitDialog("Request approved")
        assertEquals(listOf("approved", notes), table("ministry.requests").single { it["id"] == 60 }.let { listOf(it["leader_status"], it["leader_notes"]) })
    }

    @Test
    fun aLeadersNotesNeedThirtyCharacters() {
        val form = open("approval", requestId = 60).await("Budi Santoso")
        // Twelve characters, below the 30-character minimum.
        enter(form.screen<NotesFragment>().binding!!.field, "Good member.")
        form.screen<NotesFragment>().binding!!.button.press()
        awaitDialog("Your message needs to have a minimum of 30 characters.")
        // leader_status stays null, so nothing was written.
        assertEquals(null, table("ministry.requests").single { it["id"] == 60 }["leader_status"])
    }

    @Test
    fun aMinistrysFilesAreListed() {
        val profile = open("detail", ministryId = 10).await("Choir")
        // The Files tab lists the ministry's folders and files.
        profile.click("Files")
        profile.await("Rehearsal").await("Roster.pdf")
    }

    @Test
    fun aLeaderAcceptsACandidateIntoTheChosenPosition() {
        val applicants = open("transition", ministryId = 10).await("Budi Santoso")
        applicants.click("Budi Santoso")
        // member_profile_btn_secondary_action on the applicant's profile opens the position
        // choice.
        applicants.await("Ministry History").findViewById<View>(R.id.member_profile_btn_secondary_action)!!.press()
        val form = applicants.await("Singer")
        form.click("Singer")
        // list_panel_list is the view pressed to submit the chosen position.
        form.findViewById<View>(R.id.list_panel_list)!!.press()
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Candidate accepted")
        // accepted_position_ids holds the chosen position's id, 20. The invitation test sends the
        // same id as a string.
        assertEquals(listOf("accepted", listOf(20)), table("ministry.requests").single { it["id"] == 60 }.let { listOf(it["status"], it["accepted_position_ids"]) })
    }
}
