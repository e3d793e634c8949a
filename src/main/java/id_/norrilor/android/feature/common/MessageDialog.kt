package id_.norrilor.android.feature.common

import androidx.appcompat.widget.AppCompatButton
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.databinding.DialogMessageBinding
import io.noties.markwon.Markwon
import app.checkin.ui.PositiveButtonListener

class MessageDialog(
    context: Context
) : Dialog(context) {

    /**
     * Null until Builder.create inflates it; the setters below do nothing before then.
     */
    var binding: DialogMessageBinding? = null

    fun setMessage(message: String, markdownRenderer: Markwon?) {
        with(binding) {
            if (markdownRenderer == null) {
                this?.messageText?.text = message
            } else {
                // With a renderer the binding must already be set, or this throws.
                markdownRenderer.setMarkdown(this?.messageText!!, message)
            }
            // A blank message hides the text view instead of leaving an empty gap.
            this?.messageText?.visibility = if (message.isNotBlank()) View.VISIBLE else View.GONE
        }
    }

    fun setPrimaryButton(title: CharSequence?, listener: DialogInterface.OnClickListener?) {
        with(binding) {
            this?.let {
                with(it.primaryButton) {
                    text = title
                    // With no listener the button just dismisses; a given listener must close the
                    // dialog itself if it should close.
                    setOnClickListener {
                        if (listener != null) listener.onClick(this@MessageDialog, DialogInterface.BUTTON_NEGATIVE)
                        else this@MessageDialog.dismiss()
                    }
                    // A blank title hides the button, so an unset builder text drops that button.
                    visibility = if (!title.isNullOrBlank()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun setSecondaryButton(title: CharSequence?, listener: DialogInterface.OnClickListener?) {
        with(binding) {
            this?.let {
                with(it.secondaryButton) {
                    text = title
                    setOnClickListener(PositiveButtonListener(listener, this@MessageDialog))
                    visibility = if (!title.isNullOrBlank()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun setInformation(message: String): MessageDialog {
        setMessage(message, null)
        return this
    }

    fun showErrorMessage(cancelable: Boolean, message: String?) {
        setCancelable(cancelable)
        setMessage(message ?: "", null)
        show()
    }

    override fun setTitle(title: CharSequence?) {
        with(binding) {
            this?.titleText?.text = title
            // A null or blank title hides the title view.
            this?.titleText?.visibility = if (!title.isNullOrBlank()) View.VISIBLE else View.GONE
        }
    }

    class Builder(
        private val context: Context
    ) {
        /**
         * Empty defaults make create hide the title, the message and any button whose text is not
         * set.
         */
        // Fields, as the Java callers set them directly.
        @JvmField var title: String? = ""
        @JvmField var message: String? = ""
        @JvmField var primaryText: String = ""
        @JvmField var secondaryText: String = ""
        var cancelable = true
        @JvmField var primaryListener: DialogInterface.OnClickListener? = null
        @JvmField var secondaryListener: DialogInterface.OnClickListener? = null
        /** The OK button's listener under its other name (the same as primaryListener). */
        var positiveListener: DialogInterface.OnClickListener?
            get() = primaryListener
            set(value) {
                primaryListener = value
            }
        private val optionButtons = mutableListOf<Pair<String, DialogInterface.OnClickListener>>()

        /** The cancel button's listener under its other name (the same as secondaryListener). */
        var negativeListener: DialogInterface.OnClickListener?
            get() = secondaryListener
            set(value) {
                secondaryListener = value
            }

        /** The OK button's listener as the camera screen names it (the same as primaryListener). */
        var onPrimaryClick: DialogInterface.OnClickListener?
            get() = primaryListener
            set(value) {
                primaryListener = value
            }

        /** Sets the primary button's text and listener together. */
        fun primaryButton(text: String, listener: DialogInterface.OnClickListener?) {
            primaryText = text
            primaryListener = listener
        }

        /** The primary button's listener and text, in the attendee list's order. */
        fun onPrimaryClick(listener: DialogInterface.OnClickListener?, text: String) = primaryButton(text, listener)

        /** The secondary button's listener and text, in the attendee list's order. */
        fun onSecondaryClick(listener: DialogInterface.OnClickListener?, text: String) = secondaryButton(text, listener)

        /** Sets the secondary button's text and listener together. */
        fun secondaryButton(text: String, listener: DialogInterface.OnClickListener?) {
            secondaryText = text
            secondaryListener = listener
        }

        /**
         * The same two buttons given as texts and actions: each action runs, then the dialog
         * closes. Used when primaryText / secondaryText are left empty.
         */
        var positiveText: String = ""
        var positiveAction: (() -> Any?)? = null
        var negativeText: String = ""
        var negativeAction: (() -> Any?)? = null

        private fun closing(action: (() -> Any?)?) = action?.let {
            DialogInterface.OnClickListener { dialog, _ ->
                it()
                dialog.dismiss()
            }
        }

        /**
         * Adds an option button (e.g. "Camera", "Gallery"); its listener gets the option's index.
         */
        /** Sets the title, chained (the Java callers' setter). */
        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /** Sets the message from any text (the property setter takes a String). */
        fun setMessage(message: CharSequence?): Builder {
            this.message = message?.toString()
            return this
        }

        /** The primary button's text and listener, chained (the same as primaryButton). */
        fun setPrimaryButton(text: String, listener: DialogInterface.OnClickListener?): Builder {
            primaryButton(text, listener)
            return this
        }

        /** The secondary button's text and listener, chained (the same as secondaryButton). */
        fun setSecondaryButton(text: String, listener: DialogInterface.OnClickListener?): Builder {
            secondaryButton(text, listener)
            return this
        }

        fun addButton(buttonText: String, listener: DialogInterface.OnClickListener): Builder {
            optionButtons.add(buttonText to listener)
            return this
        }

        fun create(): MessageDialog {
            val messageDialog = MessageDialog(context).also { dialog ->
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Assigned before setTitle and setMessage, which otherwise do nothing.
                dialog.binding = DialogMessageBinding.inflate(LayoutInflater.from(context))
                val view = dialog.binding!!.root
                dialog.setContentView(view)
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setTitle(title)
                dialog.setMessage(message ?: "", null)
                with(dialog.binding!!) {
                    altButtonsLayout.visibility = View.GONE
                    buttonsLayout.visibility = View.VISIBLE
                    // The builder's primary action is shown on the secondary button view and vice versa
                    dialog.setSecondaryButton(primaryText.ifEmpty { positiveText }, primaryListener ?: closing(positiveAction))
                    dialog.setPrimaryButton(secondaryText.ifEmpty { negativeText }, secondaryListener ?: closing(negativeAction))
                    // Option buttons stack in the second button row, one per addButton call.
                    if (optionButtons.isNotEmpty()) altButtonsLayout.visibility = View.VISIBLE
                    optionButtons.forEachIndexed { index, (text, listener) ->
                        altButtonsLayout.addView(AppCompatButton(context).apply {
                            this.text = text
                            setOnClickListener { listener.onClick(dialog, index) }
                        })
                    }
                }

                // Defaults to true; false keeps back and outside taps from closing the dialog,
                // leaving only the buttons.
                dialog.setCancelable(cancelable)
            }

            return messageDialog
        }

        fun show(): MessageDialog {
            return create().also {
                it.show()
            }
        }

    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
