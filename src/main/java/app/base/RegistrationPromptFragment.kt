/*
 * Shows the welcome prompt with login and sign-up buttons. onCreateView inflates the binding.
 * onViewCreated fills in the texts, colors and button backgrounds, then wires login to
 * MinistryClickListener type 0 and sign-up to AuthClickListener type 0. onDestroyView releases the
 * binding.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.RegistrationPromptBinding
import id_.norrilor.android.R

class RegistrationPromptFragment : BaseInjectFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: RegistrationPromptBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! relies on onCreateView having set binding before this runs.
        with(binding!!) {
            // Title text with the app name filled in
            val appName = getString(R.string.app_name)
            // The welcome_title string takes the app name as its format argument.
            titleText.text = getString(R.string.welcome_title, appName)

            // Set in code, so this text replaces whatever the layout gives the button.
            signupButton.text = getString(R.string.sign_up)

            imageView.visibility = View.VISIBLE

            val backgroundColor = ContextCompat.getColor(requireContext(), R.color.prompt_background)
            container.setBackgroundColor(backgroundColor)

            with(loginButton) {
                background = ContextCompat.getDrawable(
                    context, R.drawable.login_button_background
                )
                setTextColor(ContextCompat.getColor(requireContext(), R.color.login_button_text))
            }

            with(signupButton) {
                background = ContextCompat.getDrawable(
                    context, R.drawable.signup_button_background
                )
                setTextColor(ContextCompat.getColor(requireContext(), R.color.palette_default_color))
            }

            // Opens the login screen
            loginButton.setOnClickListener(MinistryClickListener(this@RegistrationPromptFragment, 0))

            // Opens the sign-up screen
            signupButton.setOnClickListener(AuthClickListener(this@RegistrationPromptFragment, 0))

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = RegistrationPromptBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be freed while the fragment lives on without a
        // view.
        binding = null
    }
}
