/*
 * Copies the code field's text into the register fragment's view model on every change, so the
 * model always holds the current full text; the other two callbacks do nothing.
 */
package app.course.list

import android.text.Editable
import android.text.TextWatcher

class CodeWatcher(private val parent: RegisterFragment) : TextWatcher  {
      override fun afterTextChanged(editable: Editable?) {}

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          // Required implementation
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          parent.viewModel.code = s.toString()
      }
    }
