package app.pin

import androidx.lifecycle.ViewModel

/**
 * ViewModel without state of its own.
 */
class ForgotPinStubViewModel : ViewModel()
