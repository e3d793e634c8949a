/*
 * Hosts the PIN change screen: onCreate inflates the layout, sets up its toolbar and puts a new
 * ChangePinFragment on screen, and any result delivered to the activity is also passed to the
 * current fragment.
 */
package id_.norrilor.android.feature.pin

import android.content.Intent
import android.os.Bundle
import app.databinding.MemberListBinding
import id_.norrilor.android.R
import app.pin.BaseInjectActivity
import app.pin.ChangePinFragment

class PinChangeActivity : BaseInjectActivity() {
    private lateinit var binding: MemberListBinding

    override fun getContainerId(): Int = R.id.container

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, then the current fragment gets the same request
        // code, result code and data; when currentFragment is null, the ?. call skips forwarding.
        super.onActivityResult(requestCode, resultCode, data)
        // Hand the result on to the fragment currently shown
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MemberListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(binding.memberView.toolbar, binding.memberView)
        replaceScreen(ChangePinFragment())
    }
}
