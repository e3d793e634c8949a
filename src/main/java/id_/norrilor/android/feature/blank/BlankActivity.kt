package id_.norrilor.android.feature.blank

import app.ui.BaseActivity

/**
 * SignupActivity opens this screen when request 100 returns a result other than OK.
 */
class BlankActivity : BaseActivity() {

    // Back presses are ignored on this screen.
    public override fun onBackPressed() {
    }
}
