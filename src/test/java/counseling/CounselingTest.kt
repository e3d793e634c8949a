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

/** The counseling list (CounselingActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CounselingTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun aSearchLoadsTheFirstPageOfTheCounselingsItNames() {
        val counseling = signedIn(stub, CounselingActivity::class.java) { it.shown<CounselingFragment>().viewModel.counselings.value is Resource2.Success }
        val fragment = counseling.shown<CounselingFragment>()
        fun names() = ((fragment.viewModel.counselings.value as Resource2.Success).data as Map<*, *>)["data"].let { rows ->
            (rows as List<*>).map { (it as Map<*, *>)["name"] } }
        assertEquals(listOf("Marriage counseling", "Grief counseling", "Youth counseling"), names())
        counseling.findViewById<SearchView>(R.id.search)!!.setQuery("grief", true)
        settle { runCatching { names() }.getOrNull() == listOf("Grief counseling") }
        assertEquals(listOf("Grief counseling"), names())
    }
}
