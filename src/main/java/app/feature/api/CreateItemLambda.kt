package app.feature.api

import app.menu.CoroutineRunner

/**
 * Runs through CoroutineRunner.execute instead of calling the api directly. A null id is allowed.
 */
suspend fun SmallGroupRepository.createItem(id: Int?) =
    CoroutineRunner.execute { api.createItem(id) }
