/*
 * Builds the OTP code by reading the four digit fields at call time, then asks the view model to
 * delete the account with that code.
 */
package app.account.edit

import android.text.Editable

class OtpVerifyAction(private val fragment: DeleteAccountFragment, private val digit1: Editable?, private val digit2: Editable?, private val digit3: Editable?, private val digit4: Editable?): () -> Unit {
    override fun invoke() {
        // A null field turns into the text "null" inside the joined code, because string templates
        // print null that way.
        val digit1Text = digit1?.toString()
        val digit2Text = digit2?.toString()
        val digit3Text = digit3?.toString()
        val digit4Text = digit4?.toString()

        // Join the four entered digits into the OTP code
        val responseOTP = "$digit1Text$digit2Text$digit3Text$digit4Text"

        fragment.viewModel.deleteArtistAccount(responseOTP)
    }
}
