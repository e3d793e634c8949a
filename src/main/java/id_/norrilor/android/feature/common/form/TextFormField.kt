/*
 * A text input field whose behaviour is chosen in init from the TextFormField styled attributes: a
 * password toggle, a clear button, a four-line text area, or a read-only box. It also applies the
 * input type and an optional length limit from the same attributes. The field registers itself as
 * a TextWatcher on its body, so while it has focus the end drawable appears as soon as there is
 * text and disappears when the text is empty. setClearButtonVisible adds or removes that drawable
 * and records the state that isClearButtonTouched checks.
 */
package id_.norrilor.android.feature.common.form

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.form2.ClearTextListener
import app.form2.FormFieldView
import app.form2.PasswordToggleListener
import formfield.TextFieldMode
import app.form2.TextFormFieldFocusListener
import app.form2.TextFormFieldTouchListener
import id_.norrilor.android.R

class TextFormField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FormFieldView(context, attrs, 0), TextWatcher {

    /**
     * Holds the listener last passed to setOnFocusChangeListener, since the body's own focus
     * listener is set to TextFormFieldFocusListener in init.
     */
    @JvmField internal var focusChangeListener: View.OnFocusChangeListener? = null
    /**
     * Starts false, so isClearButtonTouched ignores every touch until the button has been shown
     * once.
     */
    internal var clearButtonVisible = false
    /**
     * Stays null in the TEXT_AREA and NON_EDITABLE modes, so showing the button there places no
     * drawable.
     */
    private var clearDrawable: Drawable? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TextFormField, 0, 0)
        typedArray.apply {
            // The default 0 selects TextFieldMode.values()[0]; a stored value outside the enum's
            // range throws ArrayIndexOutOfBoundsException on the next line.
            val typeAttr = this.getInt(3, 0)
            when (TextFieldMode.values()[typeAttr]) {
                TextFieldMode.PASSWORD -> {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_form_field_password_toggle)
                    clearDrawable = drawable
                    // Bounds are needed because setCompoundDrawablesRelative draws with the
                    // drawable's existing bounds; without them the icon would have zero size.
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    binding.fieldBody.setOnTouchListener(
                        PasswordToggleListener(this@TextFormField)
                    )
                }
                TextFieldMode.CLEAR_INPUT -> {

                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_form_field_clear)
                    clearDrawable = drawable
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    binding.fieldBody.setOnTouchListener(
                        ClearTextListener(this@TextFormField)
                    )
                }
                TextFieldMode.TEXT_AREA -> {
                    binding.fieldBody.apply {
                        // Top-start gravity makes the text start in the first of the four lines
                        // rather than in the vertical middle.
                        setLines(4)
                        gravity = Gravity.TOP or Gravity.START
                        setOnTouchListener(
                            TextFormFieldTouchListener()
                        )
                    }
                }
                TextFieldMode.NON_EDITABLE -> {
                   binding.fieldBody.apply {
                       isFocusable = false
                       isEnabled = false
                       isClickable = false
                       isLongClickable = false
                       isCursorVisible = false
                   }
                }
            }
        }
        // The watcher is added after the mode is set up, so later text changes can show
        // clearDrawable.
        addTextWatcher(this) //Toggles the end drawable as the text changes
        typedArray.apply {
            val inputType = this.getInt(
                1,
                InputType.TYPE_CLASS_TEXT
            )
            binding.fieldBody.inputType = inputType
            // A limit of 0 or below leaves the filters alone. A positive limit is appended, so
            // filters already on the body are kept.
            val maxLength = this.getInt(0, -1)
            if (maxLength > 0){
                val fArray = binding.fieldBody.filters
                binding.fieldBody.filters = fArray.plus(InputFilter.LengthFilter(maxLength))
            }
            // The typed array must not be read after this call.
            recycle()
        }

        binding.fieldBody.onFocusChangeListener = TextFormFieldFocusListener(this@TextFormField)
        setBodyTypeFace(Typeface.DEFAULT)
    }

    override fun addTextWatcher(watcher: TextWatcher){
        binding.fieldBody.addTextChangedListener(watcher)
    }

    /**
     * Only ACTION_UP counts as a touch on the button. The hit area is the rightmost
     * compoundPaddingEnd pixels: with width 300 and compoundPaddingEnd 48, any x of 252 or more
     * returns true.
     */
    fun isClearButtonTouched(event: MotionEvent): Boolean {
        if (!clearButtonVisible) {
            return false
        }
        return if (event.action == MotionEvent.ACTION_UP) {
            event.x >= binding.fieldBody.width - binding.fieldBody.compoundPaddingEnd
        } else false
    }

    fun setClearButtonVisible(visible: Boolean) {
        if (visible) {
            // The other three drawables are kept, so only the end slot changes.
            binding.fieldBody.setCompoundDrawablesRelative(
                binding.fieldBody.compoundDrawables[0],
                binding.fieldBody.compoundDrawables[1],
                clearDrawable,
                binding.fieldBody.compoundDrawables[3]
            )
        } else {
            binding.fieldBody.setCompoundDrawablesRelative(
                binding.fieldBody.compoundDrawables[0],
                binding.fieldBody.compoundDrawables[1],
                null,
                binding.fieldBody.compoundDrawables[3]
            )
        }
        this.clearButtonVisible = visible
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // While the field is unfocused, text set from code leaves the button state unchanged.
        if (hasFocus()) {
            setClearButtonVisible(s.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable) {}

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        // The view still receives the listener through super; the copy keeps it reachable from
        // focusChangeListener.
        super.setOnFocusChangeListener(l)
        focusChangeListener = l
    }

    /** The longest text the field takes, as the maxLength attribute sets it; -1 for no limit. */
    var maxLength: Int = -1
        /**
         * Existing LengthFilters are dropped before the new one is appended, so repeated calls do
         * not stack limits. A value of 0 or below is stored but leaves any earlier limit in place.
         */
        @JvmName("setMaxLengthLimit") set(value) {
            field = value
            if (value > 0) {
                binding.fieldBody.filters = binding.fieldBody.filters.filterNot { it is InputFilter.LengthFilter }
                    .toTypedArray().plus(InputFilter.LengthFilter(value))
            }
        }

    fun setSelection(position: Int){
        binding.fieldBody.setSelection(position)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /** The typed text as a string. */
    val value: String?
        @JvmName("valueText")
        get() = binding.fieldBody.text?.toString()
}
