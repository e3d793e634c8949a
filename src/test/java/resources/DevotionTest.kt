/*
 * Tests the devotion list, its search and filter sheet, the detail screen, bookmarks and an
 * expired session against the stub server. open signs in and launches the list, and each step then
 * waits with idleUntil on view-model or adapter state rather than on fixed delays. Helpers drive
 * the filter sheet and read only the adapter's Information rows. The expected lists follow the
 * server's rows: ten names on the first page, twelve after the next page, and fewer when a search,
 * category or month narrows them.
 */
package resources

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import java.util.Calendar
import androidx.recyclerview.widget.RecyclerView
import app.devotion.FilterBottomSheet
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Information
import id_.norrilor.android.feature.devotion.DevotionActivity
import id_.norrilor.android.feature.devotion.DevotionDetailActivity
import id_.norrilor.android.feature.common.MessageDialog
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import app.data.dao.AppPreferences
import start.launch
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourceScreens.idleUntil
import start.press

/** Reading devotions: the paged list, search, filter by category and date, the detail screen. */
@RunWith(RobolectricTestRunner::class)
class DevotionTest {
    /**
     * JUnit builds a fresh test instance for each test, so each test gets its own rule and its own
     * server tables.
     */
    @get:Rule val stub = testing.StubServerRule()

    private fun open(): DevotionActivity {
        ResourceScreens.signIn(stub)
        return launch(DevotionActivity::class.java).also { it.awaitList() }
    }

    /**
     * Both conditions must hold: the load flag must be off and at least one item must be present.
     * An empty result never satisfies this, so idleUntil gives up after its five-second cap and
     * the following assertion fails.
     */
    private fun DevotionActivity.awaitList() = idleUntil { !viewModel.isLoading && devotionAdapter.items.isNotEmpty() }

    /** The filter sheet, once it shows the categories (their answer is apart from the list's). */
    private fun DevotionActivity.openFilter(): FilterBottomSheet {
        binding.actionText.press()
        // binding is null until the sheet's view exists, and the options come from their own
        // request, so both are awaited before any test dereferences binding!!.
        idleUntil { filterSheet.binding != null && !filterSheet.options.value.isNullOrEmpty() }
        return filterSheet
    }

    /**
     * filterIsInstance keeps only Information rows, so other row types the adapter holds do not
     * count as names.
     */
    private fun DevotionActivity.names() = devotionAdapter.items.filterIsInstance<Information>().map { it.name }

    @Test
    fun aDevotionTappedInTheListOpensItsDetail() {
        val list = open()
        assertEquals((1..10).map { "Devotion $it" }, list.names())
        // Position 0 is Devotion 1. Robolectric does not start the detail activity, so its intent
        // is taken from nextStartedActivity and launched by hand.
        list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.press()
        val detail = launch(DevotionDetailActivity::class.java, shadowOf(list).nextStartedActivity)
        idleUntil { detail.binding.nameView.text.isNotEmpty() }
        assertEquals("Devotion 1", detail.binding.nameView.text.toString())
    }

    @Test
    fun scrollingToTheEndOfTheListLoadsTheNextPage() {
        val list = open()
        // scrollToEnd scrolls to the last child's bottom and dispatches the scroll-changed event,
        // which is what triggers the next page.
        ResourceScreens.scrollToEnd(list.binding.scrollView)
        idleUntil { list.names().size == 12 }
        assertEquals((1..12).map { "Devotion $it" }, list.names())
    }

    @Test
    fun aSearchListsOnlyTheMatchingDevotions() {
        val list = open()
        // Submitting with true fires the query listener. Every name containing "Devotion 1"
        // matches, giving 1, 10, 11 and 12.
        list.binding.searchView.setQuery("Devotion 1", true)
        list.awaitList()
        assertEquals(listOf("Devotion 1", "Devotion 10", "Devotion 11", "Devotion 12"), list.names())
    }

    @Test
    fun theFilterSheetListsOnlyTheChosenCategory() {
        val list = open()
        val sheet = list.openFilter()
        val options = sheet.binding!!.recyclerView
        // A measure and a layout with fixed bounds make the RecyclerView bind its rows; without
        // this pass findViewHolderForAdapterPosition returns null. Position 0 is the first
        // category option.
        options.measure(0, 0); options.layout(0, 0, 1000, 1000)
        options.findViewHolderForAdapterPosition(0)!!.itemView.press()
        sheet.binding!!.button.press()
        list.awaitList()
        assertEquals(listOf(2, 4, 6, 8, 10, 12).map { "Devotion $it" }, list.names())
    }

    @Test
    fun aDateChosenInTheFilterSheetListsThatMonthsDevotions() {
        val list = open()
        val sheet = list.openFilter()
        sheet.binding!!.dateTextView.press()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate sets the picker without its spinners. The positive button then delivers the
        // date to the sheet, and sheet.date is awaited before the apply button is pressed.
        picker.updateDate(2026, Calendar.NOVEMBER, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).press()
        idleUntil { sheet.date.value != null }
        sheet.binding!!.button.press()
        list.awaitList()
        assertEquals(listOf(10, 11, 12).map { "Devotion $it" }, list.names())
    }

    @Test
    fun checkingReadOnADevotionBookmarksItAndUncheckingRemovesIt() {
        ResourceScreens.signIn(stub)
        // Index 2 is the third row of the informations table; its numeric id goes into the detail
        // intent as intent_reference_id.
        val id = stub.server.table<Map<String, Any?>>("resources.informations")[2]["id"] as Int
        val detail = launch(DevotionDetailActivity::class.java, Intent(ResourceScreens.app, DevotionDetailActivity::class.java).putExtra("intent_reference_id", id))
        val bookmarks = stub.server.table<Map<String, Any?>>("resources.bookmarks")
        // Setting isChecked fires the checkbox's change listener just as a tap would, so no click
        // is simulated.
        detail.binding.checkBox.isChecked = true
        idleUntil { bookmarks.isNotEmpty() }
        // The bookmark row records the type "devotion" and the id as a string, not as an int.
        assertEquals(listOf("devotion" to "$id"), bookmarks.map { it["type"] to it["reference"] })
        detail.binding.checkBox.isChecked = false
        // The same bookmarks list is polled on each round, so the wait sees the row the server
        // removes.
        idleUntil { bookmarks.isEmpty() }
        assertEquals(0, bookmarks.size)
    }

    @Test
    fun anEndedSessionShowsTheLogInAgainDialogInsteadOfTheList() {
        ResourceScreens.signIn(stub)
        // The stored token is revoked before the list launches, so the list's first request is
        // made with a token the server no longer accepts.
        stub.server.revokeToken(AppPreferences.userToken)
        val list = launch(DevotionActivity::class.java)
        idleUntil { ShadowDialog.getLatestDialog() is MessageDialog }
        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertEquals(list.getString(R.string.message_unregistered_details), dialog.binding!!.messageText.text.toString())
        // No Information rows reach the adapter when the session has ended.
        assertEquals(0, list.devotionAdapter.items.filterIsInstance<Information>().size)
    }
}
