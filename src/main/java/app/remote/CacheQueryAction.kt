/*
 * Execute passes pageNumber, null included, to getSmallGroupAppointmentDetail on the store's data
 * service.
 */
package app.remote

class CacheQueryAction(private val store: AppointmentRepository, private val pageNumber: Int?) {

    suspend fun execute() = store.dataService.getSmallGroupAppointmentDetail(pageNumber)
}
