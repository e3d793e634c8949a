package app.remote

import app.api.ContentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatchGateway(val contentService: ContentService) {
    /**
     * Both methods switch to Dispatchers.IO before running their job, so callers need not pick a
     * dispatcher.
     */
    suspend fun fetchWithFlag (page: Int?, flag: Boolean?): Any? = withContext(Dispatchers.IO) { with(SettingsUpdateJob(this@DispatchGateway, page, flag)) { invoke() } }
    
    /**
     * All arguments are nullable and go to the job unchecked.
     */
    suspend fun fetchWithParams (id: Int?, planId: Int?, programId: Int?, group: Int?, academicYear: Int?, degree: String?, universityId: Int?, class_: String?, sclass: String?): Any? = withContext(Dispatchers.IO) { with(RecordUpdateJob(this@DispatchGateway, id, planId, programId, group, academicYear, degree, universityId, class_, sclass)) { invoke() } }
}
