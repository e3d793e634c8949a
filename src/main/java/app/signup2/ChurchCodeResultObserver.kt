package app.signup2

import android.content.Intent
import app.response.ChurchCodeResponse
import id_.norrilor.android.feature.auth.signup.SignupActivity

/** A scanned church code that checks out opens sign-up for that church (-1 when the answer has no id). */
class ChurchCodeResultObserver(private val fragment: CameraFragment) :
    Function2<ChurchCodeResponse?, String, Unit> {
    override fun invoke(response: ChurchCodeResponse?, message: String) {
        val intent = Intent(fragment.context, SignupActivity::class.java)
        intent.putExtra("church_id", response?.id ?: -1)
        fragment.startActivity(intent)
    }
}
