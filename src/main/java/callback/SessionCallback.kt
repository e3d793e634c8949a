/*
 * Listener told when a Session is added or removed.
 */
package callback

import model.Session

interface SessionCallback {
    fun onAdded(session: Session)
    fun onRemoved(session: Session)
}
