package app.profile2

import app.ministry.MinistryText
import kotlinx.coroutines.runBlocking

class LoadStringLambda(
    private val viewModel: DashboardViewModel,
) {
    suspend operator fun invoke(): String {
        val repo = viewModel.ministryRepository

        // Blocks the current thread until the text is loaded
        val result =
            runBlocking { MinistryText(repo)() } as String
        return result
    }
}
