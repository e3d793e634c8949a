package app.smallgroup.ui

/** The screen type HiltChallengeFragment is generated for (its injector checks the cast). */
interface ChallengeFragment
