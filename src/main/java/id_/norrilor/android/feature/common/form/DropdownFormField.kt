package id_.norrilor.android.feature.common.form

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.form2.FormFieldView
import dagger.hilt.android.internal.managers.ViewComponentManager
import id_.norrilor.android.R
import app.checkin.ui.ListPickerSheet

/**
 * Single-choice field that opens a list picker sheet on tap and shows the chosen item as its text.
 */
class DropdownFormField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FormFieldView(context, attrs, 0) {

    val singleDialog :ListPickerSheet by lazy {
        ListPickerSheet()
    }

    // Hosting context, used as lifecycle owner and as the activity that shows the picker
    private val lifecycleOwnerContext : Context by lazy {
        // A context that is not a fragment's context wrapper is used as it is.
        (context as? ViewComponentManager.FragmentContextWrapper)?.baseContext ?: context
    }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.FormFieldView, 0, 0).recycle()

        // The inner text box is made inert so taps reach this view's click listener rather than
        // the keyboard.
        binding.fieldBody.let {
            it.isFocusable = false
            it.isEnabled = false
            it.isClickable = false
            it.isLongClickable = false
            it.isCursorVisible = false
            // compoundDrawables is ordered left, top, right, bottom. Only the right slot gets the
            // dropdown icon, and the other three are passed back unchanged.
            it.setCompoundDrawablesWithIntrinsicBounds(
                it.compoundDrawables[0],
                it.compoundDrawables[1],
                ContextCompat.getDrawable(context, R.drawable.ic_form_field_dropdown),
                it.compoundDrawables[3]
            )
        }

        // Open the picker on click and mirror its selection in the field
        setOnClickListener { showDropdownDialog(this) }
        // Throws ClassCastException unless the resolved context is a LifecycleOwner. Updates stop
        // when that owner is destroyed.
        singleDialog.selection.observe(
            lifecycleOwnerContext as LifecycleOwner,
            Observer { setText(it) }
        )
    }

    /**
     * Removes only the right-hand icon set in init. Left, top and bottom drawables stay.
     */
    fun hideDropdownIcon() {
        binding.fieldBody.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                compoundDrawables[0],
                compoundDrawables[1],
                null,
                compoundDrawables[3]
            )
        }
    }

    fun getValue() = singleDialog.selection as LiveData<String>

    /** The picked entry, its label being the chosen text. */
    class Selection(val label: String?) {
        /** The label under the name the sign-up form reads it by. */
        val value: String? get() = label

        override fun toString() = label.orEmpty()
    }

    /** The entry picked in the list (the sign-up age and grade steps read its label). */
    val value: Selection
        @JvmName("selectedEntry")
        get() = Selection(singleDialog.selection.value)

    fun setOptions(list: List<String?>) = setOptions(this, list)

    fun setItems(list: List<String?>) = setOptions(this, list)
    fun setValue(value:String?){
        singleDialog.selectionData.value = value
    }
    companion object {
        /** The same as [setOptions], under the name the age-group list uses. */
        @JvmStatic
        fun setItems(dropDownInput: DropdownFormField, list: List<String?>) = setOptions(dropDownInput, list)

        const val DEFAULT_FLAGS = 0
        fun showDropdownDialog(dropDownInput: DropdownFormField) {
            // Returns when the sheet is already showing, so a repeated tap does not show it a
            // second time.
            if (dropDownInput.singleDialog.dialog != null && (dropDownInput.singleDialog.dialog?.isShowing == true)
            ) {
                return
            }

            val  dialog = dropDownInput.singleDialog
            val context = dropDownInput.lifecycleOwnerContext

            // Needs an AppCompatActivity as the context, or the cast throws. The sheet is added
            // under the tag "dialog".
            dialog.show(
                (context as AppCompatActivity).supportFragmentManager,
                "dialog"
            )
        }

        /**
         * items gets a new mutable list, so later changes to the caller's list do not reach the
         * sheet. updatePicker runs after the assignment so it sees the new options. Null entries
         * are allowed. Options given as other objects are listed by their text.
         */
        fun setOptions(dropDownInput: DropdownFormField, list: List<*>) {
            val  dialog = dropDownInput.singleDialog
            dialog.items = list.map { it?.toString() }.toMutableList()
            dialog.updatePicker()
        }

        /**
         * As above, and every pick in the sheet is handed to onSelected while the hosting screen
         * lives.
         */
        fun setOptions(dropDownInput: DropdownFormField, list: List<String?>, onSelected: (String?) -> Unit) {
            setOptions(dropDownInput, list)
            dropDownInput.singleDialog.selection.observe(dropDownInput.lifecycleOwnerContext as LifecycleOwner) { onSelected(it) }
        }

        /** The same options for a plain AutoCompleteTextView (the prayer form's dropdowns): its adapter lists them. */
        @JvmStatic
        fun setOptions(dropDownInput: android.widget.AutoCompleteTextView, list: List<String?>) {
            dropDownInput.setAdapter(android.widget.ArrayAdapter(dropDownInput.context, android.R.layout.simple_list_item_1, list))
        }
    }
}
