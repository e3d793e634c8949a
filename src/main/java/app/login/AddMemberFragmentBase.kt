package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.LoginEmailBinding
import app.profile2.ResultObserver

/**
 * The log-in e-mail step, the log-in screen's first (LoginActivity's LoginFragment; its handlers:
 * ActionClickListener kind 0 checks the e-mail typed in binding.d, ResultHandler kind 0 keeps the
 * church contact, FragmentClickListener kind 0 opens the contact sheet). Its view model is the
 * log-in one.
 */
class AddMemberFragmentBase : InjectableFragment() {

    var binding: LoginEmailBinding? = null
    @get:JvmName("viewModel")
    val viewModel by viewModels<LoginViewModel>()

    fun getViewModel(): LoginViewModel = viewModel

    /** The activity the step is shown in, null once detached. */
    fun hostActivity(): FragmentActivity? = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LoginEmailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The church contact is loaded for the contact sheet; ResultHandler keeps it.
        viewModel.fetchState.observe(viewLifecycleOwner, Observer(ResultHandler(this, 0)))
        viewModel.loadItems()
        binding!!.button.setOnClickListener(ActionClickListener(this, 0))
        binding!!.contact.setOnClickListener(FragmentClickListener(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check's answer: the password step, or the code / confirm step (ResultObserver kind 2).
        // Observed for the step's life, not its view's, so an answer already acted on is not handed
        // on again when the step is back from the back stack.
        viewModel.loginState.observe(this, ResultObserver(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
