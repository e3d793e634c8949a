package app.signup

import app.player.LiveDataUtils
import app.menu.toResource

/**
 * Clears the previous result, then posts the resend response. A null errorCode sends -1.
 */
internal suspend fun OtpViewModel.resendCode() {
    LiveDataUtils.clear(null, passwordResult)
    passwordResult.setValue(
        repository.requestCode(
            errorCode ?: -1,
            verificationType.toString().lowercase()
        ).toResource()
    )
}
