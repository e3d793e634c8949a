/*
 * Holds four non-null profile strings; the data class generates equality, hashing, toString and
 * copy.
 */
package id_.norrilor.android.data.model

data class QrProfileData(
    private var fullName: String,
    private var email: String,
    private var gender: String,
    private var credentialToken: String
)
