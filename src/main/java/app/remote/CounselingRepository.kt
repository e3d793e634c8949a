/*
 * Holds only the CounselingService it is built with, exposed as service.
 */
package app.remote

import app.api.CounselingService

class CounselingRepository(val service: CounselingService)
