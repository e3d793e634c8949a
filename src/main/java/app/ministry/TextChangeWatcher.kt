/*
 * Forwards each text change of the notes field to the fragment's character counter; the before and
 * after callbacks do nothing.
 */
package app.ministry

import android.text.Editable
import android.text.TextWatcher

internal class TextChangeWatcher(private val fragment: NotesFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.updateCharCount(s)
    }
}
