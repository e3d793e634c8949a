package app.form

import android.widget.EditText
import id_.norrilor.android.feature.common.form.TextFormField

// Kotlin callers' form of FormTextKt.getTrimmedText: the field's text, trimmed.
fun TextFormField.getTrimmedText(): String = FormTextKt.getTrimmedText(this)

fun EditText.getTrimmedText(): String = text.toString().trim()
