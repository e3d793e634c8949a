/*
 * Gson envelope around each service payload, with a status flag, a message, typed data and a
 * status code; the setters are private, so it is read-only outside the class.
 */
package app.api

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("api_status")
    var apiStatus: Boolean = false
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    /**
     * Null when the JSON has no "data" key; the service methods declare T as Any? when they ignore
     * it.
     */
    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("status_code")
    var statusCode: Int = 0
        private set
}
