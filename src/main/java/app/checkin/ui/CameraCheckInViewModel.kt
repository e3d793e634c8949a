package app.checkin.ui

import androidx.lifecycle.ViewModel

/**
 * The camera check-in's view model. Its [Factory] marks the screens that host a check-in (the
 * check-in news screen implements it).
 */
class CameraCheckInViewModel : ViewModel() {
    interface Factory
}
