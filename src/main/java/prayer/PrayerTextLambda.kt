/*
 * Picks a token string by type: PRAYER_REQUEST reads the repository token, PRAISE the cached
 * token, and anything else, including null, gets an empty string.
 */
package prayer

import kotlinx.coroutines.CoroutineScope
import app.prayer.ui.PrayerPraiseType

class PrayerTextLambda(
    private val type: PrayerPraiseType?,
    private val viewModel: PrayerViewModel,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ): String {
        return when (type) {
            PrayerPraiseType.PRAYER_REQUEST -> viewModel.repository.getToken()
            PrayerPraiseType.PRAISE -> viewModel.repository.getCachedToken()
            else -> ""
        }
    }
}
