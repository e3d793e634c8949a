package app.feature.api

/**
 * A null id is passed through to api.fetchById unchanged.
 */
suspend fun SmallGroupRepository.fetchById(id: Int?) =
    api.fetchById(id)
