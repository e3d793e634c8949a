/*
 * Shows a dialog fragment with an email row and a WhatsApp row. onCreateView finds the three
 * required child views by hand and wraps them in a ContactUsBinding. onViewCreated reads the
 * "email" and "phone" arguments to set each row's visibility and click listener, and onDestroyView
 * drops the binding.
 */
package app.checkin.ui

import androidx.viewbinding.ViewBindings
import app.databinding.ContactUsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import id_.norrilor.android.R

class ContactUsFragment : DialogFragment() {
    var binding: ContactUsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment applies it when the dialog is
        // built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.GroupInfoDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.contact_us, container, false)
        // missingId is moved forward before each lookup, so the exception below names the first
        // view that was not found. For example, if the email and WhatsApp views exist but the
        // divider does not, missingId is contact_us_divider when the throw runs.
        var missingId = R.id.tv_contact_us_email
        val emailView = ViewBindings.findChildViewById(view, R.id.tv_contact_us_email) as AppCompatTextView?
        if (emailView != null) {
            missingId = R.id.tv_contact_us_wa
            val whatsAppView = ViewBindings.findChildViewById(view, R.id.tv_contact_us_wa) as AppCompatTextView?
            if (whatsAppView != null) {
                missingId = R.id.contact_us_divider
                val divider = ViewBindings.findChildViewById<View>(view, R.id.contact_us_divider)
                if (divider != null) {
                    // The inflated root is cast to ConstraintLayout, so a layout with another root
                    // type throws ClassCastException here.
                    val root = view as ConstraintLayout
                    this.binding = ContactUsBinding(divider, emailView, whatsAppView, root)
                    return root
                }
            }
        }
        // Reached only when one of the three lookups returned null; the fragment then fails
        // instead of returning a view without a binding.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Values from the arguments. A missing or blank value hides its row, but the listener is still
        // attached with that value.
        var email = arguments?.getString("email")
        var phone = arguments?.getString("phone")
        // Does nothing if binding is null, so neither visibility nor listeners are set in that
        // case.
        binding?.apply {
            tvContactUsEmail.visibility = if (!email.isNullOrBlank()) View.VISIBLE else View.GONE
            tvContactUsWa.visibility = if (!phone.isNullOrBlank()) View.VISIBLE else View.GONE
            tvContactUsEmail.setOnClickListener(EmailClickListener(this@ContactUsFragment, email))
            tvContactUsWa.setOnClickListener(WhatsAppShareClickListener(this@ContactUsFragment, phone))

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared in onDestroyView, so the binding is not kept after that call.
        binding = null
    }

}
