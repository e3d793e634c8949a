/*
 * Drives EventActivity under Robolectric against a stub server whose tables the tests read and
 * change directly. Tests move the screen along by tapping visible text, pressing views and calling
 * next(), then check the texts shown. Rows of "events.tickets" are live maps: a test may edit one
 * before opening a screen, or between two steps, to set up a case. The same map shows afterwards
 * what the stub recorded, such as a changed status, pickups or guardians. Throughout, paid tickets
 * (price not 0) are the camp and free ones are the concert.
 */
package app.events.ui

import app.util3.dateTimeNoComma
import app.util3.formatTime12
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.WebViewActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.program.ProgramActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.app
import start.enter
import start.launch
import start.next
import start.tap
import start.texts
import start.press

/** Events (EventActivity): the list and its campus filter, my tickets, a ticket's detail and its cancelling. */
@RunWith(RobolectricTestRunner::class)
class EventsJobsTest {
    @get:Rule val stub = testing.StubServerRule()

    @Before
    fun signIn() {
        // Every test starts signed in through the shared helper.
        testing.signIn(stub)
    }

    /**
     * Applies the caller's extras to a fresh EventActivity intent, launches it and then calls
     * next() once so the first load is shown. Any intent next() returns here is dropped.
     */
    private fun open(intent: Intent.() -> Unit = {}): Activity =
        launch(EventActivity::class.java, Intent(app, EventActivity::class.java).apply(intent)).also { next() }

    /**
     * Opens the ticket view for the program of the given ticket. The cast requires the row's
     * "program_id" to be an Int.
     */
    private fun openTicketsOf(ticket: Map<String, Any?>) =
        open { putExtra("intent_type", ProgramActivity.IntentType.Ticket); putExtra("intent_program_id", ticket["program_id"] as Int) }

    /**
     * Collects the texts currently shown anywhere in the activity's window.
     */
    private fun Activity.shown() = texts(window.decorView)

    /**
     * Returns the stub's ticket rows as mutable maps. An edit made here changes what the stub
     * serves on its next request.
     */
    private fun tickets() = stub.server.table<MutableMap<String, Any?>>("events.tickets")

    @Test
    fun eventsAreListedAndFilteredByCampus() {
        val activity = open()
        // The whole list of shown texts is the failure message, so a missing entry is easy to see.
        assertTrue(activity.shown().toString(), activity.shown().containsAll(listOf("Christmas Concert", "Youth Camp", "All", "South Campus")))

        // Tapping the South Campus filter must leave Youth Camp and drop Christmas Concert.
        tap(activity.window.decorView, "South Campus")
        next()
        assertTrue("Youth Camp" in activity.shown())
        assertFalse("Christmas Concert" in activity.shown())
    }

    @Test
    fun eventsAreSearchedByTitle() {
        val activity = open()
        // Walks the view tree depth first and collects every SearchView. The first one found gets
        // the query, and passing true also submits it.
        fun searchViews(v: View): List<SearchView> = if (v is SearchView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { searchViews(v.getChildAt(it)) } else emptyList()
        searchViews(activity.window.decorView).first().setQuery("concert", true)
        next()
        assertTrue("Christmas Concert" in activity.shown())
        assertFalse("Youth Camp" in activity.shown())
    }

    @Test
    fun anEventsDetailOffersATicketToWhoHoldsNone() {
        // All paid tickets are cancelled first, so the user holds no live camp ticket and the
        // detail offers one at its price.
        tickets().filter { it["price"] != 0 }.forEach { it["status"] = "Canceled" }
        val activity = open()
        val title = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Youth Camp", View.FIND_VIEWS_WITH_TEXT) }.first()
        // Climbs from the title text up to the view whose parent is the RecyclerView, which is the
        // list row itself, and presses that row.
        generateSequence(title) { it.parent as? View }.first { it.parent is RecyclerView }.press()
        next()
        assertTrue(activity.shown().containsAll(listOf("Youth Camp", "IDR 150,000", "Get Ticket")))
    }

    @Test
    fun aTicketCancelledMeanwhileIsOfferedAgainWhenTheDetailIsPulled() {
        val activity = open()
        val title = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Youth Camp", View.FIND_VIEWS_WITH_TEXT) }.first()
        generateSequence(title) { it.parent as? View }.first { it.parent is RecyclerView }.press()
        next()
        // The user still holds a live camp ticket here, so the detail refuses a new one.
        assertTrue(activity.shown().toString(), "Not Eligible To Get Ticket" in activity.shown())
        // The ticket is cancelled on the stub only after the detail has loaded, so just a reload
        // can reveal the change.
        tickets().filter { it["price"] != 0 }.forEach { it["status"] = "Canceled" }
        val detail = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<app.course3.EventDetailFragment>().single()
        // The pull gesture's own call: the spinner shown and the listener the screen attached run.
        val refresh = detail.binding!!.swipeRefresh
        // Does what the pull gesture does: it shows the spinner and then calls the listener the
        // screen registered. That listener is read from SwipeRefreshLayout's private mListener
        // field by reflection.
        refresh.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        next()
        val button = detail.binding!!.btnGetTicket
        // Text and enabled state are compared as one list, so a failure reports both.
        assertEquals(listOf("Get Ticket", true), listOf(button.text.toString(), button.isEnabled))
    }

    @Test
    fun myTicketsAreListedByDate() {
        val shown = open { putExtra("intent_type", ProgramActivity.IntentType.Ticket) }.shown()
        // The two concert tickets are expected as a single text that holds the title twice, along
        // with the camp.
        assertTrue(shown.toString(), shown.containsAll(listOf("Christmas Concert, Christmas Concert", "Youth Camp")))
    }

    /**
     * Opens the first paid ticket, taps Cancel Ticket and checks the confirm dialog. It runs
     * beforeConfirm between the dialog appearing and tapping Yes, which lets a test change the
     * stub row at that moment. It returns that same live row so the caller can read the status the
     * stub ended with.
     */
    private fun cancelCampTicket(beforeConfirm: (MutableMap<String, Any?>) -> Unit = {}): MutableMap<String, Any?> {
        val camp = tickets().first { it["price"] != 0 }
        tap(openTicketsOf(camp).window.decorView, "Cancel Ticket")
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("Are you sure you want to cancel?" in texts(confirm))
        beforeConfirm(camp)
        tap(confirm, "Yes")
        next()
        return camp
    }

    @Test
    fun aTicketIsCancelled() {
        assertEquals("Canceled", cancelCampTicket()["status"])
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aTicketOfAProgramMarkedCancelableIsCancelled() {
        (tickets().first { it["price"] != 0 }["program"] as MutableMap<String, Any?>)["cancelable"] = true
        assertEquals("Canceled", cancelCampTicket()["status"])
    }

    @Test
    fun aTicketAttendedMeanwhileIsNotCancelled() {
        // The ticket is marked attended after the dialog opens, so the stub keeps it Pending and
        // the app shows a refusal dialog.
        val camp = cancelCampTicket { it["attended"] = true }
        assertEquals("Pending", camp["status"])
        assertTrue("This ticket can no longer be cancelled." in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun oneOfSeveralTicketsIsTickedAndCancelledOnTheOptionsSheet() {
        // There are at least two free concert tickets, and tests use indexes 0 and 1.
        val concert = tickets().filter { it["price"] == 0 }
        val activity = openTicketsOf(concert[0]) as androidx.fragment.app.FragmentActivity
        tap(activity.window.decorView, "Cancel Ticket")
        next()
        // The options sheet sits in a child fragment manager of one of the activity's fragments,
        // so the search goes one level down.
        val sheet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<app.ticket.TicketOptionsSheet>().single()
        val shown = texts(sheet.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Cancel Tickets", "Cancelled tickets can't be restored.")))
        // Ticking the row at child index 1 and confirming cancels only the second concert ticket,
        // while the first stays Approved.
        sheet.binding!!.recyclerView.getChildAt(1).press()
        sheet.binding!!.button.press()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        next()
        assertEquals(listOf("Approved", "Canceled"), concert.map { it["status"] })
    }

    @Test
    fun aTicketWithNoSessionYetIsShownAndListedOnTheCancelSheet() {
        val concert = tickets().filter { it["price"] == 0 }
        // An empty attendance list stands for a ticket with no session yet.
        concert[1]["programticketattendances"] = listOf<Any>()
        val activity = openTicketsOf(concert[0]) as androidx.fragment.app.FragmentActivity
        // Scrolls the ticket list to the second ticket before the cancel sheet is opened.
        activity.supportFragmentManager.fragments.filterIsInstance<app.ticket.TicketDetailFragment>().single().binding!!.rv.scrollToPosition(1)
        next()
        tap(activity.window.decorView, "Cancel Ticket")
        next()
        val sheet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<app.ticket.TicketOptionsSheet>().single()
        val shown = texts(sheet.dialog!!.window!!.decorView)
        // Both concert tickets, including the one with no session, must be listed, so the title
        // appears exactly twice.
        assertEquals(shown.toString(), 2, shown.count { it == "Christmas Concert" })
    }

    @Test
    fun aWaitingTicketIsPaidOnThePaymentPage() {
        val camp = tickets().first { it["price"] != 0 }
        tap(openTicketsOf(camp).window.decorView, "Pay Now")
        // Here next() returns the intent the Pay Now tap started.
        val page = next()!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The payment URL is the stub's base URL plus "pay/ticket/" and the ticket id; for an id
        // of 12 that ends in "pay/ticket/12".
        assertEquals(stub.server.baseUrl() + "pay/ticket/" + camp["id"], page.getStringExtra("url"))
    }

    @Test
    fun companionsAreChosenFromTheFamily() {
        val activity = openTicketsOf(tickets().first { it["price"] == 0 })
        activity.findViewById<View>(R.id.button_companion_view)!!.press()
        next()
        assertTrue(activity.shown().containsAll(listOf("Maria Santoso", "Budi Santoso")))
    }

    /**
     * Opens the ticket view, presses the companion button and lets the companion screen load.
     */
    private fun openCompanionsOf(ticket: Map<String, Any?>) = openTicketsOf(ticket).also {
        it.findViewById<View>(R.id.button_companion_view)!!.press()
        next()
    }

    @Test
    fun theCompanionScreenShowsTheMealCreditsLeft() {
        val concert = tickets().first { it["price"] == 0 }
        // Three meals with one claimed leave a balance of 3 - 1 = 2.
        concert["programticketmeals"] = listOf(mapOf("id" to 1, "is_claimed" to true), mapOf("id" to 2), mapOf("id" to 3))
        val shown = openCompanionsOf(concert).shown()
        assertTrue(shown.toString(), "Meal Credits Balance: 2" in shown)
    }

    @Test
    fun aFamilyCompanionChosenInTheListBecomesTheTicketsPickup() {
        val concert = tickets().first { it["price"] == 0 }
        val activity = openCompanionsOf(concert)
        tap(activity.window.decorView, "Budi Santoso")
        tap(activity.window.decorView, "Confirm")
        next()
        // Picking Budi and confirming must leave exactly one pickup on the stub, and its guardian
        // must be Budi.
        val pickup = (concert["programticketpickups"] as List<Map<String, Any?>>).single()
        assertEquals("Budi Santoso", (pickup["userfamilyguardian"] as Map<*, *>)["fullname"])
    }

    @Test
    fun confirmingWithNoCompanionChosenAsksForOne() {
        val concert = tickets().first { it["price"] == 0 }
        tap(openCompanionsOf(concert).window.decorView, "Confirm")
        next()
        assertTrue("Please select companion" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // With no companion chosen, nothing is sent, and the row never gets a pickups key.
        assertEquals(null, concert["programticketpickups"])
    }

    @Test
    fun aTicketsPickupIsReleased() {
        val concert = tickets().first { it["price"] == 0 }
        // Seeds an existing pickup whose guardian is row 1 of the stub's guardian table.
        concert["programticketpickups"] = mutableListOf(mapOf("id" to 5, "userfamilyguardian" to stub.server.table<Map<String, Any?>>("events.guardians")[1]))
        val activity = openCompanionsOf(concert) as androidx.fragment.app.FragmentActivity
        // Collects fragments at every depth, because the companion screen and its dialogs are
        // nested in child managers.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val screen = all(activity.supportFragmentManager).filterIsInstance<app.ticket.CompanionSelectFragment>().single()
        // While the ticket already has a pickup, adding another companion is disabled.
        assertFalse(screen.binding.addButton.isEnabled)
        // Pressing the first row's image opens a confirm dialog, and its positive button releases
        // the pickup, which leaves an empty list.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.image)!!.press()
        next()
        all(activity.supportFragmentManager).filterIsInstance<app.selection.DetailsConfirmDialogFragment>().single()
            .requireView().findViewById<View>(R.id.positive_button)!!.press()
        next()
        assertEquals(emptyList<Any>(), concert["programticketpickups"])
    }

    @Test
    fun aFamilyCompanionsDetailsAreEdited() {
        val activity = openCompanionsOf(tickets().first { it["price"] == 0 }) as androidx.fragment.app.FragmentActivity
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val screen = all(activity.supportFragmentManager).filterIsInstance<app.ticket.CompanionSelectFragment>().single()
        // The icon on the first selected companion opens the edit form for guardian 0, Maria.
        screen.binding.recyclerViewSelected.getChildAt(0).findViewById<View>(R.id.companion_icon)!!.press()
        next()
        val form = all(activity.supportFragmentManager).filterIsInstance<app.ticket.FamilyCompanionFragment>().single().binding!!
        assertTrue("Maria Santoso" in texts(form.root))
        // The number typed into the field named spouse must end up as guardian 0's phone on the
        // stub.
        enter(form.spouse, "0811111111")
        form.save.press()
        next()
        assertEquals("0811111111", stub.server.table<Map<String, Any?>>("events.guardians")[0]["phone"])
    }

    @Test
    fun aRegisteredUserIsAddedAsACompanion() {
        val activity = openCompanionsOf(tickets().first { it["price"] == 0 })
        tap(activity.window.decorView, "Add Companion")
        next()
        tap(activity.window.decorView, "Member One")
        // After Member One is ticked, fabLogOut is pressed and then Yes, which adds that user as a
        // guardian under userfamily_id 1.
        activity.findViewById<View>(R.id.fabLogOut)!!.press()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        next()
        val added = stub.server.table<Map<String, Any?>>("events.guardians").last()
        assertEquals(listOf("Member One", 1), listOf(added["fullname"], added["userfamily_id"]))
    }

    @Test
    fun aCompanionWhoIsNotAUserIsAddedWithAPhotoFromTheCamera() {
        val activity = openTicketsOf(tickets().first { it["price"] == 0 }) as androidx.fragment.app.FragmentActivity
        activity.findViewById<View>(R.id.button_companion_view)!!.press()
        next()
        tap(activity.window.decorView, "Add Companion")
        next()
        tap(activity.window.decorView, "Non Registered User")
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val form = all(activity.supportFragmentManager).filterIsInstance<app.ticket.PostFormImageFragment>().single().binding!!
        // The camera helper is given the file name and a block that presses the avatar, and the
        // photo is set from its result.
        testing.takeWithTheCamera(activity, "profile_companion_non_user.jpg") { form.avatarImage.press() }
        enter(form.memberFirstName, "Rina Wijaya")
        enter(form.root.findViewById<View>(R.id.member_phone)!!, "0812345678")
        enter(form.root.findViewById<View>(R.id.member_email)!!, "rina@example.com")
        form.addButton.press()
        next()
        all(activity.supportFragmentManager).filterIsInstance<app.selection.DetailsConfirmDialogFragment>().single().requireView().findViewById<View>(R.id.positive_button)!!.press()
        next()
        val added = stub.server.table<Map<String, Any?>>("events.guardians").last()
        // The stored photo is compared, trimmed, against "shot".
        assertEquals(listOf("Rina Wijaya", "rina@example.com", "0812345678", 1, "shot"),
            listOf(added["fullname"], added["email"], added["phone"], added["userfamily_id"], added["photo"].toString().trim()))
    }

    @Test
    fun mySeatInABreakoutIsShownOnItsSeatMap() {
        val concert = tickets().first { it["price"] == 0 }
        (concert["program"] as MutableMap<String, Any?>)["programbreakouts"] = listOf(mapOf("id" to 1, "name" to "Main Hall", "seatx" to 4, "minseaty" to 1, "maxseaty" to 3))
        (concert["programticketattendances"] as List<MutableMap<String, Any?>>)[0].putAll(mapOf("seatrow" to 2, "seatnumber" to 3, "seatx" to 3, "seaty" to 2))
        val activity = openTicketsOf(concert)
        assertTrue("B3" in activity.shown())
        // Pressing button_anomaly_report brings up ViewSeatingFragment for the ticket's seat.
        activity.findViewById<View>(R.id.button_anomaly_report)!!.press()
        next()
        val screen = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<seating.ui.ViewSeatingFragment>().single()
        assertTrue(activity.shown().containsAll(listOf("View Seating", "B3")))
        val seats = (screen.view!!.findViewById<RecyclerView>(R.id.seating_seat_list)!!.adapter as seating.ui.SeatAdapter).seats
        // Of the 12 seats, only the ticket's own seat "B3" is marked selected.
        assertEquals(listOf("B3"), seats.filter { it.selected == true }.map { it.label })
        assertEquals(12, seats.size)
    }

    @Test
    fun aTicketsMerchandiseIsShown() {
        val concert = tickets().first { it["price"] == 0 }
        val shirt = mapOf("id" to 7, "name" to "Concert T-shirt", "description" to "Cotton")
        // The variant name and its quantity of 2 are expected to show as "Large (2 pcs)".
        concert["programticketmerchandisevariants"] = listOf(mapOf("id" to 1, "quantity" to 2,
            "programmerchandisevariant" to mapOf("id" to 3, "name" to "Large", "programmerchandise" to shirt)))
        val activity = openTicketsOf(concert)
        activity.findViewById<View>(R.id.button_merchandise)!!.press()
        next()
        assertTrue(activity.shown().toString(), activity.shown().containsAll(listOf("View Merchandise", "Concert T-shirt", "Large (2 pcs)")))
    }

    @Test
    fun anApprovedTicketsMealCouponsAreShown() {
        val concert = tickets().first { it["price"] == 0 }
        concert["programticketmeals"] = listOf(mapOf("id" to 1, "name" to "Dinner box", "quantity" to 1, "is_claimed" to false))
        val activity = openTicketsOf(concert) as androidx.fragment.app.FragmentActivity
        // The ticket's time is its event's start and end; its coupon is valid from that start.
        val event = concert["program"] as Map<*, *>
        // Parses an ISO instant from the program row, so the expected text is built with the app's
        // own formatters and matches whatever time zone the test runs in.
        fun at(key: String) = java.util.Date.from(java.time.Instant.parse(event[key] as String))
        assertTrue(activity.shown().toString(), "${formatTime12(at("startdate"))} - ${formatTime12(at("enddate"))}" in activity.shown())
        activity.findViewById<View>(R.id.button_meal)!!.press()
        next()
        val coupon = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<app.ticket.MealsCouponDialogFragment>().single()
        val shown = texts(coupon.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Dinner box", "Valid at: " + dateTimeNoComma.format(at("startdate")))))
        // No shown text may contain "null", which catches a missing field printed as text.
        assertTrue((activity.shown() + shown).toString(), (activity.shown() + shown).none { "null" in it })
    }

    @Test
    fun aMealTakenShowsAsClaimedOnItsCoupon() {
        val concert = tickets().first { it["price"] == 0 }
        (concert["programticketattendances"] as List<MutableMap<String, Any?>>)[0]
            .putAll(mapOf("hasmeal" to true, "ischeckedin" to true, "ismealtaken" to true, "mealname" to "Dinner box"))
        val activity = openTicketsOf(concert) as androidx.fragment.app.FragmentActivity
        activity.findViewById<View>(R.id.button_meal)!!.press()
        next()
        val coupon = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<app.ticket.MealsCouponDialogFragment>().single()
        val shown = texts(coupon.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), "CLAIMED" in shown && shown.none { "null" in it })
    }
}
