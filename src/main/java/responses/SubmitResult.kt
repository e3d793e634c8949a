package responses

import com.google.gson.annotations.SerializedName

/** The server's answer to a submission. */
data class SubmitResult(@SerializedName("status") val status: Int? = null)
