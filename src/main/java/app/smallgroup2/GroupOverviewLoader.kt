/*
 * Fetches the small group overview on the IO dispatcher and posts it as a resource into the view
 * model's mutableResults.
 */
package app.smallgroup2

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.player.LiveDataUtils
import app.menu.toResource
import app.norrilor.android.feature.smallgroup.SmallGroupViewModel

class GroupOverviewLoader(private val viewModel: SmallGroupViewModel) {
    suspend operator fun invoke() {
        val liveData = viewModel.mutableResults
        LiveDataUtils.prepare(null, liveData)

        val userData = withContext(Dispatchers.IO) {
            ButtonRequestCoroutine(viewModel.repository)()
        }
        val resource = userData.toResource()

        // Set after withContext returns to the caller's dispatcher; assigning value needs the main
        // thread.
        liveData.value = resource
    }
}
