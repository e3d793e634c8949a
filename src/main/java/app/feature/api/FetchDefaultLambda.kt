package app.feature.api

/**
 * Takes no arguments and returns whatever api.fetchDefault returns.
 */
suspend fun SmallGroupRepository.fetchDefault() =
    api.fetchDefault()
