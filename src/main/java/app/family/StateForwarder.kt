/*
 * Fetches with a null argument and stores the wrapped result in the formatter's result holder.
 */
package app.family

import kotlinx.coroutines.CoroutineScope
import app.menu.toResource

class StateForwarder(
    private val source: BulletFormatter
) {
    suspend fun invoke(scope: CoroutineScope) {
        source.result.setValue(toResource(value = source.repository.fetch(null)))
    }
}
