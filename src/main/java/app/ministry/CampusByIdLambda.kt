/*
 * Runs a new CampusByIdBlock through CoroutineRunner.runSuspending and returns its result; the
 * CoroutineScope argument is not used.
 */
package app.ministry

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class CampusByIdLambda(private val host: VolunteerRepo, private val campusId: Int?) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Any? = CoroutineRunner.runSuspending(CampusByIdBlock(host, campusId))
}
