/*
 * A borderless dialog inflated from CardRowBinding, which its nested Builder fills with an
 * optional title and a column of text buttons. Builder keeps ButtonItem entries in the order they
 * were added. Each show call makes a new dialog, adds one styled TextView per item to
 * buttonContainer, then displays it. Button clicks go to DispatchingClickListener with kind 1, the
 * item's listener and that dialog.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.CardRowBinding
import app.prayer.ui.DispatchingClickListener
import app.util3.dpToPx
import id_.norrilor.android.R

class MessageDialog(context: Context) : Dialog(context) {
    val binding = CardRowBinding.inflate(layoutInflater)

    init {
        // Window features must be requested before setContentView, which is why this comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        this.setContentView(this.binding.root)
        this.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // A transparent window background leaves only the layout's own drawing visible.
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun setTitle(title: CharSequence?) {
        // A null title shows empty text. The label is hidden for null, empty or whitespace-only
        // titles such as "  ".
        this.binding.label.text = title ?: ""
        this.binding.label.isVisible = title != null && !title.isBlank()
    }

    class Builder(private val context: Context) {
        private val buttons = mutableListOf<ButtonItem>()

        /**
         * Read once in show, so changes made after showing do not reach that dialog.
         */
        var title: String? = null

        inner class ButtonItem(
            val title: String,
            val listener: DialogInterface.OnClickListener?,
        )

        /**
         * Returns the same builder for chaining. A null listener is stored as is.
         */
        fun addButton(text: String, listener: DialogInterface.OnClickListener?): Builder {
            this.buttons.add(element = this.ButtonItem(title = text, listener = listener))
            return this
        }

        /** A button whose click runs action and then closes the dialog. */
        fun addButton(text: String, action: () -> Unit): Builder =
            addButton(text, DialogInterface.OnClickListener { dialog, _ ->
                action()
                dialog.dismiss()
            })

        /**
         * Every call builds a new dialog with all buttons added so far, so calling it twice shows
         * two dialogs.
         */
        fun show() {
            val dialog = MessageDialog(this.context)
            dialog.setTitle(this.title)

            this.buttons.forEach { buttonItem ->
                dialog.binding.buttonContainer.addView(
                    TextView(dialog.context).apply {
                        setPadding(20.dpToPx, 20.dpToPx, 20.dpToPx, 20.dpToPx)
                        setBackgroundResource(R.drawable.bg_dialog_option)
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        setTextColor(ContextCompat.getColor(this.context, R.color.resource_gradient_end))
                        text = buttonItem.title
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        // The click is not handled here but handed to DispatchingClickListener
                        // together with the dialog.
                        setOnClickListener(
                            DispatchingClickListener(1, buttonItem.listener, dialog),
                        )
                    },
                )
            }

            dialog.show()
        }
    }
}
