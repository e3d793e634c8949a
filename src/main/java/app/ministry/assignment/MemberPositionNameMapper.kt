/*
 * Turns a member position into its ministry position's name, or an empty string when that position
 * is null.
 */
package app.ministry.assignment

import id_.norrilor.android.data.model.MinistryMemberPosition

class MemberPositionNameMapper : (MinistryMemberPosition) -> String {
    override fun invoke(item: MinistryMemberPosition): String {
        return item.ministryPosition?.name ?: ""
    }
}
