/*
 * Builds a coroutine block that loads the user through profileRepository.
 */
package app.family

import kotlinx.coroutines.CoroutineScope

internal fun UsersViewModel.collectState(): suspend CoroutineScope.() -> Unit = {
    profileRepository.loadUser()
}
