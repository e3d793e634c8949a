/*
 * Shows the registration layout with a toolbar titled "Register", set after the base class runs
 * its own onViewCreated; viewModels() creates RegisterViewModel only when it is first accessed.
 */
package app.program

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels

class RegisterFragment : ApprovalFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.register_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Register")
    }

    private val viewModel: RegisterViewModel by viewModels()
}
