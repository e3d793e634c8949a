package app.response

import com.google.gson.annotations.SerializedName

/**
 * A finished registration's answer as the registration screen's follow-up step reads it: the popup
 * the ticket screen shows once, and how many seconds it stays before it can be closed. The fields
 * are those of the program register endpoints (see ProgramTicketResponse).
 */
class RegistrationResponse(
    @SerializedName("popup_message")
    private val popupMessage: String? = null,
    @SerializedName("popup_message_countdown")
    private val popupMessageCountdown: Int? = null
) {
    fun getPopupMessage(): String? = popupMessage

    fun getPopupMessageCountdown(): Int? = popupMessageCountdown
}
