package app.response

import com.google.gson.annotations.SerializedName

/**
 * Any field whose JSON key is absent stays null.
 */
data class ResourceAudiosPaginateResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean?,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean?,

	@field:SerializedName("audios")
	val audios: ResourceAudiosPaginateResponseData?,

)
