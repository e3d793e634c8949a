package app.ticket

import app.feature.api.SmallGroupRepository

/**
 * The registration's next-gen fetch: the signed-in user's next-gen selections (the family's
 * children in next-gen groups), as OwnerSuspendLambda asks RegistrationViewModel.nextGenRepository.
 */
internal suspend fun SmallGroupRepository.fetch() = fetchNextGenSelections()
