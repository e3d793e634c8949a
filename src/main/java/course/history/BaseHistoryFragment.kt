package course.history

import app.hilt.InjectableScreenFragment

/**
 * Base of the course history screen: the app's fragment base with its Hilt component, so its view
 * model comes from the component's factory.
 */
abstract class BaseHistoryFragment : InjectableScreenFragment()
