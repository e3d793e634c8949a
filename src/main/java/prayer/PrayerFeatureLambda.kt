/*
 * Suspend function object that loads a Feature for a prayer type through the view model's
 * repository; the secondary constructor ignores its continuation argument.
 */
package prayer

import id_.norrilor.android.data.model.Feature
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.prayer.ui.PrayerPraiseType

class PrayerFeatureLambda(
    private val type: PrayerPraiseType?,
    private val viewModel: PrayerViewModel,
) : suspend (CoroutineScope) -> Any? {

    /** The form Java builds it in, as a launch block (the continuation is the builder's). */
    constructor(type: PrayerPraiseType?, viewModel: PrayerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(type, viewModel)

    override suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ): Any? {
        // PRAYER_REQUEST reads the cached feature and PRAISE the fetched one. Any other value,
        // including null, gets a placeholder Feature made of -1s, empty strings and false.
        return when (type) {
            PrayerPraiseType.PRAYER_REQUEST -> viewModel.repository.getCachedFeature()
            PrayerPraiseType.PRAISE -> viewModel.repository.getFeature()
            else -> Feature(-1, -1, "", "", "", "", "", "", -1, false)
        }
    }
}
