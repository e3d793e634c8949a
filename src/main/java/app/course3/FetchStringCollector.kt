/*
 * Returns the result of runBlockingLoop over loadTokenBlock(eventRepository), cast to String; a
 * non-String result throws ClassCastException.
 */
package app.course3

import app.coroutines.CoroutineBuilders.runBlockingLoop
import app.course.list.loadTokenBlock

internal fun TransitionViewModel.fetchString(): String = runBlockingLoop { loadTokenBlock(eventRepository) } as String
