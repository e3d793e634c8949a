package app.profile2

import androidx.lifecycle.Observer

/** Hands each campus the preferred-service form's dropdown selects to its handler (CampusSelectionHandler). */
class EditObserverWrapper(private val handler: (String) -> Unit) : Observer<String?> {
    override fun onChanged(value: String?) = handler(value ?: "")
}
