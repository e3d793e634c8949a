package app.home

import android.content.Intent
import androidx.fragment.app.Fragment
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity

/**
 * The "verify now" answer of the phone-verification prompt a home feature shows before it opens
 * (kind 0, the ministry feature): the profile details open, where the number is verified.
 */
class VerifyPhoneNowAction(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        fragment.startActivity(Intent(fragment.activity, ProfileDetailActivity::class.java))
        return Unit
    }
}
