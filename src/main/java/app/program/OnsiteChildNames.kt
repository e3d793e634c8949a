package app.program

import app.model.SmallGroupUser
import id_.norrilor.android.data.model.ProgramEligibility
import id_.norrilor.android.data.model.ProgramRequirementData
import id_.norrilor.android.data.model.UserFamilyChildOnsite

/*
 * The onsite child's fields under the names OnsiteChildView reads: the linked user is the
 * profile, the document the photo, the church-age grade the grade; the eligibility's status is
 * whether the child is eligible, its warnings the requirements shown to an eligible child and its
 * data the unmet requirements (as OnsiteChildAdapter reads them).
 */
internal val UserFamilyChildOnsite.profile get() = user
internal val UserFamilyChildOnsite.photo get() = document
internal val UserFamilyChildOnsite.grade get() = churchAgeGrade
internal val UserFamilyChildOnsite.eligibility get() = programEligibility
internal val SmallGroupUser.photo get() = document
internal val SmallGroupUser.name get() = fullName
internal val SmallGroupUser.grade get() = churchAgeGrade
internal val ProgramEligibility.eligible get() = status
internal val ProgramEligibility.requirements get() = warning
internal val ProgramEligibility.unmetRequirements get() = data
internal val ProgramRequirementData.messages get() = descriptions
