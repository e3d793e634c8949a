/*
 * Runs the log-in screen. When created, it asks Firebase Messaging for the device token and passes
 * the result to TokenListener. When its view is created, it fills and wires the form and observes
 * the view model's message, user and reset streams. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.AuthClickListener
import app.base.MinistryClickListener
import app.databinding.LoginFormBinding
import app.ministry3.ResultHandler
import com.google.firebase.messaging.FirebaseMessaging

class LoginFragment : Hilt_LoginFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no destroyed view
     * hierarchy; the non-null assertions below rely on onViewCreated running in between.
     */
    var binding: LoginFormBinding? = null
    /**
     * Renames the getter on the JVM so it does not clash with getViewModel() below, which would
     * otherwise compile to the same signature.
     */
    @get:JvmName("viewModel")
    val viewModel by viewModels<LoginViewModel>()
    /**
     * The Lazy computes its value with LoadSessionStateAction on first access, once per fragment
     * instance.
     */
    val storeOwner = lazy(LoadSessionStateAction(this))
    /** The preferences the token callback saves into (the same lazy). */
    val preferences get() = storeOwner

    fun getViewModel(): LoginViewModel =
        viewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = LoginFormBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            "Log In"
        )

        // A sign-up that found an existing account opens this screen with its email or phone
        // under "auto_fill" (AutoFill*DialogListener); it fills the login field.
        arguments?.getString("auto_fill")?.let { binding!!.emailField.setText(it) }

        binding!!.emailField.onFocusChangeListener =
            FocusClearListener(ClearInputAction(this@LoginFragment))

        binding!!.ministryButton.setOnClickListener(MinistryClickListener(this, 1))

        binding!!.loginButton.setOnClickListener(AuthClickListener(this, 1))

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered afresh on each onViewCreated rather than piling up.
        getViewModel().messageState.observe(viewLifecycleOwner, Observer(StateHandler(this, 0)))
        getViewModel().userState.observe(viewLifecycleOwner, Observer(ResultEventHandler(this, 0)::invoke))
        getViewModel().resetResult.observe(viewLifecycleOwner, Observer(ResultHandler(this, 1)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
