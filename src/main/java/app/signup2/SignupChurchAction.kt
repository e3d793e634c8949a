/*
 * Result callback that starts SignupActivity with the returned church id in the "church_id" extra,
 * using -1 when the response is null; the String argument is not used.
 */
package app.signup2

import android.content.Intent
import app.response.ChurchCodeResponse
import id_.norrilor.android.feature.auth.signup.SignupActivity

class SignupChurchAction(private val fragment: SignupFragment) :
    Function2<ChurchCodeResponse?, String, Unit> {
    override fun invoke(first: ChurchCodeResponse?, second: String) {
        val id = first?.id ?: -1
        val intent = Intent(fragment.context, SignupActivity::class.java)
        intent.putExtra("church_id", id)
        fragment.startActivity(intent)
    }
}
