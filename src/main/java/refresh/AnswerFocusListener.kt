package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id_.norrilor.android.feature.devotion.DevotionActivity

/**
 * Pull-to-refresh of the devotion list: the first page is loaded again (its result stops the
 * refresh spinner).
 */
class AnswerFocusListener(private val activity: DevotionActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.viewModel.loadPage(1)
    }
}
