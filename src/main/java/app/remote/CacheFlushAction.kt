/*
 * Execute returns the result of getSmallGroupAppointmentTypesRaw on the store's data service.
 */
package app.remote

class CacheFlushAction(private val store: AppointmentRepository) {

    suspend fun execute() = store.dataService.getSmallGroupAppointmentTypesRaw()
}
