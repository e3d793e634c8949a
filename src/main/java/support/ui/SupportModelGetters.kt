/*
 * Adds getX() functions that return the matching property of support, small group, user, document
 * and audio response models, so code written against getter names can read them. Each function
 * only returns its property, with no null handling or conversion.
 */
package support.ui

import app.model.Document
import app.model.SmallGroup
import app.model.SmallGroupMember
import app.model.SmallGroupMemberRole
import app.model.SmallGroupUser
import app.response.ResourceAudiosPaginateResponse
import app.response.ResourceAudiosPaginateResponseData
import app.response.SupportDetailResponse
import id_.norrilor.android.data.model.Support
import id_.norrilor.android.data.model.SupportCategory
import id_.norrilor.android.data.model.User

/*
 * The getter spellings the support detail and the audio list handlers use on Kotlin models,
 * whose properties Kotlin reaches only by name.
 */
internal fun SupportDetailResponse.getChurchInquiry() = churchInquiry
internal fun ResourceAudiosPaginateResponse.getAudios() = audios
internal fun ResourceAudiosPaginateResponseData.getData() = data
internal fun User.getId() = id
internal fun Support.getUser() = user
internal fun Support.getChurchInquiryCategory() = churchInquiryCategory
internal fun Support.getCreatedAt() = createdAt
internal fun Support.getTitle() = title
internal fun Support.getStatus() = status
internal fun Support.getUpperLeaderSmallgroupMember() = upperLeaderSmallgroupMember
internal fun Support.getInquiryInformation() = inquiryInformation
internal fun Support.getChurchInquiryDetails() = churchInquiryDetails
internal fun SmallGroupMember.getSmallGroup() = smallGroup
internal fun SmallGroupMember.getSmallGroupMemberRole() = smallGroupMemberRole
internal fun SmallGroupMember.getUser() = user
internal fun SmallGroupMember.getUser2() = user2
internal fun SupportCategory.getCategoryParent() = categoryParent
internal fun SupportCategory.getAppImage() = appImage
internal fun SupportCategory.getName() = name
internal fun SmallGroup.getName() = name
/**
 * Named getUserId, but it returns the SmallGroupUser's id.
 */
internal fun SmallGroupUser.getUserId() = id
internal fun SmallGroupUser.getDocument() = document
internal fun SmallGroupUser.getFullName() = fullName
internal fun SmallGroupUser.getSmallGroupMembers() = smallGroupMembers
internal fun SmallGroupMemberRole.getRoleName() = roleName
/**
 * Named getDocumentUrl, but it returns the Document's url.
 */
internal fun Document.getDocumentUrl() = url
