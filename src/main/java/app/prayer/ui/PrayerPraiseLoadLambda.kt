package app.prayer.ui

import kotlinx.coroutines.CoroutineScope

/** Loads one page of the prayer list as a launch block (the third value is the launch's coroutine). */
class PrayerPraiseLoadLambda(
    private val viewModel: PrayerPraiseViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPage(page)
}
