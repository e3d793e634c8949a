package app.submission

import app.ui.BaseFragment

/**
 * The screen whose submit result ProfileStateObserver reports (its default kind): the loading
 * dialog, the server's success message and the error dialog all come from BaseFragment.
 */
open class SubmissionFragment : BaseFragment()
