/*
 * Maps a ministry member position to its position's name, or an empty string when either is null.
 */
package app.ministry4

import id_.norrilor.android.data.model.MinistryMemberPosition

/**
 * (MinistryMemberPosition) -> MinistryMemberPosition.ministryPosition.name.orEmpty()
 */
class PositionTitleFunction : Function1<MinistryMemberPosition, String> {

	override fun invoke(it: MinistryMemberPosition): String {
		return it.ministryPosition?.name.orEmpty()
	}
}
