/*
 * Turns a member position into its position name, or an empty string when either is null.
 */
package app.ministry4

import id_.norrilor.android.data.model.MinistryMemberPosition

class PositionTitleMapper : Function1<MinistryMemberPosition, String> {

	override fun invoke(it: MinistryMemberPosition): String {
		return it.ministryPosition?.name.orEmpty()
	}
}
