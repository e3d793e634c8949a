/*
 * Declares a ViewModel subclass with no state or behaviour of its own.
 */
package app.state2

import androidx.lifecycle.ViewModel

class AppointmentViewModel : ViewModel()
