package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceAudio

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

) {
	/** The page's audios, its number (1 when absent) and the page count, as the resources grid reads them. */
	val data: ArrayList<ResourceAudio> get() = audios?.data ?: arrayListOf()
	val current_page: Int get() = audios?.currentPage ?: 1
	val totalPages: Int? get() = audios?.lastPage
	/** The paging block (page number and count) under the name the favourites screen reads. */
	val metadata: ResourceAudiosPaginateResponseData? get() = audios
}
