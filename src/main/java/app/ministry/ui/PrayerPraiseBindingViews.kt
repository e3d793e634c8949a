package app.ministry.ui

import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import app.databinding.FragmentPrayerPraiseBinding
import id_.norrilor.android.feature.common.form.TextFormField

/* The prayer/praise form's views under the names its observers and submit button read. */
val FragmentPrayerPraiseBinding.contentLayout: LinearLayout get() = container
val FragmentPrayerPraiseBinding.campusDropdown: AutoCompleteTextView get() = lga
val FragmentPrayerPraiseBinding.messageInput: TextFormField get() = description

/* The same three fields as the report/update action reads them (category, campus, message). */
val FragmentPrayerPraiseBinding.nameInput: AutoCompleteTextView get() = categoryDropdown
val FragmentPrayerPraiseBinding.descriptionInput: AutoCompleteTextView get() = lga
val FragmentPrayerPraiseBinding.noteInput: TextFormField get() = description
