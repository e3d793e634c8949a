/*
 * Gives a member position's ministry position name, or an empty string when it is absent.
 */
package app.ministry.assignment

import id_.norrilor.android.data.model.MinistryMemberPosition

class PositionTitleMapper : (MinistryMemberPosition) -> String {
    override fun invoke(position: MinistryMemberPosition): String = position.ministryPosition?.name ?: ""
}
