/*
 * Checks the counseling list's search against the stub server by reading the fragment's view model
 * rather than the screen. A query submitted in the SearchView reloads the list. The tests wait
 * until the Success data names only the matching counseling, and they also check this after the
 * activity is recreated.
 */
package counseling

import home.shown
import home.signedIn
import androidx.appcompat.widget.SearchView
import app.counseling.CounselingFragment
import app.menu.Resource2
import id_.norrilor.android.R
import id_.norrilor.android.feature.counseling.CounselingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.ministry.settle
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage

/** The counseling list (CounselingActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CounselingTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun aSearchLoadsTheFirstPageOfTheCounselingsItNames() {
        // signedIn returns once the first load is a Success, so names() can cast right away.
        val counseling = signedIn(stub, CounselingActivity::class.java) { it.shown<CounselingFragment>().viewModel.counselings.value is Resource2.Success }
        val fragment = counseling.shown<CounselingFragment>()
        // The Success data is a map whose "data" entry is the list of row maps, and each row's
        // "name" is taken.
        fun names() = ((fragment.viewModel.counselings.value as Resource2.Success).data as Map<*, *>)["data"].let { rows ->
            (rows as List<*>).map { (it as Map<*, *>)["name"] } }
        assertEquals(listOf("Marriage counseling", "Grief counseling", "Youth counseling"), names())
        // Passing true submits the query, which starts the search request.
        counseling.findViewById<SearchView>(R.id.search)!!.setQuery("grief", true)
        // While the search loads, counselings is not a Success and the cast throws; runCatching
        // turns that into null so settle keeps waiting.
        settle { runCatching { names() }.getOrNull() == listOf("Grief counseling") }
        assertEquals(listOf("Grief counseling"), names())
    }

    /** The names of the counselings the list holds now. */
    private fun CounselingActivity.names() = ((shown<CounselingFragment>().viewModel.counselings.value as Resource2.Success).data as Map<*, *>)["data"]
        .let { rows -> (rows as List<*>).map { (it as Map<*, *>)["name"] } }

    @Test
    fun aSearchsResultsStayWhenTheScreenTurns() {
        val counseling = signedIn(stub, CounselingActivity::class.java) { it.shown<CounselingFragment>().viewModel.counselings.value is Resource2.Success }
        counseling.findViewById<SearchView>(R.id.search)!!.setQuery("grief", true)
        settle { runCatching { counseling.names() }.getOrNull() == listOf("Grief counseling") }
        // recreate builds a new CounselingActivity, while the old reference stays on the destroyed
        // one.
        counseling.recreate()
        // This is the one resumed activity, or null while none or several are resumed; the takeIf
        // below makes settle wait until the new instance has replaced the old one before its list
        // is read.
        fun turned() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).singleOrNull() as CounselingActivity?
        settle { runCatching { turned().takeIf { it !== counseling }!!.names() }.getOrNull() == listOf("Grief counseling") }
        assertEquals(listOf("Grief counseling"), turned()!!.names())
    }
}
