package app.program

import com.google.gson.annotations.SerializedName

/** The chosen participants as the screens store them, and as they are sent to register. */
class ParticipantSelection {

    /** A chosen participant. */
    data class Data(@SerializedName("id") val id: Int? = null)

    /** A chosen participant of one program of several. */
    data class DataWithParent(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("program_id") val programId: Int? = null
    )

    /** A participant as sent. */
    data class ConvertedData(@SerializedName("id") val id: Int? = null)

    /** A participant of one program as sent. */
    data class ConvertedDataWithParent(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("program_id") val programId: Int? = null
    )
}
