package app.worker

import logging.WorkLogger

object ConstraintTrackingTags {
    /**
     * Log tag for this worker, built with WorkLogger's shared prefix.
     */
    val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
}
