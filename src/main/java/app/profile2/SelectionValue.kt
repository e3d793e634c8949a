package app.profile2

import id_.norrilor.android.feature.common.form.DropdownFormField

/** The chosen option's text, under the name the education form's save button reads it by. */
val DropdownFormField.Selection.selectedValue: String? get() = value

/** The chosen option's text, as the regency match of the participation form compares it. */
val DropdownFormField.Selection.name: String? get() = label
