/*
 * Shows the approval form by inflating a delegating layout, setting up its toolbar and placing an
 * ApprovalFragment in the frame named by getContainerId. The fragment gets an inbox id and a
 * ticket approval id, both taken from the launching intent; each is -1 when the extra is absent.
 */
package id_.norrilor.android.feature.form

import android.os.Bundle
import app.program.ApprovalFormActivityBase
import app.program.ApprovalFragment
import app.databinding.DelegatingBinding
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator

class ApprovalFormActivity : ApprovalFormActivityBase() {
    private lateinit var binding: DelegatingBinding
    override fun getContainerId(): Int = R.id.frame_approval_form

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DelegatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.delegate.toolbar, binding.delegate)
        // Both values are read from the ticket approval id extra.
        val inboxId = intent.getIntExtra("ticket_approval_id", -1)
        val ticketApprovalId = intent.getIntExtra("ticket_approval_id", -1)
        val args = Bundle().apply {
            putInt("inbox_id", inboxId)
            putInt("ticket_approval_id", ticketApprovalId)
        }
        // The arguments are attached before the fragment is passed to ScreenNavigator, so it has
        // both ids when it is shown.
        val fragment = ApprovalFragment().apply { arguments = args }
        ScreenNavigator.replaceScreen(this, fragment)
    }
}
