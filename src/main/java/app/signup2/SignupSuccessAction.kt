/*
 * Result callback for the camera screen. It re-enables scanning on the host and reopens the camera
 * view, then starts SignupActivity.
 */
package app.signup2

import android.content.Intent
import app.response.ChurchCodeResponse
import id_.norrilor.android.feature.auth.signup.SignupActivity

class SignupSuccessAction(private val host: CameraFragment) :
    Function2<ChurchCodeResponse?, String, Unit> {
    override fun invoke(first: ChurchCodeResponse?, second: String) {
        host.scanEnabled = true
        host.binding!!.cameraView.open()
        // A null response gives -1, and that value is still sent as "church_id".
        val id = first?.id ?: -1
        val intent = Intent(host.context, SignupActivity::class.java)
        intent.putExtra("church_id", id)
        host.startActivity(intent)
    }
}
