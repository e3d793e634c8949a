/*
 * Runs the content service's getAudioTypes call through CoroutineRunner.runSuspending and returns
 * that wrapper's result as Any?.
 */
package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class StateResetJob(private val settings: DispatchGateway) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        return CoroutineRunner.instance.runSuspending {
            settings.contentService.getAudioTypes()
        }
    }
}
