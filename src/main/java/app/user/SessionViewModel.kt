/*
 * A ViewModel with no state or behavior of its own.
 */
package app.user

import androidx.lifecycle.ViewModel

class SessionViewModel : ViewModel()
