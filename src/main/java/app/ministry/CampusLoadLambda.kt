/*
 * Runs a new CampusLoadBlock through CoroutineRunner.runSuspending and returns its result,
 * ignoring the CoroutineScope it is given.
 */
package app.ministry

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class CampusLoadLambda(private val host: VolunteerRepo) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Any? = CoroutineRunner.runSuspending(CampusLoadBlock(host))
}
