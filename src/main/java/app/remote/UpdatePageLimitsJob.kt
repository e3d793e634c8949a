/*
 * Forwards the four limits and key to contentService.getArtists through the shared
 * CoroutineRunner.
 */
package app.remote

import app.menu.CoroutineRunner

class UpdatePageLimitsJob(
    private val store: DispatchGateway,
    private val minLimit: Int?,
    private val maxLimit: Int?,
    private val key: String,
    private val softLimit: Int?,
    private val hardLimit: Int?,
) {
    /**
     * Only the soft and hard limits are remapped, so 5 stays 5 and -1 becomes null; minLimit and
     * maxLimit pass through unchanged, -1 included.
     */
    suspend fun run() =
        CoroutineRunner.instance.runSuspending {
            // -1 means "no limit" and is sent as null
            store.contentService.getArtists(
                minLimit,
                maxLimit,
                key,
                if (softLimit == -1) null else softLimit,
                if (hardLimit == -1) null else hardLimit,
            )
        }
}
