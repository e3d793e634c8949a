/*
 * Drives event registration in Robolectric against the server that StubServerRule runs. Tests seed
 * its in-memory tables before launching and read them after the order to check what was stored.
 * getTicket opens the event and presses "Get Ticket". Each test first edits the event's row to
 * turn on one feature (discount, family, pre-form questions, seats, meals, merchandise or child),
 * walks that feature's screens, then ends with confirmOrder. Checks read tickets().last() as the
 * ticket the order created, and call next() after each tap before the following screen is read.
 */
package app.program

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.WebViewActivity
import id_.norrilor.android.feature.event.EventActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.enter
import start.launch
import start.next
import start.tap
import start.texts
import start.press

/** Getting a ticket: an event's "Get Ticket", the order confirmed and registered, its discount code. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule val stub = testing.StubServerRule()

    /**
     * Ticket rows are mutable maps, so tests can remove rows before an order and read the new
     * row's fields after it.
     */
    private fun tickets() = stub.server.table<MutableMap<String, Any?>>("events.tickets")

    /** The events list, [event]'s detail (the user holding no ticket of it), "Get Ticket": the registration screen. */
    private fun getTicket(event: String): Activity {
        testing.signIn(stub)
        // Rows are matched on the name inside their nested program map; a row whose program is not
        // a map would throw on the cast.
        tickets().removeIf { (it["program"] as Map<*, *>)["name"] == event }
        val activity = launch(EventActivity::class.java)
        next()
        // findViewsWithText matches every view whose text contains the event name, ignoring case,
        // and first() takes the earliest match in the view tree; with no match it throws
        // NoSuchElementException.
        val title = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, event, View.FIND_VIEWS_WITH_TEXT) }.first()
        // The walk up the parents stops at the view whose parent is the RecyclerView, which is the
        // list row itself, so the press lands on the row and not on the title inside it.
        generateSequence(title) { it.parent as? View }.first { it.parent is RecyclerView }.press()
        next()
        tap(activity.window.decorView, "Get Ticket")
        next()
        return activity
    }

    /** Confirms the order; the activity it started, if any. */
    private fun confirmOrder(activity: Activity): android.content.Intent? {
        tap(activity.window.decorView, "Confirm Order")
        next()
        // The dialog opened by "Confirm Order" is the latest dialog, and its "Yes, Continue" sends
        // the order.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes, Continue")
        // The value next() gives after the order is passed back; the discount test reads it as the
        // payment page's Intent, while free orders ignore it.
        return next()
    }

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun aFreeEventsTicketIsRegisteredAndShown() {
        val activity = getTicket("Christmas Concert")
        confirmOrder(activity)
        val ticket = tickets().last()
        // A free event's order is registered outright, so its ticket is stored as Approved and
        // Paid.
        assertEquals(listOf("Approved", "Paid"), listOf(ticket["status"], ticket["statuspayment"]))
        assertTrue("Registration successful." in dialogTexts())
        // After OK the event screen is expected to show "My Ticket" together with the new row's
        // booking code.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        next()
        assertTrue(texts(activity.window.decorView).containsAll(listOf("My Ticket", ticket["bookingcode"])))
    }

    /** The order sent with no connection to the server: the user is told, and nothing is registered. */
    @Test
    fun anOrderSentWithNoConnectionSaysSo() {
        val activity = getTicket("Christmas Concert")
        // The count is taken before the order so the last check can show that no row was added.
        val count = tickets().size
        tap(activity.window.decorView, "Confirm Order")
        next()
        // The server stops after the confirmation dialog is open but before "Yes, Continue", so
        // only the order request itself meets the lost connection.
        stub.server.stop()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes, Continue")
        next()
        // The dialog texts are passed as the failure message, so a mismatch shows what the dialog
        // held.
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("No connection", "Check your internet connection and try again.")))
        assertEquals(count, tickets().size)
    }

    @Test
    fun aDiscountCodeLowersThePriceAndThePaymentPageOpens() {
        val activity = getTicket("Youth Camp")
        enter(activity.findViewById<View>(R.id.input)!!, "camp10")
        tap(activity.window.decorView, "Apply")
        next()
        // Worked number: the event's base price is 150,000, the price
        // anUnknownDiscountCodeIsRefused keeps. Taking 10% off leaves 135,000, the amount shown
        // twice in the label and later stored as the ticket's price.
        assertEquals("Discount applied.\n10% Discount off\nIDR 135,000\nIDR 135,000", activity.findViewById<TextView>(R.id.label5)!!.text.toString())
        val page = confirmOrder(activity)!!
        val ticket = tickets().last()
        // A paid order stays Pending. confirmOrder's result must be the WebViewActivity intent
        // whose url extra joins the server's base URL, "pay/ticket/" and the ticket id.
        assertEquals(listOf("Pending", 135000), listOf(ticket["statuspayment"], ticket["price"]))
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(stub.server.baseUrl() + "pay/ticket/" + ticket["id"], page.getStringExtra("url"))
    }

    @Test
    fun anUnknownDiscountCodeIsRefused() {
        val activity = getTicket("Youth Camp")
        enter(activity.findViewById<View>(R.id.input)!!, "NOPE")
        tap(activity.window.decorView, "Apply")
        next()
        // The refusal replaces the label's text, and the order then goes through at the full
        // price.
        assertEquals("The discount code is not valid for this event.", activity.findViewById<TextView>(R.id.label5)!!.text.toString())
        confirmOrder(activity)
        assertEquals(150000, tickets().last()["price"])
    }

    @Test
    fun familyMembersAreRegisteredWithTheUser() {
        // Both flags are set on every event row, not only the concert's, which turns on the
        // participant step.
        stub.server.table<MutableMap<String, Any?>>("events.events").forEach { it["isgroupregistration"] = true; it["isfamilyprogram"] = true }
        val activity = getTicket("Christmas Concert")
        // Tapping the user's own name and a family member's name picks them as participants; no
        // child is picked, which brings up the warning checked next.
        tap(activity.window.decorView, "Member One")
        tap(activity.window.decorView, "Maria Santoso")
        activity.findViewById<View>(R.id.next_button)!!.press()
        next()
        // No child was chosen: the user is asked to go on without.
        assertTrue(dialogTexts().containsAll(listOf("Ada beberapa pilihan yang tidak Anda pilih", "Not Selected")))
        // Going on past the unpicked option leads to the usual order screen.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes, continue")
        next()
        confirmOrder(activity)
        val family = stub.server.table<Map<String, Any?>>("registration.family").map { it["id"] }
        val concert = tickets().filter { (it["program"] as Map<*, *>)["name"] == "Christmas Concert" }
        // One ticket per participant is expected, compared through participant_user_id in order:
        // the first "users" row, then every family row in table order.
        assertEquals(listOf(stub.server.table<Map<String, Any?>>("users").first()["id"]) + family, concert.map { it["participant_user_id"] })
    }

    @Test
    fun thePreRegistrationQuestionsAreAnsweredBeforeTheOrder() {
        val concert = stub.server.table<MutableMap<String, Any?>>("events.events").first { it["name"] == "Christmas Concert" }
        // The description and one required question (row id 71, question id 7) make the event ask
        // its form before the order screen.
        concert["preformdescription"] = "A few questions first."
        concert["programpreformquestions"] = listOf(mapOf("id" to 71, "isrequired" to true, "placeholder" to "Your church",
            "programquestion" to mapOf("id" to 7, "question" to "Where do you worship?")))
        val activity = getTicket("Christmas Concert")
        assertTrue("Where do you worship?" in texts(activity.window.decorView))
        // Submitting while the answer is empty is refused, because the question is required.
        activity.findViewById<View>(R.id.submit_button)!!.press()
        next()
        assertTrue("Form fields or checkboxes cannot be empty." in dialogTexts())
        // enter is given the whole question list view, not a single field.
        enter(activity.findViewById<View>(R.id.question_list)!!, "North Campus")
        activity.findViewById<View>(R.id.submit_button)!!.press()
        next()
        // A valid form asks once more before it is sent; "Yes" moves on to the order.
        assertTrue("Are you sure you want to submit this form?" in dialogTexts())
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        next()
        confirmOrder(activity)
        // The preform field holds JSON text. Parsed into an untyped List, Gson reads every number
        // as a Double, which is why row id 71 is compared as 71.0.
        val answers = com.google.gson.Gson().fromJson(tickets().last()["preform"] as String, List::class.java)
        assertEquals(listOf(71.0, "North Campus"), (answers.single() as Map<*, *>).let { listOf(it["id"], (it["answers"] as Map<*, *>)["answertext"]) })
    }

    @Test
    fun aSeatIsChosenOnTheSeatMap() {
        val concert = stub.server.table<MutableMap<String, Any?>>("events.events").first { it["name"] == "Christmas Concert" }
        concert["isseatselection"] = true
        // One breakout, "Hall", with seatx 3, seat rows 1 to 2 and one breakout date, gives the
        // seat map a grid to pick from.
        concert["programbreakouts"] = listOf(mapOf("id" to 501, "name" to "Hall", "seatx" to 3, "minseaty" to 1, "maxseaty" to 2,
            "isdistancing" to false, "programbreakoutdates" to listOf(mapOf("id" to 601))))
        val activity = getTicket("Christmas Concert")
        activity.findViewById<View>(R.id.seat_map_button)!!.press()
        next()
        // The count (0/1) shows how many seats are picked against how many are to be picked.
        assertTrue("Please choose seat (0/1)" in dialogTexts())
        // The seating fragment may sit in another fragment's child manager, so all() gathers
        // fragments from every level, depth first.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val seats = all((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager)
            .filterIsInstance<seating.ui.SeatingFragment>().single().binding.rvSeats
        // The seat labelled B2 is expected in the ticket as x 2, y 2 under breakout id 501.
        tap(seats, "B2")
        next()
        // The seat map button is pressed again, after the seat is picked, before the order.
        activity.findViewById<View>(R.id.seat_map_button)!!.press()
        next()
        confirmOrder(activity)
        assertEquals("""[{"programbreakout_id":501,"seats":[{"x":2,"y":2}]}]""", tickets().last()["seats"])
    }

    /** A seat-selection event whose breakout list is empty: its seat map, with no seats, goes on to the order as one without breakouts does. */
    @Test
    fun aSeatMapWithoutBreakoutsGoesOnToTheOrder() {
        val concert = stub.server.table<MutableMap<String, Any?>>("events.events").first { it["name"] == "Christmas Concert" }
        concert["isseatselection"] = true
        // An empty list, not a missing key, is the case checked here.
        concert["programbreakouts"] = listOf<Any>()
        val activity = getTicket("Christmas Concert")
        activity.findViewById<View>(R.id.seat_map_button)!!.press()
        next()
        confirmOrder(activity)
        // With no breakout to choose from, the order still carries one seats entry, with breakout
        // id -1 and an empty seat list.
        assertEquals("""[{"programbreakout_id":-1,"seats":[]}]""", tickets().last()["seats"])
    }

    @Test
    fun mealsAreAddedToTheOrder() {
        val concert = stub.server.table<MutableMap<String, Any?>>("events.events").first { it["name"] == "Christmas Concert" }
        concert["hasaddons"] = true
        // One free, required meal that a ticket may take up to twice.
        concert["programmeals"] = listOf(mapOf("id" to 81, "name" to "Lunch Box", "price" to 0, "max_per_ticket" to 2, "is_required" to true))
        val activity = getTicket("Christmas Concert")
        // This first press, with nothing chosen yet, must be refused.
        activity.findViewById<View>(R.id.add_additional_button)!!.press()
        next()
        // The required meal isn't chosen yet.
        assertTrue("Please input all mandatory fields" in dialogTexts())
        val row = generateSequence(ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Lunch Box", View.FIND_VIEWS_WITH_TEXT) }.first()) { it.parent as? View }
            .first { it.parent is RecyclerView }
        // The increment button is looked up inside the Lunch Box row, found as getTicket finds
        // rows; one press makes the quantity 1.
        row.findViewById<View>(R.id.increment_button)!!.press()
        next()
        activity.findViewById<View>(R.id.add_additional_button)!!.press()
        next()
        confirmOrder(activity)
        val added = tickets().last()["additionals"] as String
        // additionals is JSON text, and only the id-and-quantity fragment is checked, so other
        // keys around it don't matter.
        assertTrue(added, "\"id\":81,\"quantity\":1" in added)
    }

    @Test
    fun aMerchandiseSizeIsChosenCheckedAndOrdered() {
        // One province with two regencies, Bogor then Bandung, feeds the two pickers below.
        stub.server.table<Map<String, Any?>>("registration.provinces").add(mapOf("id" to 31, "name" to "West Java",
            "regencies" to listOf(mapOf("id" to 3201, "name" to "Bogor"), mapOf("id" to 3273, "name" to "Bandung"))))
        val concert = stub.server.table<MutableMap<String, Any?>>("events.events").first { it["name"] == "Christmas Concert" }
        concert["hasaddons"] = true
        // XL has stock and S has none; only XL is tapped.
        concert["programmerchandises"] = listOf(mapOf("id" to 91, "name" to "Concert T-Shirt", "price" to 0, "is_required" to true,
            "programmerchandisevariants" to listOf(mapOf("id" to 911, "name" to "XL", "remaining_count" to 3), mapOf("id" to 912, "name" to "S", "remaining_count" to 0))))
        val activity = getTicket("Christmas Concert")
        tap(activity.window.decorView, "XL")
        next()
        activity.findViewById<View>(R.id.add_additional_button)!!.press()
        next()
        // After the add-on press, the variant_checks table must end with the chosen variant and
        // its quantity; the last three server calls form the failure message.
        assertEquals(stub.server.calls().takeLast(3).toString(), listOf(mapOf("id" to 911, "quantity" to 1)), stub.server.table<Any>("registration.variant_checks").lastOrNull())
        assertTrue(texts(activity.window.decorView).toString(), "User Confirmation" in texts(activity.window.decorView))
        // Where the T-shirt goes: name, phone, address, the province's regency.
        enter(activity.findViewById<View>(R.id.etName)!!, "Budi")
        enter(activity.findViewById<View>(R.id.phone)!!, "0812345")
        enter(activity.findViewById<View>(R.id.address)!!, "Jl. Merdeka 1")
        // pick opens the field's ListPickerSheet, found by the tag "dialog", sets its picker to
        // the given index and confirms it.
        fun pick(field: Int, index: Int) {
            activity.findViewById<View>(field)!!.press()
            next()
            val sheet = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("dialog") as app.checkin.ui.ListPickerSheet
            sheet.binding!!.picker.value = index
            sheet.binding!!.button.press()
            next()
        }
        pick(R.id.province, 0)
        // Worked: index 1 in the regency list is Bandung, so the saved address carries regency_id
        // 3273.
        pick(R.id.regency, 1)
        tap(activity.window.decorView, "Confirm")
        next()
        // The saved address must hold all four values, as typed and picked.
        assertEquals(mapOf("phone" to "0812345", "address" to "Jl. Merdeka 1", "regency_id" to 3273, "name" to "Budi"),
            stub.server.table<Any>("registration.addresses").last())
        confirmOrder(activity)
        val added = tickets().last()["additionals"] as String
        assertTrue(added, "\"id\":911,\"quantity\":1" in added)
    }

    @Test
    fun aMerchandiseSizeIsOrdered() {
        val camp = stub.server.table<MutableMap<String, Any?>>("events.events").first { it["name"] == "Youth Camp" }
        camp["hasaddons"] = true
        // The same add-on flow on Youth Camp; here no address is entered between the add-on press
        // and the order.
        camp["programmerchandises"] = listOf(mapOf("id" to 92, "name" to "Camp Hoodie", "price" to 0, "is_required" to true,
            "programmerchandisevariants" to listOf(mapOf("id" to 921, "name" to "M", "remaining_count" to 5))))
        val activity = getTicket("Youth Camp")
        tap(activity.window.decorView, "M")
        next()
        activity.findViewById<View>(R.id.add_additional_button)!!.press()
        next()
        confirmOrder(activity)
        val added = tickets().last()["additionals"] as String
        assertTrue(added, "\"id\":921,\"quantity\":1" in added)
    }

    @Test
    fun aChildIsRegisteredForAChildrensEvent() {
        stub.server.table<MutableMap<String, Any?>>("events.events").first { it["name"] == "Christmas Concert" }["ischildprogram"] = true
        // The user's family record reports one child. The child row (id 61) is marked eligible for
        // the program, and the event is made a children's event just above.
        stub.server.table<MutableMap<String, Any?>>("users").first()["userfamily"] = mapOf("id" to 1, "userfamilychilds_count" to 1)
        stub.server.table<Map<String, Any?>>("registration.children").add(mapOf("id" to 61, "name" to "Tom Santoso",
            "program_eligibility" to mapOf("status" to true), "program" to mapOf("id" to 1, "title" to "Kids Corner")))
        val activity = getTicket("Christmas Concert")
        // The child's name must be on the registration screen; the screen texts and the server's
        // calls make up the failure message.
        assertTrue(texts(activity.window.decorView).toString() + stub.server.calls(), "Tom Santoso" in texts(activity.window.decorView))
        val row = generateSequence(ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Tom Santoso", View.FIND_VIEWS_WITH_TEXT) }.first()) { it.parent as? View }
            .first { it.parent is RecyclerView }
        // The checkbox in Tom Santoso's row picks him; the press on the scope view then carries
        // the choice on to the order.
        row.findViewById<View>(R.id.child_checkbox)!!.press()
        activity.findViewById<View>(R.id.fragment_child_select_scope)!!.press()
        next()
        confirmOrder(activity)
        // The ticket links to the picked child through userfamilychild_id.
        assertEquals(61, tickets().last()["userfamilychild_id"])
    }
}
