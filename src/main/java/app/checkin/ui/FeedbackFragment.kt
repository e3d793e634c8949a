/*
 * Shows a full-screen feedback dialog. onCreateView looks up its three required views by hand,
 * wraps them in a FeedbackBinding and keeps it until onDestroyView clears it. onViewCreated then
 * attaches listener objects to the send and action buttons. It goes through binding?.apply, so it
 * only wires anything after onCreateView has stored the binding. sendFeedbackEmail builds a
 * mailto: send intent from recipients, subject and body and opens it through a chooser.
 */
package app.checkin.ui

import id_.norrilor.android.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.FeedbackBinding
import app.resources.player.BaseInjectedDialogFragment
import app.ui.events.ClickActionListener
import app.data.dao.AppPreferences

class FeedbackFragment : BaseInjectedDialogFragment(1) {
    var title: String? = null
    private var binding: FeedbackBinding? = null
    /**
     * Created on first access. requireContext throws if the fragment is not attached at that
     * moment.
     */
    val viewModel: AppPreferences by lazy { AppPreferences(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            sendButton.setOnClickListener(FeedbackClickListener(this@FeedbackFragment))
            actionButton.setOnClickListener(ClickActionListener(1, this@FeedbackFragment))
        }
    }

    fun sendFeedbackEmail(subject: String, text: String, emailTo: Array<out String>) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle the
            // mailto scheme.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, emailTo)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(intent, "Send feedback"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, so it goes in onCreate rather than
        // in a later callback.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.feedback, container, false)
        // id of the first required view that could not be found
        var missingId = R.id.action_button
        val actionButton = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.action_button)
        if (actionButton != null) {
            missingId = R.id.feedback_text
            val feedbackText = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.feedback_text)
            if (feedbackText != null) {
                missingId = R.id.send_button
                val sendButton = ViewBindings.findChildViewById<View>(v, R.id.send_button)
                if (sendButton != null) {
                    // Assumes the feedback layout's root is a ConstraintLayout; any other root
                    // throws ClassCastException.
                    val root = v as ConstraintLayout
                    val binding = FeedbackBinding(
                        sendButton,
                        actionButton,
                        feedbackText,
                        root)
                    this.binding = binding
                    return root
                }
            }
        }
        // Reached when any lookup fails. For example, if action_button and feedback_text are found
        // but send_button is not, missingId was last set to send_button and that name is reported.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. Later binding?. calls then do nothing
        // instead of touching dead views.
        binding = null
    }
}
