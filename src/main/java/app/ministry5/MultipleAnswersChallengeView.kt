package app.ministry5

/** A view of the assist-me form whose position rows open the position's detail sheet over [fragment]. */
class MultipleAnswersChallengeView(@JvmField val fragment: AssistMePositionsFragment)
