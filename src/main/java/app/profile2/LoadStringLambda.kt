/*
 * Loads text through MinistryText on the dashboard's ministry repository and returns it; a
 * non-String result throws ClassCastException.
 */
package app.profile2

import app.ministry.MinistryText
import kotlinx.coroutines.runBlocking

class LoadStringLambda(
    private val viewModel: DashboardViewModel,
) {
    suspend operator fun invoke(): String {
        val repo = viewModel.ministryRepository

        // Suspends until the text is loaded
        val result =
            MinistryText(repo)() as String
        return result
    }
}
