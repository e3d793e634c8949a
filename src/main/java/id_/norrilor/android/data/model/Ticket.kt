/*
 * Holds one purchased event registration as Gson reads it from JSON, bundling booking and payment
 * details with the registration's tickets and event. The JSON key price_detail fills price, and
 * the class implements ListItem.
 */
package id_.norrilor.android.data.model

import app.common.ListItem
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Ticket(
    @SerializedName("event_registration_id")
    private var id : Int,

    @SerializedName("booking_code")
    private var bookingCode : String?,

    @SerializedName("purchased_on")
    private var purchasedOn : Date?,

    @SerializedName("payment_method")
    private var paymentMethod : String?,

    @SerializedName("price_detail")
    private var price : Int,

    @SerializedName("ticket")
    private var ticketsData : ArrayList<TicketData>,

    @SerializedName("event")
    private var eventData: EventData
): ListItem
