package app.ministry4

import id_.norrilor.android.data.model.MinistryMemberPosition

/** A member's position as the member list joins it: the position's name. */
class PositionNameFormatter : (MinistryMemberPosition) -> CharSequence {
    override fun invoke(position: MinistryMemberPosition): CharSequence =
        position.ministryPosition?.name.orEmpty()
}
