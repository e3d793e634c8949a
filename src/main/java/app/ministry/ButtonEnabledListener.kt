/*
 * Enables the notes screen's button while the watched compound button is checked, and disables it
 * otherwise.
 */
package app.ministry

import android.widget.CompoundButton

internal class ButtonEnabledListener(private val fragment: NotesFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.binding!!.button.isEnabled = isChecked
    }
}
