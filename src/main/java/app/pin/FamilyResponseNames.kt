package app.pin

import app.family.EditFamilyFragment
import app.response.UserResponse

/*
 * The names the family-edit branch of StateConsumer gives the profile response's church list and
 * the family's pending child invites.
 */

val UserResponse.churchInfos get() = churchInfo

val EditFamilyFragment.FamilyData.userChildInvites get() = userChildsInvite
