/*
 * Gson maps the e-mail check reply's JSON keys onto these nullable fields: PIN flags, user, token,
 * church, user id and OTP details.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.User

/**
 * A key absent from the JSON leaves its field null; needOtp just forwards needOTP.
 */
data class EmailCheckingResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean?,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean?,

	@field:SerializedName("user")
	val user: User?,

	@field:SerializedName("token")
	val token: String?,

	@field:SerializedName("church")
	val church: Church?,

	@field:SerializedName("userid")
	val userId: Int?,

	@field:SerializedName("need_otp")
	val needOTP: Boolean?,

	@field:SerializedName("otp_sent_to")
	val otpSentTo: String?,
) {
	/** The OTP flag under the name the log-in e-mail check reads. */
	val needOtp: Boolean? get() = needOTP
}
