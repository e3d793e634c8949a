package app.remote

import app.api.CounselingService

/**
 * Holds one CounselingService; the reference is public and cannot be reassigned.
 */
class ServiceHolder3(val service: CounselingService)
