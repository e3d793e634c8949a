/*
 * Writes the note field's text into the register fragment's view model after each edit, using
 * afterTextChanged, while the other two callbacks stay empty.
 */
package app.course.list

import android.text.Editable
import android.text.TextWatcher

class NoteWatcher(private val parent: RegisterFragment) : TextWatcher  {
      override fun afterTextChanged(editable: Editable?) { parent.viewModel.note = editable.toString() }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          // Required implementation
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
