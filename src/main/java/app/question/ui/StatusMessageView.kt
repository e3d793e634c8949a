/*
 * Shows one coloured text message inside the container layout, and replaces whatever that
 * container held before.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import app.databinding.ContainerBinding

class StatusMessageView(context: Context) : FrameLayout(context, null, 0) {
    val binding = ContainerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each call leaves exactly one text view in the container.
     */
    fun showStatusMessage(message: String, status: String?) {
        // Clear all existing views first
        binding.container.removeAllViews()

        // Create and add new view
        val messageView = AppCompatTextView(context, null).apply {
            text = message

            // Only the exact strings "warning" (orange) and "success" (light green) pick a colour;
            // any other value, including null, gets gray.
            when (status) {
                "warning" -> {
                    setTextColor(ContextCompat.getColor(context, R.color.orange))
                }

                "success" -> {
                    setTextColor(ContextCompat.getColor(context, R.color.lightGreen))
                }

                else -> {
                    setTextColor(ContextCompat.getColor(context, R.color.myGray))
                }
            }
        }

        binding.container.addView(messageView)
    }
}
