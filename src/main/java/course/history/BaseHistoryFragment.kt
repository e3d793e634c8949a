package course.history

import app.ui.BaseFragment

/**
 * Base of the course history screen: the app's fragment base with its toolbar and dialogs.
 */
abstract class BaseHistoryFragment : BaseFragment()
