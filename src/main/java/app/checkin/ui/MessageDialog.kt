/*
 * Shows a full-screen dialog with a transparent background and no title bar, displaying one
 * message from its bound layout. setTitle is ignored, so only setMessage puts text on screen.
 */
package app.checkin.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import app.databinding.MessageDialogBinding

class MessageDialog(
    context: Context
) : Dialog(context) {

    /**
     * Property initializers run before init, so the binding already exists when init sets it as
     * content.
     */
    val binding =
        MessageDialogBinding.inflate(layoutInflater)

    override fun setTitle(title: CharSequence?) {
    }

    init {
        // Must come before setContentView, or the window feature cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Sizing is applied after the content is set, making the window fill the screen.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setMessage(message: CharSequence?) {
        binding.message.text = message
    }
}
