/*
 * Empty ViewModel subclass that declares no state or members of its own.
 */
package viewmodel

import androidx.lifecycle.ViewModel

class AppViewModel : ViewModel()
