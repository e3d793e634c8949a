/*
 * Two tests seed one child's request into the stub server's nextgen.requests table, sign in, open
 * NextGenActivity, tap the child's row and open its cancel-request sheet. One test ticks the
 * sheet's Other choice before typing a reason; the other types the reason with no choice ticked.
 * Both then submit, confirm the dialog and wait for the success dialog. Last, each checks that the
 * server's table is empty, which shows the cancel reached the server and removed the row.
 */
package start

import android.view.View
import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.settle
import id_.norrilor.android.R
import id_.norrilor.android.feature.nextgen.NextGenActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cancel-request sheet's fixed "Other" choice (app.pin.StateConsumer's reasons go in front of it). */
@RunWith(RobolectricTestRunner::class)
class CancelRequestOtherTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun aChildsRequestIsCanceledWithAReasonOfTheUsersOwn() {
        // The row nests the child and the small group as maps, with the same ids as its own
        // foreign-key fields; the child's name is the text the list shows and the test taps.
        stub.server.table<Map<String, Any?>>("nextgen.requests").add(mapOf("id" to 75, "user_id" to 1001, "userfamilychild_id" to 81,
            "nextgensmallgroup_id" to 70, "userfamilychild" to mapOf("id" to 81, "name" to "Ana"), "nextgensmallgroup" to mapOf("id" to 70)))
        // Stores a token for the stub server's first user before the activity starts, so its loads
        // go out signed in.
        testing.signIn(stub)
        // The calls are chained: wait for the child's name, tap it, then wait for Cancel Request.
        val screen = launch(NextGenActivity::class.java).await("Ana").apply { click("Ana") }.await("Cancel Request")
        // The button's text is the layout's; its listener comes with the group's requests.
        settle { screen.supportFragmentManager.fragments.filterIsInstance<app.nextgen.ui.NextGenListFragment>().singleOrNull()?.binding?.primaryButton?.hasOnClickListeners() == true }
        screen.click("Cancel Request")
        // Schedule changed is one of the listed reasons; once it shows, the sheet is open.
        screen.await("Schedule changed").click("Other")
        enter(screen.findViewById<View>(R.id.other)!!, "Moving away")
        screen.click("Submit")
        awaitDialog("Are you sure you want to cancel this request?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Request canceled")
        assertTrue(stub.server.table<Map<String, Any?>>("nextgen.requests").isEmpty())
    }

    @Test
    fun aChildsRequestIsCanceledWithAReasonTypedAndNoChoiceTicked() {
        stub.server.table<Map<String, Any?>>("nextgen.requests").add(mapOf("id" to 75, "user_id" to 1001, "userfamilychild_id" to 81,
            "nextgensmallgroup_id" to 70, "userfamilychild" to mapOf("id" to 81, "name" to "Ana"), "nextgensmallgroup" to mapOf("id" to 70)))
        testing.signIn(stub)
        val screen = launch(NextGenActivity::class.java).await("Ana").apply { click("Ana") }.await("Cancel Request")
        settle { screen.supportFragmentManager.fragments.filterIsInstance<app.nextgen.ui.NextGenListFragment>().singleOrNull()?.binding?.primaryButton?.hasOnClickListeners() == true }
        screen.click("Cancel Request")
        // Only waits for the sheet to open; nothing is clicked before the reason is typed.
        screen.await("Schedule changed")
        // The reason field shows before any choice: the reason is typed, no choice ticked.
        enter(screen.findViewById<View>(R.id.other)!!, "Moving away")
        screen.click("Submit")
        awaitDialog("Are you sure you want to cancel this request?")
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        awaitDialog("Request canceled")
        assertTrue(stub.server.table<Map<String, Any?>>("nextgen.requests").isEmpty())
    }
}
