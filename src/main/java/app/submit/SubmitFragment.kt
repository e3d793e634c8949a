package app.submit

import app.ui.BaseFragment

/** A screen that sends a form; the shared handler shows its result and closes it when done. */
open class SubmitFragment : BaseFragment()
