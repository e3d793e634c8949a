/*
 * A labelled text input that inflates input_row into itself and forwards most setters to the
 * EditText in that row. The constructor reads label, hint, prefix and info text from the
 * FormFieldView XML attributes. A prefix is shown by placing a PrefixDrawable as the body's start
 * compound drawable; it paints the prefix with the EditText's own paint.
 */
package app.form2

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import id_.norrilor.android.R
import app.databinding.InputRowBinding
import io.noties.markwon.Markwon

open class FormFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: InputRowBinding
    init {
        // The row is inflated without attaching it, then added by hand, so it is a child of this
        // layout before it is bound.
        val view = LayoutInflater.from(context).inflate(R.layout.input_row, this, false)
        addView(view)
        binding = InputRowBinding.bind(view)
        // Each number read below is a position in R.styleable.FormFieldView. Reordering that array
        // changes which attribute each line reads.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.FormFieldView, 0, 0)
        binding.hintText.text = attributes.getString(4)
        binding.fieldBody.hint = attributes.getString(0)
        setPrefix(attributes.getString(5))
        val info = attributes.getString(1)
        // This recycle must come after the last read, because a TypedArray cannot be read once it
        // is recycled.
        attributes.recycle()
        // A null or blank info string hides the info row with GONE, so the row takes no space.
        if (!info.isNullOrBlank()) {
            binding.fieldInfo.visibility = View.VISIBLE
            binding.fieldInfo.text = info
        } else {
            binding.fieldInfo.visibility = View.GONE
        }
    }

    /**
     * Returns the text.
     */
    val text: Editable?
        get() = binding.fieldBody.text

    /** The body's text without surrounding blanks ("null" when there is no text). */
    fun getTrimmedText(): String = text.toString().trim()

    /** Puts [text] in the field's body (the forms fill saved values in this way). */
    fun setText(text: CharSequence?) {
        binding.fieldBody.setText(text)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The label follows the enabled state as well, so its state-based colors apply.
        binding.hintText.isEnabled = enabled
    }

    fun setBodyTypeFace(tf: Typeface) {
        binding.fieldBody.typeface = tf
    }

    /**
     * Returns the body's AppCompatEditText.
     */
    val bodyEditText: AppCompatEditText
        get() = binding.fieldBody

    /**
     * For label text.
     */
    fun setLabel(label: CharSequence, renderer: Markwon? = null) {
        if (renderer == null) {
            binding.hintText.text = label
        } else {
            renderer.setMarkdown(binding.hintText, label.toString())
        }
    }

    fun setHint(hint: String) {
        binding.fieldBody.hint = hint
    }

    /** The body's hint as a property (the question views assign it). */
    var hint: String?
        get() = binding.fieldBody.hint?.toString()
        /**
         * Without a distinct JVM name, this setter would clash with setHint(String) above, since
         * both compile to setHint taking a String.
         */
        @JvmName("setHintText")
        set(value) {
            binding.fieldBody.hint = value
        }

    fun setInfo(info: String?) {
        // A null info leaves the current text and visibility unchanged; this method never hides
        // the row.
        info?.also {
            binding.fieldInfo.visibility = View.VISIBLE
            binding.fieldInfo.text = it
        }
    }

    fun setLines(num: Int) {
        binding.fieldBody.setLines(num)
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with a single length limit.
        binding.fieldBody.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    open fun addTextWatcher(watcher: TextWatcher) {
        binding.fieldBody.addTextChangedListener(watcher)
    }

    /**
     * Sets the callback handed to the body's editor action listener.
     */
    fun setOnSubmit(action: (() -> Unit)?) {
        binding.fieldBody.setOnEditorActionListener(EditorDoneListener(action))
    }

    fun setPrefix(prefixText: String?) {
        // Only the start drawable changes. Entries 1 to 3 of compoundDrawables are passed back in,
        // and a null prefix removes the start drawable.
        binding.fieldBody.setCompoundDrawablesRelative(
            if (prefixText == null) null else PrefixDrawable(prefixText),
            binding.fieldBody.compoundDrawables[1],
            binding.fieldBody.compoundDrawables[2],
            binding.fieldBody.compoundDrawables[3]
        )
    }

    /**
     * For input body text.
     */
    fun setText(text: String?) {
        // For a String argument, Kotlin picks this overload over the CharSequence? one because it
        // is more specific.
        binding.fieldBody.setText(text)
    }

    /**
     * Declared inner so it can reach binding for the body's paint, text size and line bounds.
     * Alpha and color filter are ignored.
     */
    inner class PrefixDrawable(private val text: String) : Drawable() {
        override fun setAlpha(i: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity(): Int {
            return PixelFormat.UNKNOWN
        }

        override fun draw(canvas: Canvas) {
            val paint = binding.fieldBody.paint
            paint.color = binding.fieldBody.currentTextColor
            // getLineBounds returns the first line's baseline, so the prefix sits on the same
            // baseline as the typed text.
            val yOffSet: Int = (binding.fieldBody.getLineBounds(0, null)
                    + canvas.clipBounds.top)
            canvas.drawText(text, 0f, yOffSet.toFloat(), paint)
        }

        init {
            // The bounds are the measured width plus 2 px by the text size. A prefix measuring
            // 20.6 px is truncated to 20, giving a width of 22.
            val textWidth = binding.fieldBody.paint.measureText(text).toInt()
            val textHeight = binding.fieldBody.textSize.toInt()
            // Size the drawable to the measured prefix text.
            setBounds(0, 0, textWidth + 2, textHeight)
        }
    }
}
