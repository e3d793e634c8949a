/*
 * Holds the prefixed WorkManager log tag for constraint tracking.
 */
package app.worker

import androidx.work.Logger

object ConstraintTrackingTags {
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
