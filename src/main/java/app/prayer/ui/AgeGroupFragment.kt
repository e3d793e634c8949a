package app.prayer.ui

import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.BaseFragment
import id_.norrilor.android.R

/**
 * A screen with a hidden-text (password) field and its show/hide icon; tapping the icon runs
 * ViewClickHandler kind 2, which flips the field and calls updateIconState.
 */
class AgeGroupFragment : BaseFragment() {

    var editText: EditText? = null
    var toggleIcon: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        editText = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            transformationMethod = PasswordTransformationMethod.getInstance()
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        toggleIcon = ImageView(context).apply {
            setImageResource(R.drawable.ic_form_field_password_toggle)
            setOnClickListener(ViewClickHandler(this@AgeGroupFragment, 2))
        }
        updateIconState()
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(editText)
            addView(toggleIcon)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        editText = null
        toggleIcon = null
    }

    /** The icon shows as selected while the text is readable. */
    fun updateIconState() {
        toggleIcon?.isSelected = editText?.transformationMethod !is PasswordTransformationMethod
    }
}
