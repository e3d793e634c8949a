package app.smallgroup2

import app.menu.CoroutineRunner

/**
 * Either bound may be null. Both are passed to getSmallGroupDetail unchanged.
 */
suspend fun FeatureRepository.submitRange(
    rangeStart: Int?,
    rangeEnd: Int?
) = CoroutineRunner.instance.runSuspending {
    api.getSmallGroupDetail(rangeStart, rangeEnd)
}
