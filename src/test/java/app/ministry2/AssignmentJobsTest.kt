/*
 * Drives the assignment screens of MinistryActivity against the StubServer. open launches the
 * activity with a redirect extra plus extras the test adds. schedule builds the assignment screen
 * for ministry 10 on a given date and waits until its loads are answered. Tests reach nested
 * fragments through the support and child fragment managers, press bound views, and check shown
 * texts, adapter counts, toasts and the rows the server records in its assignment tables.
 * seatingOfMyAssignment, replacementOfAssignment500 and replacementForm walk the shared opening
 * steps and return the activity with the fragment a test acts on. The server's call log goes into
 * assertion messages so a failure shows which requests were made.
 */
package app.ministry2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.menu.Resource2
import app.ministry.assignment.AssignmentDetailsFragment
import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.settle
import app.ministry.tapShown
import app.ministry.texts
import app.ministry.assignment2.MinistryPositionView
import app.ministry.assignment2.SeatSelectionFragment
import app.ministry.assignment2.SeatingFragment
import app.ministry4.MinistryReplacementFragment
import java.io.Serializable
import norrilor.android.feature.ministry.MinistryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.app
import start.launch
import start.texts
import start.press

/** The ministry-assignment jobs, each started with the intent the app's openers build for MinistryActivity. */
@RunWith(RobolectricTestRunner::class)
class AssignmentJobsTest {
    @get:Rule val stub = testing.StubServerRule()

    /**
     * Runs before every test, so open and schedule need no sign-in of their own.
     */
    @Before
    fun signIn() {
        testing.signIn(stub)
    }

    /**
     * extras takes the Intent as receiver, so each caller adds its own putExtra calls after the
     * redirect.
     */
    private fun open(redirectTo: String, extras: Intent.() -> Unit) = launch(MinistryActivity::class.java,
        Intent(app, MinistryActivity::class.java).putExtra(MinistryActivity.EXTRA_REDIRECT_TO, redirectTo).apply(extras))

    private fun schedule(date: String): MinistryActivity {
        // buildActivity without setup leaves the activity uncreated. The fragment callback below
        // is therefore registered before MinistryAssignmentFragment exists and sees its creation.
        val screen = Robolectric.buildActivity(MinistryActivity::class.java, Intent(app, MinistryActivity::class.java)
            .putExtra(MinistryActivity.EXTRA_REDIRECT_TO, "assignment").putExtra(MinistryActivity.EXTRA_MINISTRY_ID, 10 as Serializable)
            .putExtra(MinistryActivity.EXTRA_ASSIGNMENT_DATE, date))
        // The month's dates are asked when the screen is made and again when the date sheet's
        // first date is observed, and each dates answer asks the first date's assignments again;
        // every load shows Loading, then its answer. All are answered before a tap (a late answer
        // for the first date would replace the tapped date's): counted from the screen's making.
        var loading = 0
        // Loading adds one, any other non-null value takes one away, and nulls are ignored. Two
        // loads in flight read 2, and the count is back at 0 once both are answered.
        val count = Observer<Resource2<*>?> { if (it is Resource2.Loading<*>) loading++ else if (it != null) loading-- }
        // With false the callback sees this fragment manager's fragments only, not those of child
        // managers.
        screen.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // observeForever needs no lifecycle owner, so counting starts when the fragment is
                // created and is never removed.
                if (f is MinistryAssignmentFragment) f.assignmentViewModel.run { dates.observeForever(count); roles.observeForever(count) }
            }
        }, false)
        // setup drives the activity through create, start and resume. settle then waits, up to 10
        // s, for every counted load to be answered.
        return screen.setup().get().also { settle { loading == 0 } }
    }

    @Test
    fun myScheduleShowsTheAssignmentsOfTheChosenDate() {
        // Sunday Service 2 is awaited so that both services of the date are shown before the first
        // is checked.
        val shown = schedule("2026-12-20").await("Sunday Service 2").texts()
        assertTrue(shown.toString() + stub.server.calls(), "Sunday Service 1" in shown)
    }

    @Test
    fun pullingToRefreshShowsTheDatesNewAssignments() {
        val activity = schedule("2026-12-20")
        activity.await("Sunday Service 2")
        val rows = stub.server.table<MutableMap<String, Any?>>("assignment.assignments")
        // A copy of the second row, so the original stays unchanged. The new id and group id make
        // it a separate group with its own label.
        rows.add(HashMap(rows[1]).apply { put("id", 990); put("group_id", 90); put("label", "Youth Service") })
        // The pull gesture's own call: the listener the screen attached to its SwipeRefreshLayout.
        val refresh = (activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment).binding.swipeRefresh
        // Set the way the gesture would leave it, before the listener runs.
        refresh.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The new group shows after the refresh, and the date's earlier assignments stay.
        assertTrue(stub.server.calls().toString(), "Sunday Service 2" in activity.await("Youth Service").texts())
    }

    @Test
    fun anAssignmentsDetailsCountItsSwapsAndTransfers() {
        val activity = open("assignment_replacement") {
            putExtra(MinistryActivity.EXTRA_REPLACEMENT_ID, 500 as Serializable)
        }
        // Assignment 500's details count two swaps and one transfer in their tab labels.
        assertTrue(stub.server.calls().toString(), "Swap (2)" in activity.await("Transfer (1)").texts())
    }

    @Test
    fun anAssignmentsSwapPageListsItsSentReceivedAndOtherRequests() {
        val activity = open("assignment_replacement") {
            putExtra(MinistryActivity.EXTRA_REPLACEMENT_ID, 500 as Serializable)
        }
        activity.await("Transfer (1)")
        val details = activity.supportFragmentManager.fragments.first() as AssignmentDetailsFragment
        val swap = { details.childFragmentManager.fragments.filterIsInstance<app.ministry.assignment.MinistryReplacementFragment>().singleOrNull()?.binding }
        // The swap page is a child fragment of the details and appears later, so it is looked up
        // again on every check.
        settle { swap()?.rvRequestList?.isShown == true }
        // Assignment 500's swap I sent, the swap I received and the other volunteers' transfer, one row each.
        val shown = swap()!!.run { listOf(rvRequestList, rvSwapList, rvsentList).map { if (it.isShown) it.adapter?.itemCount else null } }
        // Each list gives its item count, or null when hidden, so a hidden list fails the
        // one-row-each match.
        assertEquals(stub.server.calls().toString(), listOf(1, 1, 1), shown)
    }

    @Test
    fun pickingAnotherDateShowsThatDatesAssignments() {
        val activity = schedule("2026-12-20")
        activity.await("Sunday Service 2")
        // The strip's children are matched by their own texts, so the press hits the chosen day
        // whatever its position.
        val strip = (activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment).binding.assignDateList
        (0 until strip.childCount).map { strip.getChildAt(it) }.first { "2026-12-27" in texts(it) }.press()
        val shown = activity.await("Christmas Service").texts()
        // Only the chosen date's assignments remain; the first date's service is gone.
        assertTrue(shown.toString(), "Sunday Service 1" !in shown)
    }

    @Test
    fun theMonthPickedInTheDateSheetShowsItsAssignments() {
        val activity = schedule("2026-11-15")
        val screen = activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment
        // Waits for the empty month's answer to hide the content before the date sheet is opened.
        settle { screen.binding.content.visibility == View.GONE }
        screen.binding.dateText.press()
        // ministryViewModel holds the date sheet opened by the tap. Its binding is set once the
        // sheet's view exists, hence the settle.
        val sheet = screen.ministryViewModel
        settle { sheet.binding != null }
        // The picker's value is set directly and confirmed with the sheet's action button.
        sheet.binding!!.contentContainer.value = 11
        sheet.binding!!.actionButton.press()
        // The picked month's assignments and label replace the empty month.
        assertTrue(activity.await("Sunday Service 2").texts().toString(), "Dec 2026" in activity.texts())
    }

    @Test
    fun aGroupOfSeveralAssignmentsOffersThemToPickFrom() {
        val activity = schedule("2026-12-27")
        activity.await("Christmas Service")
        val list = (activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment).binding.assignList
        (list.findViewHolderForAdapterPosition(0) as AssignmentGroupAdapter.OpenGroupViewHolder).binding.thirdButton.press()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FeatureViewModel>().single()
        // The group holds two assignments, one view each.
        assertEquals(2, sheet.binding!!.assignmentContainer.childCount)
        // The second assignment opens its detail fragment, whose assignment loads later, hence the
        // settle.
        sheet.binding!!.assignmentContainer.getChildAt(1).press()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<app.ministry.assignment.MinistryAssignmentFragment2>().single()
        settle { detail.assignmentViewModel.assignment != null }
        // Greeter is the second assignment's description.
        assertEquals(stub.server.calls().toString(), "Greeter", detail.assignmentViewModel.assignment?.description)
    }

    @Test
    fun aMonthWithoutAssignmentsShowsTheEmptyState() {
        val activity = schedule("2026-11-15")
        val binding = (activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment).binding
        // The content is shown until the month's (empty) dates are answered.
        settle { binding.content.visibility == View.GONE }
        // Both conditions are checked together: the empty state is visible and the content is
        // hidden.
        assertTrue(stub.server.calls().toString(), binding.emptyState.visibility == View.VISIBLE && binding.content.visibility == View.GONE)
    }

    @Test
    fun respondingToAnOpenAssignmentOpensItsParticipantRegistration() {
        val activity = schedule("2026-12-20")
        activity.await("Sunday Service 1")
        val list = (activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment).binding.assignList
        (list.findViewHolderForAdapterPosition(0) as AssignmentGroupAdapter.OpenGroupViewHolder).binding.firstButton.press()
        val shown = activity.await("Select Participants").await("Position: Volunteer").texts()
        // The registration shows only the tapped group's service.
        assertTrue(shown.toString(), "Sunday Service 1" in shown && "Sunday Service 2" !in shown)
    }

    @Test
    fun theVolunteersFamilyIsOfferedWithTheirAssignment() {
        val activity = schedule("2026-12-20")
        activity.await("Sunday Service 1")
        val list = (activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment).binding.assignList
        (list.findViewHolderForAdapterPosition(0) as AssignmentGroupAdapter.OpenGroupViewHolder).binding.firstButton.press()
        activity.await("Position: Volunteer")
        // The volunteer's family member is offered as a participant.
        assertTrue(stub.server.calls().toString(), "Mary One" in activity.texts())
    }

    /** The volunteer responds to the first open assignment asking for a seat, and goes on to the seating. */
    private fun seatingOfMyAssignment(): Pair<MinistryActivity, SeatingFragment> {
        val activity = schedule("2026-12-20")
        activity.await("Sunday Service 1")
        val list = (activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment).binding.assignList
        (list.findViewHolderForAdapterPosition(0) as AssignmentGroupAdapter.OpenGroupViewHolder).binding.firstButton.press()
        // The title shows at once; the assignment rows once the participants are answered.
        activity.await("Select Participants").await("Position: Volunteer")
        val participants = activity.supportFragmentManager.fragments.filterIsInstance<SeatSelectionFragment>().single()
        (participants.binding.assignmentContainer.getChildAt(0) as MinistryPositionView).binding.seatImageView.press()
        participants.binding.nextButton.press()
        // tapShown also idles the looper, so the navigation started by the confirmation has run.
        tapShown(dialog(), "Yes, continue")
        // The seat labelled B2 marks the seating screen as loaded.
        activity.await("B2")
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SeatingFragment>().single()
    }

    @Test
    fun aVolunteerPicksTheirSeatBeforeConfirming() {
        val (activity, seating) = seatingOfMyAssignment()
        activity.click("B2")
        seating.binding.button.press()
        // With a seat chosen, the button goes on to the order confirmation.
        activity.await("Confirm Order")
    }

    @Test
    fun aVolunteerAskingForASeatCannotGoOnWithoutOne() {
        val (activity, seating) = seatingOfMyAssignment()
        // Pressing without a seat gives the refusal dialog.
        seating.binding.button.press()
        awaitDialog("Whoops, ada yang belum mendapatkan kursi")
        // The refusal replaces the navigation: the seating stays the screen.
        assertTrue(activity.supportFragmentManager.fragments.toString(), seating.isResumed)
    }

    @Test
    fun aSingleAssignmentsDetailsOfferNoAdding() {
        val activity = schedule("2026-12-20")
        activity.await("Evening Prayer")
        val list = (activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment).binding.assignList
        (list.findViewHolderForAdapterPosition(2) as AssignmentGroupAdapter.UnassignedGroupViewHolder).binding.button.press()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<app.ministry.assignment.MinistryAssignmentFragment2>().single()
        // The toolbar is read only after the assignment has loaded. Comparing false with the
        // nullable isVisible fails when the add item is missing, so the item has to exist and be
        // hidden.
        settle { detail.assignmentViewModel.assignment != null }
        // The single assignment's opener sends no list of assignments to add to.
        assertEquals(stub.server.calls().toString(), false,
            activity.binding.toolbar.toolbar.menu.findItem(id_.norrilor.android.R.id.menu_add)?.isVisible)
    }

    /** Assignment 500's replacement link, its details' action button and the form it opens. */
    private fun replacementOfAssignment500(): Pair<MinistryActivity, MinistryReplacementFragment> {
        val activity = open("assignment_replacement") {
            putExtra(MinistryActivity.EXTRA_REPLACEMENT_ID, 500 as Serializable)
        }
        activity.await("Transfer (1)")
        (activity.supportFragmentManager.fragments.first() as AssignmentDetailsFragment).binding.actionButton.press()
        // The details' action button opens the replacement form titled Make Replacement.
        activity.await("Make Replacement")
        // first { } picks the form among the support manager's fragments, and the cast cannot fail
        // after the is check.
        return activity to activity.supportFragmentManager.fragments.first { it is MinistryReplacementFragment } as MinistryReplacementFragment
    }

    /** The volunteer opens an assignment they responded to, its Replacements tab and the tab's replacement form. */
    private fun replacementForm(): Pair<MinistryActivity, app.ministry4.AssignmentFormFragment> {
        val activity = schedule("2026-12-20")
        activity.await("Evening Prayer")
        val list = (activity.supportFragmentManager.fragments.first() as MinistryAssignmentFragment).binding.assignList
        (list.findViewHolderForAdapterPosition(2) as AssignmentGroupAdapter.UnassignedGroupViewHolder).binding.button.press()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<app.ministry.assignment.MinistryAssignmentFragment2>().single()
        settle { detail.assignmentViewModel.assignment != null }
        // thirdTab shows the Replacements tab, a child fragment that appears later, so it is
        // looked up on every check.
        detail.binding.thirdTab.press()
        val replacements = { detail.childFragmentManager.fragments.filterIsInstance<app.ministry.assignment.AssignmentDetailsFragment2>().singleOrNull()?.binding }
        settle { replacements()?.button?.isShown == true }
        replacements()!!.button.press()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<app.ministry4.AssignmentFormFragment>().single()
        // The form is found before its title is awaited; the same instance is returned.
        return activity.await("Make Replacement") to form
    }

    @Test
    fun aVolunteerAsksAnotherToSwapTheirAssignment() {
        val (activity, form) = replacementForm()
        // The swap's reasons are offered once loaded.
        activity.await("Out of town")
        // swapSelectText opens the member pick for the swap.
        form.binding.swapSelectText.press()
        activity.await("Budi Santoso").click("Budi Santoso")
        // The pick screen's action button returns the chosen member to the form.
        activity.supportFragmentManager.fragments.filterIsInstance<app.ministry4.MinistryMemberFragment>().single().binding!!.actionButton.press()
        // Waits until the pick has reached the form's view model and the form is resumed, then
        // chooses a reason.
        settle { form.viewModel.selection.value != null && form.isResumed }
        activity.await("Out of town").click("Out of town")
        form.binding.submitButton.press()
        // The confirmation dialog's positive button sends the request.
        dialog().findViewById<View>(id_.norrilor.android.R.id.positive_button)!!.press()
        val requests = stub.server.table<Map<String, Any?>>("assignment.requests")
        // The list is read before the request lands; settle checks it again until the server's row
        // shows.
        settle { requests.isNotEmpty() }
        // The request names the user's own place in the assignment (Evening Prayer's Reader).
        val mine = (stub.server.table<Map<String, Any?>>("assignment.assignments").single { it["description"] == "Reader" }["ministryassignmentmembers"] as List<Map<String, Any?>>).single()["id"]
        // The request records its type, its reason and the member id of the user's own place in
        // the assignment.
        assertEquals(stub.server.calls().toString(), listOf("Swap", "Out of town", mine),
            requests.single().let { listOf(it["type"], it["reason"], it["ministry_assignment_member_id"]) })
    }

    @Test
    fun aVolunteerAsksToTransferTheirAssignment() {
        val (activity, form) = replacementForm()
        // The swap's reasons are in first, so a late answer of theirs can't replace the transfer's.
        activity.await("Out of town")
        // replaceTab switches the form to a transfer.
        form.binding.replaceTab.press()
        // The transfer's own reasons replace the swap's.
        activity.await("Moving away")
        form.binding.transferSelectText.press()
        activity.await("Andi Wijaya").click("Andi Wijaya")
        // The transfer's pick comes back through SelectMemberFragment's button.
        activity.supportFragmentManager.fragments.filterIsInstance<app.ministry4.SelectMemberFragment>().single().binding!!.button.press()
        // For a transfer the pick lands in selectedMemberPosition, not selection.
        settle { form.viewModel.selectedMemberPosition.value != null && form.isResumed }
        activity.await("Moving away").click("Moving away")
        form.binding.submitButton.press()
        dialog().findViewById<View>(id_.norrilor.android.R.id.positive_button)!!.press()
        val requests = stub.server.table<Map<String, Any?>>("assignment.requests")
        settle { requests.isNotEmpty() }
        // The picked volunteer is the first row of assignment.volunteers, so its id is the
        // expected transfer_member_id.
        val andi = stub.server.table<Map<String, Any?>>("assignment.volunteers").first()["id"]
        assertEquals(stub.server.calls().toString(), listOf("Transfer", "Moving away", andi), requests.single().let { listOf(it["type"], it["reason"], it["transfer_member_id"]) })
    }

    @Test
    fun aReplacementFormAsksForTheMemberAndTheReason() {
        val (_, form) = replacementForm()
        form.binding.submitButton.press()
        // An empty submit is refused with a toast rather than a dialog, so the latest toast's text
        // is checked.
        assertEquals(stub.server.calls().toString(), "Please input all fields", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMinistrysVolunteersAreListed() {
        val activity = open("detail") { putExtra(MinistryActivity.EXTRA_MINISTRY_ID, 10 as Serializable) }
        // The Volunteers tab lists the ministry's volunteers with their count.
        activity.await("Choir").click("Volunteers")
        val shown = activity.await("Citra Lestari").texts()
        assertTrue(shown.toString() + stub.server.calls(), "Andi Wijaya" in shown && "2 Member(s)" in shown)
    }

    @Test
    fun anInvitationAsksForACandidateAndAPosition() {
        val activity = open("detail") { putExtra(MinistryActivity.EXTRA_MINISTRY_ID, 10 as Serializable) }
        activity.await("Choir")
        (activity.supportFragmentManager.fragments.first() as app.ministry6.MinistryProfileFragment).ministryProfileBinding!!.detailsButton.press()
        // Invite Volunteer on the volunteers page opens the invitation form.
        activity.await("Citra Lestari").click("Invite Volunteer")
        val invite = activity.supportFragmentManager.fragments.filterIsInstance<app.ministry7.InviteVolunteerFragment>().single()
        // Invite is pressed with neither a candidate nor a position chosen.
        invite.binding.btnInvite.press()
        awaitDialog("Please input all fields")
    }

    @Test
    fun aLeaderInvitesAVolunteerForAPosition() {
        val activity = open("detail") { putExtra(MinistryActivity.EXTRA_MINISTRY_ID, 10 as Serializable) }
        activity.await("Choir")
        (activity.supportFragmentManager.fragments.first() as app.ministry6.MinistryProfileFragment).ministryProfileBinding!!.detailsButton.press()
        activity.await("Citra Lestari").click("Invite Volunteer")
        // tvSelectCandidate opens a searchable user list.
        activity.supportFragmentManager.fragments.filterIsInstance<app.ministry7.InviteVolunteerFragment>().single().binding.tvSelectCandidate.press()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<app.ministry7.InviteVolunteerListFragment>().single()
        // Submitting the query loads the matching users.
        list.binding!!.searchView.setQuery("Member", true)
        activity.await("Member One").click("Member One")
        // The picked user's screen: its button confirms the candidate, which comes back to the form.
        activity.supportFragmentManager.fragments.filterIsInstance<app.ministry7.InviteVolunteerFragment>().single().binding.btnInvite.press()
        // Back on the form the positions show, and Singer is chosen before inviting.
        activity.await("Member One").await("Singer").click("Singer")
        activity.supportFragmentManager.fragments.filterIsInstance<app.ministry7.InviteVolunteerFragment>().single().binding.btnInvite.press()
        dialog().findViewById<View>(id_.norrilor.android.R.id.positive_button)!!.press()
        // The table already holds one invitation, so a second row marks this one as recorded.
        settle { stub.server.table<Map<String, Any?>>("assignment.invited").size == 2 }
        val invitation = stub.server.table<Map<String, Any?>>("assignment.invited").last()
        // Checks the ministry id, the invited user's name and the position id, which is sent as a
        // string.
        assertEquals(listOf(10, "Member One", "20"),
            listOf(invitation["ministry_id"], (invitation["user"] as Map<*, *>)["fullname"], invitation["ministry_position_ids"]))
    }

    @Test
    fun aMinistrysTeamsAreListedUnderTheirTab() {
        val activity = open("detail") { putExtra(MinistryActivity.EXTRA_MINISTRY_ID, 10 as Serializable) }
        activity.await("Choir")
        (activity.supportFragmentManager.fragments.first() as app.ministry6.MinistryProfileFragment).ministryProfileBinding!!.detailsButton.press()
        activity.await("Citra Lestari")
        // tab_teams switches the details to the teams list.
        activity.findViewById<View>(id_.norrilor.android.R.id.tab_teams)!!.press()
        val shown = activity.await("Camera Team").texts()
        // The user's team (the one they hold a role in) under My Teams, the other under Other Teams.
        assertEquals(shown.toString(), listOf("My Teams", "Sound Team", "Other Teams", "Camera Team"),
            shown.filter { it in listOf("My Teams", "Sound Team", "Other Teams", "Camera Team") })
    }

    @Test
    fun aTeamsMembersAreListedWithTheirRoles() {
        val activity = open("detail") { putExtra(MinistryActivity.EXTRA_MINISTRY_ID, 10 as Serializable) }
        activity.await("Choir")
        (activity.supportFragmentManager.fragments.first() as app.ministry6.MinistryProfileFragment).ministryProfileBinding!!.detailsButton.press()
        activity.await("Citra Lestari")
        activity.findViewById<View>(id_.norrilor.android.R.id.tab_teams)!!.press()
        // Sound Team is the user's team, whose members are listed with their roles.
        activity.await("Sound Team").click("Sound Team")
        val shown = activity.await("My Teammates").await("Andi Wijaya").texts()
        assertTrue(shown.toString(), "Citra Lestari" in shown && "Leader" in shown)
    }

    @Test
    fun aMinistryHeadOpensAVolunteersProfile() {
        // The user heads the choir: the ministry list gives the ministry with that role.
        stub.server.table<Map<String, Any?>>("ministry.members").add(mapOf("id" to 1, "ministry_id" to 10,
            "ministrymemberrole" to mapOf("id" to 1, "name" to "Ministry Head", "level" to 4)))
        // Launched with no extras, the activity opens on the user's ministries. Tapping Choir
        // starts another MinistryActivity, whose intent next() returns.
        launch(MinistryActivity::class.java, Intent(app, MinistryActivity::class.java)).await("Choir").click("Choir")
        val activity = launch(MinistryActivity::class.java, start.next()!!).await("Choir")
        (activity.supportFragmentManager.fragments.first() as app.ministry6.MinistryProfileFragment).ministryProfileBinding!!.detailsButton.press()
        activity.await("Andi Wijaya").click("Andi Wijaya")
        // View Profile shows once the volunteer's profile opens.
        activity.await("View Profile")
        // The note: the volunteer's role (the row's), then the ministry of the loaded profile.
        activity.await("Volunteer · Choir")
    }

    @Test
    fun aReplacementAsksForEveryField() {
        val (_, form) = replacementOfAssignment500()
        // replaceButton is pressed with nothing filled in.
        form.binding!!.replaceButton.press()
        assertEquals("Please input all fields", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReplacementsPickedMemberComesBackToTheForm() {
        val (activity, form) = replacementOfAssignment500()
        // firstSelectText opens the member pick for the replacement.
        form.binding!!.firstSelectText.press()
        activity.await("Rina Kartika").click("Rina Kartika")
        // The pick screen's action button returns the member, which the form shows in
        // itemRoleName.
        activity.supportFragmentManager.fragments.filterIsInstance<app.ministry4.SelectMemberFragment2>().single().binding!!.actionButton.press()
        // The form resumes once the pick screen is gone.
        settle { form.isResumed }
        assertEquals("Rina Kartika", form.binding!!.itemRoleName.text.toString())
    }

    @Test
    fun aPickIsDroppedWhenTheMemberListReloads() {
        val (activity, form) = replacementOfAssignment500()
        form.binding!!.firstSelectText.press()
        activity.await("Rina Kartika").click("Rina Kartika")
        // Rina leaves the assignment, and a search reloads the list without her.
        stub.server.table<Map<String, Any?>>("assignment.assignment_members").removeIf { ((it["ministrymember"] as Map<*, *>?)?.get("user") as Map<*, *>?)?.get("fullname") == "Rina Kartika" }
        // Kept so that its resumed state can be checked after the press.
        val pick = activity.supportFragmentManager.fragments.filterIsInstance<app.ministry4.SelectMemberFragment2>().single()
        // Submitting a search reloads the member list from the changed table.
        pick.binding!!.searchView.setQuery("a", true)
        // The picked member leaves the list, which drops the pick.
        settle { "Rina Kartika" !in texts(pick.binding!!.recyclerView) }
        pick.binding!!.actionButton.press()
        // Idles the looper so any navigation the press started has run before the states are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Nothing is picked any more, so the pick screen stays.
        assertEquals(listOf(true, false), listOf(pick.isResumed, form.isResumed))
    }
}
