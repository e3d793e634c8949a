package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceAudio

/**
 * audio stays null when the response carries no audio key.
 */
data class ResourceAudioResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("audio")
    val audio: ResourceAudio? = null

) {
    /** The audio under the name the audio result handler reads. */
    val data: ResourceAudio? get() = audio
}
