/*
 * Titles the settings contact text with each non-null church's short name; a null church leaves
 * the text unchanged.
 */
package app.profile

import androidx.lifecycle.Observer
import id_.norrilor.android.data.model.Church

class ChurchContactObserver(val fragment: SettingsFragment) : Observer<Church?> {
    override fun onChanged(church: Church?) {
        church?.let {
            fragment.binding!!.contactText.text =  "Contact ${it.shortName}"
        }
    }
}
