/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package app.injection

import androidx.lifecycle.ViewModel

class PlaceholderViewModel : ViewModel()
