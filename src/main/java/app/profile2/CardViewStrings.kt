/*
 * Fetches a card view's string resource, throwing with the caller's expression text on null.
 */
package app.profile2

import id_.norrilor.android.feature.common.ui.CollapsibleCardView
fun getResourceString(view: CollapsibleCardView, id: Int, expression: String): String {
	return view.resources.getString(id) ?: throw NullPointerException("$expression must not be null")
}
