/*
 * Suspending action that fetches the profile through the holder's profile repository when invoked.
 */
package app.ui.events

import kotlinx.coroutines.CoroutineScope

class SuspendTriggerAction(val holder: GroupRepositoryHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.profileRepo.fetchProfile()
    }
}
