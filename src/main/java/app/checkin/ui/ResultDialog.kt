package app.checkin.ui

import androidx.fragment.app.DialogFragment

/**
 * The scan screen's result dialog. Its close (ActionClickListener kind 0) dismisses it and
 * reopens the camera; nothing else is asked of it.
 */
class ResultDialog : DialogFragment()
