package attendees

import androidx.fragment.app.Fragment
import app.data.dao.AppPreferences

/**
 * Lazy initializer of a fragment's app preferences (kind 1, the camera check-in screen); the
 * fragment must be attached when it first runs.
 */
class PreferencesProvider(private val fragment: Fragment, private val kind: Int) : () -> AppPreferences {
    override fun invoke(): AppPreferences = AppPreferences.getInstance(fragment.requireContext())
}
