package app.ministry.assignment

import android.content.Intent
import app.profile.ui.SearchFragment
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity

/**
 * The "do it now" answer of the phone-verification dialog on the search screen: opens the profile
 * detail screen, where the member verifies the phone number. kind is the caller's branch number
 * (1, the devotion entry).
 */
class PhoneVerificationAction(private val fragment: SearchFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        fragment.startActivity(Intent(fragment.activity, ProfileDetailActivity::class.java))
        return Unit
    }
}
